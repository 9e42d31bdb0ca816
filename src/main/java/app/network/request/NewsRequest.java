/*
 * Builds the Gson payload for creating a news item from a NewsWorkshopVm. The first constructor
 * maps the view model's title, message, format, schedule and image Uris into the plain field
 * constructor.
 */
package app.network.request;

import android.net.Uri;
import app.paging.ViewUtilsKt;
import app.event.AssetSource;
import app.news.attach.NewsWorkshopVm;
import biz.i20.data.database.news.News;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewsRequest {
    @SerializedName("name")
    private final String name;
    @SerializedName("info")
    private final String info;
    @SerializedName("format")
    private final String format;
    @SerializedName("publicationDate")
    private final Long publicationDate;
    @SerializedName("publicationStatus")
    private final String publicationStatus;
    @SerializedName("image")
    private final AssetSource image;
    @SerializedName("imagePreview")
    private final AssetSource imagePreview;
    
    public NewsRequest(@NotNull
    NewsWorkshopVm vm) {
        // Publishing now sends no date and the view model's own status. Otherwise the chosen date
        // goes out with the machine name of IDLE_FOR_PUBLISH. Example: publishNow false and date
        // 500 give publicationDate 500 with the idle status.
        this(vm.getTitle(),
                vm.getMessage(),
                vm.getFormat().getMachineName(),
                vm.isPublishNow() ? null : vm.getPublicationDate(),
                (vm.isPublishNow() ? vm.getStatus() : News.Status.IDLE_FOR_PUBLISH).getMachineName(),
                toAssetSource(vm.getImageUri()),
                toAssetSource(vm.getImagePreviewUri()));
    }
    
    public NewsRequest(@NotNull
    java.lang.String name, @NotNull
    java.lang.String info, @NotNull
    java.lang.String format, @Nullable
    java.lang.Long publicationDate, @Nullable
    java.lang.String publicationStatus, @Nullable
    AssetSource image, @Nullable
    AssetSource imagePreview) {
        super();
        this.name = name;
        this.info = info;
        this.format = format;
        this.publicationDate = publicationDate;
        this.publicationStatus = publicationStatus;
        this.image = image;
        this.imagePreview = imagePreview;
    }
    
    private static AssetSource toAssetSource(Uri uri) {
        // A null Uri gives a null asset; other Uris are resolved with the application context from
        // ViewUtilsKt.
        return uri != null ? AssetSource.Companion.fromUri(ViewUtilsKt.getAppContext(), uri) : null;
    }
}
