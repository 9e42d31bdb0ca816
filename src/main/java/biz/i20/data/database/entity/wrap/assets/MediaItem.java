/*
 * Wraps a video asset: it picks its url from the uploaded file or the link, and from that url it
 * decides whether the video plays in the app or outside it.
 */
package biz.i20.data.database.entity.wrap.assets;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.assets.playback.PlayType;

import kotlin.text.StringsKt;

/**
 * A video asset. Like an audio asset it has an uploaded file ("videoFile") and a link
 * ("videoUrl"); the file is tried first. A link to a video service page is played outside the
 * app.
 */
public final class MediaItem extends Asset<MediaItem> {

    public MediaItem(EntityObject entity) {
        super(entity, MediaItem::new);
    }

    public final String getPrimaryUrl() {
        return getEntity().getStringOrEmpty("videoFile");
    }

    public final String getFallbackUrl() {
        return getEntity().getStringOrEmpty("videoUrl");
    }

    /** The first of the file and the link that is set, or "". */
    @Override
    public String getUrl() {
        String primary = getPrimaryUrl();
        // A blank file value, e.g. "  ", counts as unset; the link is then returned as it is, even
        // if it is blank too.
        return StringsKt.isBlank(primary) ? getFallbackUrl() : primary;
    }

    public final PlayType getPlayType() {
        String url = getUrl();
        boolean servicePage = StringsKt.contains(url, "youtube.com", true)
                || StringsKt.contains(url, "youtu.be", true)
                || StringsKt.contains(url, "vimeo.com", true);
        return servicePage ? PlayType.EXTERNAL : PlayType.INTERNAL;
    }

    public final boolean isPlayType(PlayType type) {
        // Works out the play type from the current url on every call.
        return getPlayType() == type;
    }

    @Override
    public String toString() {
        return getUrl();
    }
}
