package image.data;

import android.content.Context;
import android.graphics.Bitmap;

import biz.i20.campuzcore.util.CommonUtils;

import com.bumptech.glide.RequestBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.File;

/**
 * Holds the data of an image for the full size image viewer. The holder is serialized to JSON together with its type.
 */
public abstract class ImageHolder {

  /**
   * The "type" key is read back by HolderMeta.fromJson to choose the subclass, so renaming it
   * stops stored JSON from parsing.
   */
  @SerializedName("type")
  private final String type;

  /**
   * Subclasses pass their meta's type here, so the written value always matches the one their meta
   * accepts.
   */
  public ImageHolder(String type) {
    this.type = type;
  }

  /**
   * Creates a Request for Glide for a bitmap which should be shown by the full size img.
   *
   * @param ctx context to use
   */
  public abstract RequestBuilder<Bitmap> createBitmapRequest(Context ctx);

  /**
   * Creates a Request for Glide for a file which should be loaded to show.
   *
   * @param ctx context to use
   */
  public abstract RequestBuilder<File> createFileRequest(Context ctx);

  public final String toJson() {
    // Gson writes this holder's subclass fields together with "type".
    return CommonUtils.GSON.toJson(this);
  }
}
