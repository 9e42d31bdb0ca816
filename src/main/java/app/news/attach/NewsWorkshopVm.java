/*
 * Holds the editable state of the news workshop form and converts between a stored News and the
 * values an edit request needs. Companion.from maps a News into this state: publish seconds become
 * milliseconds, and image strings become Uris. forStatus builds a blank form instead. The setters
 * change the fields in place, and getters such as getPublicationDate convert back to seconds. The
 * save button keeps one instance as a baseline and changes another, and hands both to the request
 * builder.
 */
package app.news.attach;

import android.net.Uri;

import biz.i20.data.database.news.News;
import biz.i20.data.database.wrap.Format;

/**
 * What the news workshop edits: title, text, publication time (now or a date), target status and
 * the attached photo and its preview. Built from the edited news (none when creating).
 */
public final class NewsWorkshopVm {
    public static final Companion Companion = new Companion();

    /**
     * True only for instances built by from with a non-null News; forStatus always passes false.
     */
    private final boolean editing;
    private String title;
    private String text;
    /**
     * from sets this exactly when the news has no publish time, so it agrees with dateTime at that
     * point; setRightNow and setDateTime change the two independently.
     */
    private boolean rightNow;
    // epoch millis of a scheduled publication; null = not scheduled
    private Long dateTime;
    private News.Status status;
    /**
     * Final, so editing cannot change it: it is the news item's format, or PLAIN_TEXT for a new
     * item.
     */
    private final Format format;
    private Uri attachUri;
    private Uri previewUri;

    public NewsWorkshopVm(boolean editing, String title, String text, boolean rightNow, Long dateTime,
                          News.Status status, Format format, Uri attachUri, Uri previewUri) {
        this.editing = editing;
        this.title = title;
        this.text = text;
        this.rightNow = rightNow;
        this.dateTime = dateTime;
        this.status = status;
        this.format = format;
        this.attachUri = attachUri;
        this.previewUri = previewUri;
    }

    /** Whether an existing news item is edited (not a new one created). */
    public boolean isEditing() {
        return editing;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The news text as sent. */
    public String getMessage() {
        // Returns the same field as getText.
        return text;
    }

    /** A title is required and may not be longer than maxTitleLength. */
    public boolean isValid(int maxTitleLength) {
        // A null title counts as empty, and trimming makes a title of only spaces invalid; the
        // length is measured after trimming, so "  abc  " passes with a limit of 3.
        String t = title == null ? "" : title.trim();
        return !t.isEmpty() && t.length() <= maxTitleLength;
    }

    public boolean isPublishNow() {
        return rightNow;
    }

    public void setRightNow(boolean rightNow) {
        this.rightNow = rightNow;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    /** The scheduled publication time in epoch seconds; null when not scheduled. */
    public Long getPublicationDate() {
        // Integer division drops the sub-second part: 90_500 ms gives 90 s.
        return dateTime == null ? null : dateTime / 1000;
    }

    public News.Status getStatus() {
        return status;
    }

    public void setStatus(News.Status status) {
        this.status = status;
    }

    public Format getFormat() {
        return format;
    }

    public void setAttachUri(Uri attachUri) {
        this.attachUri = attachUri;
    }

    public Uri getImageUri() {
        return attachUri;
    }

    public void setPreviewUri(Uri previewUri) {
        this.previewUri = previewUri;
    }

    public Uri getImagePreviewUri() {
        return previewUri;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The workshop state of a news item; an empty one to publish right away for null. */
        public NewsWorkshopVm from(News news) {
            if (news == null) {
                // With no news there is nothing to edit, so the result is a blank form whose
                // editing flag is false and whose status is PUBLISHED.
                return forStatus(News.Status.PUBLISHED);
            }
            Long seconds = news.getPublishDateSecondsNullable();
            String image = news.getImageUrlNullable();
            String preview = news.getImagePreviewUrl();
            // Seconds become milliseconds, e.g. 90 gives 90_000. An empty image or preview string
            // is treated like null and gives no Uri.
            return new NewsWorkshopVm(true, news.getTitle(), news.getInfo(), seconds == null,
                    seconds == null ? null : seconds * 1000, news.getStatus(), news.getFormat(),
                    image == null || image.isEmpty() ? null : Uri.parse(image),
                    preview == null || preview.isEmpty() ? null : Uri.parse(preview));
        }

        /**
         * Same result as from.
         */
        public NewsWorkshopVm fromNews(News news) {
            return from(news);
        }

        /** A new news item that is to get the given status. */
        public NewsWorkshopVm forStatus(News.Status status) {
            // The title starts empty, so isValid is false until a title is typed; no publication
            // time is set.
            return new NewsWorkshopVm(false, "", "", true, null, status, Format.PLAIN_TEXT, null, null);
        }
    }
}
