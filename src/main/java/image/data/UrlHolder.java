package image.data;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.File;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Creates an image from a given url.
 */
@Metadata(
  mv = {1, 1, 16},
  d1 = {
    "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\n\u001a\u00020\u000bH\u0016J\u0016\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\b2\u0006\u0010\n\u001a\u00020\u000bH\u0016R\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000f"
  },
  d2 = {
    "Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/fullsizeimageviewer/imagedata/UrlHolder;",
    "Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/fullsizeimageviewer/imagedata/ImageDataHolder;",
    "url",
    "",
    "(Ljava/lang/String;)V",
    "getUrl",
    "()Ljava/lang/String;",
    "createDrawableRequest",
    "Lcom/bumptech/glide/RequestBuilder;",
    "Landroid/graphics/Bitmap;",
    "ctx",
    "Landroid/content/Context;",
    "createDrawableRequestAsFile",
    "Ljava/io/File;",
    "Companion",
    "campuzcore_release"
  }
)
public final class UrlHolder extends ImageHolder {

  public static final UrlMeta factory = new UrlMeta(null);
  private @SerializedName("url")
  final String url;

  @Override
  public RequestBuilder<Bitmap> createBitmapRequest(Context ctx) {

    RequestBuilder<Bitmap> drawableRequest = Glide.with(ctx).asBitmap();
    drawableRequest.load(url);
    return drawableRequest;
  }

  @Override
  public RequestBuilder<File> createFileRequest(Context ctx) {

    RequestBuilder<File> drawableRequestAsFile = Glide.with(ctx).asFile();
    drawableRequestAsFile.load(url);
    return drawableRequestAsFile;
  }

  /**
   * The companion object to create a new instance of the image.
   */
  public static final class UrlMeta extends HolderMeta<UrlHolder> {

    private UrlMeta() {
      super("url", UrlHolder.class);
    }

    public UrlMeta(DefaultConstructorMarker marker) {
      this();
    }
  }

  public UrlHolder(String url) {
    super(factory.getType());

    this.url = url;
  }
}
