package playlist.model;

import app.net.api.BaseResponse;

/**
 * The acts page of a playlist (FireApi getPlaylistNgActs / getActsWithCounts). No screen reads its
 * entries yet: only the response status is used.
 */
public final class PlaylistItems extends BaseResponse {
}
