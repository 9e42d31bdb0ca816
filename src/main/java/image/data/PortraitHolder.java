package image.data;

import android.content.Context;
import android.graphics.Bitmap;

import biz.i20.campuzcore.util.AvatarUtils;
import biz.i20.data.database.entity.EntityObject;

import app.access.filter.ContentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.File;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An image which is a user portrait.
 * The uid attribute inside the class is used
 * to look up the user needed
 * for loading the correct portrait.
 */
@Metadata(
  mv = {1, 1, 16},
  d1 = {
    "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00102\u00020\u0001:\u0001\u0010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\n\u001a\u00020\u000bH\u0016J\u0016\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\b2\u0006\u0010\n\u001a\u00020\u000bH\u0016J\n\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0002R\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0011"
  },
  d2 = {
    "Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/fullsizeimageviewer/imagedata/PortraitHolder;",
    "Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/fullsizeimageviewer/imagedata/ImageDataHolder;",
    "uid",
    "",
    "(I)V",
    "getUid",
    "()I",
    "createDrawableRequest",
    "Lcom/bumptech/glide/RequestBuilder;",
    "Landroid/graphics/Bitmap;",
    "ctx",
    "Landroid/content/Context;",
    "createDrawableRequestAsFile",
    "Ljava/io/File;",
    "getUser",
    "Lbiz/i20/data/database/object/EntityObject;",
    "Companion",
    "campuzcore_release"
  }
)
public final class PortraitHolder extends ImageHolder {

  public static final PortraitMeta factory = new PortraitMeta(null);
  private @SerializedName("uid")
  final int uid;

  /**
   * Returns the user with this holder's uid from the content store.
   */
  private final EntityObject getUser() {

    ContentManager instance = ContentManager.Companion.getInstance();
    return instance.getEntityOfType("user", uid);
  }

  @Override
  public RequestBuilder<Bitmap> createBitmapRequest(Context ctx) {

    AvatarUtils instance = AvatarUtils.INSTANCE;
    RequestBuilder<Bitmap> bitmapRequest = Glide.with(ctx).asBitmap();
    return instance.loadInto(bitmapRequest, getUser());
  }

  @Override
  public RequestBuilder<File> createFileRequest(Context ctx) {

    AvatarUtils instance = AvatarUtils.INSTANCE;
    RequestBuilder<File> fileRequest = Glide.with(ctx).asFile();
    return instance.loadInto(fileRequest, getUser());
  }

  /**
   * The companion object which is used to create new instances.
   */
  public static final class PortraitMeta extends HolderMeta<PortraitHolder> {

    private PortraitMeta() {
      super("portrait", PortraitHolder.class);
    }

    public PortraitMeta(DefaultConstructorMarker marker) {
      this();
    }
  }

  public PortraitHolder(int uid) {
    super(factory.getType());

    this.uid = uid;
  }
}
