/*
 * Builds an ExoPlayerDelegate video request from an entity's "uri" and "extension_type" text
 * fields.
 */
package biz.i20.campuzcore.util;

import exoplayer.delegate.ExoPlayerDelegate;
import biz.i20.data.database.entity.EntityObject;

public final class VideoSourceUtils {

    public static final VideoSourceUtils INSTANCE = new VideoSourceUtils();

    private VideoSourceUtils() {
    }

    public final ExoPlayerDelegate.VideoRequest toVideoSource(EntityObject video) {
        // Both fields are read with getStringOrEmpty and passed unchanged to UriVideoRequest's
        // factory.
        final String uri = video.getStringOrEmpty("uri");
        final String type = video.getStringOrEmpty("extension_type");
        return ExoPlayerDelegate.UriVideoRequest.Companion.create(uri, type);
    }

}
