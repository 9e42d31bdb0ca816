/*
 * Builds the payload for editing a news item by comparing its initial and updated workshop states.
 * buildEditRequest takes the title and message through ChangeDetector with the TitleProperty and
 * MessageProperty references. It picks the publication date and status from the updated state and
 * turns each image Uri pair into an AssetSource with resolveAttach. The resulting fields are
 * mapped to JSON keys by their Gson SerializedName annotations.
 */
package app.network.request;

import android.content.Context;
import android.net.Uri;
import app.event.AssetSource;
import app.news.attach.NewsWorkshopVm;
import common.util.ChangeDetector;
import kotlin.jvm.internal.Intrinsics;

public final class EditNewsRequest {
    @com.google.gson.annotations.SerializedName(value = "name")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String name;
    /**
     * The info value goes out under the key body, not info.
     */
    @com.google.gson.annotations.SerializedName(value = "body")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String info;
    @com.google.gson.annotations.SerializedName(value = "format")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String format;
    @com.google.gson.annotations.SerializedName(value = "publicationDate")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Long publicationDate;
    @com.google.gson.annotations.SerializedName(value = "publicationStatus")
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String publicationStatus;
    @com.google.gson.annotations.SerializedName(value = "image")
    @org.jetbrains.annotations.Nullable()
    private final AssetSource image;
    @com.google.gson.annotations.SerializedName(value = "imagePreview")
    @org.jetbrains.annotations.Nullable()
    private final AssetSource imagePreview;
    public static final app.network.request.EditNewsRequest.Companion Companion = new Companion();
    
    public EditNewsRequest(@org.jetbrains.annotations.Nullable()
    java.lang.String name, @org.jetbrains.annotations.Nullable()
    java.lang.String info, @org.jetbrains.annotations.Nullable()
    java.lang.String format, @org.jetbrains.annotations.Nullable()
    java.lang.Long publicationDateSeconds, @org.jetbrains.annotations.Nullable()
    java.lang.String status, @org.jetbrains.annotations.Nullable()
    AssetSource image, @org.jetbrains.annotations.Nullable()
    AssetSource imagePreview) {
        super();
        this.name = name;
        this.info = info;
        this.format = format;
        this.publicationDate = publicationDateSeconds;
        this.publicationStatus = status;
        this.image = image;
        this.imagePreview = imagePreview;
    }
    
    public EditNewsRequest() {
        this(null, null, null, null, null, null, null);
    }
    
    public static final class Companion {
        
        // Returns the new attach when one was added or changed, an empty attach when it was removed, else null
        private final AssetSource resolveAttach(Context ctx, Uri initial, Uri edited) {
            // Uris are compared with equals, so an unchanged image and two null Uris both fall
            // through to null. Example: initial null and edited u give fromUri(ctx, u); initial u
            // and edited null give removed().
            boolean added = initial == null && edited != null;
            boolean changed = initial != null && edited != null && !Intrinsics.areEqual(initial, edited);
            boolean removed = initial != null && edited == null;
            AssetSource attach = null;
            if (added || changed) {
                attach = AssetSource.Companion.fromUri(ctx, edited);
            } else if (removed) {
                attach = AssetSource.Companion.removed();
            }
            return attach;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final app.network.request.EditNewsRequest buildEditRequest(@org.jetbrains.annotations.NotNull()
        Context ctx, @org.jetbrains.annotations.NotNull()
        NewsWorkshopVm initial, @org.jetbrains.annotations.NotNull()
        NewsWorkshopVm updated) {
            // name and info come from ChangeDetector.changedValue, which is given both states and
            // the property reference that reads the title or message from each.
            String name = (String) ChangeDetector.Companion.changedValue(initial, updated, TitleProperty.INSTANCE);
            String info = (String) ChangeDetector.Companion.changedValue(initial, updated, MessageProperty.INSTANCE);
            // Status is always sent from the updated state, changed or not.
            String status = updated.getStatus().getMachineName();
            // The date is sent only when it changed and publishing is not immediate. Example:
            // initial 100, updated 200 and publishNow false give 200; the same with publishNow
            // true, or both dates at 100, gives null.
            Long publicationDate = Intrinsics.areEqual(initial.getPublicationDate(), updated.getPublicationDate())
                    || updated.isPublishNow() ? null : updated.getPublicationDate();
            AssetSource image = resolveAttach(ctx, initial.getImageUri(), updated.getImageUri());
            AssetSource imagePreview = resolveAttach(ctx, initial.getImagePreviewUri(), updated.getImagePreviewUri());
            // format is always null in an edit request.
            return new EditNewsRequest(name, info, null, publicationDate, status, image, imagePreview);
        }
        
        private Companion() {
            super();
        }
    }
}
