/*
 * Tab for a playlist addressed by a category path string; the adapter opens it through
 * forPlaylistUrl.
 */
package fireto.events;

public class PlaylistUrlTab extends EventsTab {
    private final String playlistUrl;
    
    public PlaylistUrlTab(String playlistUrl, String title) {
        super(title);
        this.playlistUrl = playlistUrl;
    }
    
    public final String getPlaylistUrl() {
        return playlistUrl;
    }
}
