/*
 * Tab for a playlist named by a numeric id; the adapter opens it through forPlaylistId.
 */
package fireto.events;

public class PlaylistIdTab extends EventsTab {
    private final int playlistId;
    
    public PlaylistIdTab(int playlistId, String title) {
        super(title);
        this.playlistId = playlistId;
    }
    
    public final int getPlaylistId() {
        return playlistId;
    }
}
