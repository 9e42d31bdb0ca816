package biz.i20.campuzcore.util;

import app.core.video.source.VideoSource;
import biz.i20.data.database.entity.EntityObject;

public final class VideoSourceUtils {

    public static final VideoSourceUtils INSTANCE = new VideoSourceUtils();

    private VideoSourceUtils() {
    }

    /**
     * Missing fields become empty strings, so create always receives non-null uri and type.
     */
    public final VideoSource toVideoSource(EntityObject video) {
        final String uri = video.getStringOrEmpty("uri");
        final String type = video.getStringOrEmpty("extension_type");
        return VideoSource.Companion.create(uri, type);
    }

}
