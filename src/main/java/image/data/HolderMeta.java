package image.data;

import biz.i20.campuzcore.util.CommonUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores meta information about a image holder.
 *
 * @param <T> Image holder.
 */
@Metadata(
  mv = {1, 1, 16},
  d1 =
    {
      "\0\u001e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\n\b\u0016\u0018\0 \u0010*\b\b\0\u0010\u0001*\u00020\u00022\u00020\u0003:\u0001\u0010B\u001b\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00028\u00000\u0007\u00a2\u0006\u0002\u0010\bJ\u0015\u0010\r\u001a\u0004\u0018\u00018\u00002\u0006\u0010\u000e\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u000fR\u0017\u0010\u0006\u001a\b\u0012\u0004\u0012\u00028\u00000\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\f\u00a8\u0006\u0011"
    },
  d2 = {
    "Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/fullsizeimageviewer/imagedata/ImageDataHolderMeta;",
    "T",
    "Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/fullsizeimageviewer/imagedata/ImageDataHolder;",
    "",
    "type",
    "",
    "clz",
    "Ljava/lang/Class;",
    "(Ljava/lang/String;Ljava/lang/Class;)V",
    "getClz",
    "()Ljava/lang/Class;",
    "getType",
    "()Ljava/lang/String;",
    "fromJson",
    "json",
    "(Ljava/lang/String;)Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/fullsizeimageviewer/imagedata/ImageDataHolder;",
    "Companion",
    "campuzcore_release"
  }
)
public class HolderMeta<T extends ImageHolder> {
  private final String type;
  private final Class<T> holderClass;
  public static final HolderMetaFactory factory = new HolderMetaFactory(null);

  public HolderMeta(String type, Class<T> holderClass) {

    this.type = type;
    this.holderClass = holderClass;
  }

  /**
   * Builds the image from given json.
   *
   * @param json to parse
   * @return a new image, or null if the type in the json does not match
   */
  public final T fromJson(String json) {

    Gson gson = CommonUtils.GSON;
    JsonObject jsonObject = gson.fromJson(json, JsonObject.class);

    // if the type does match, simply parse into object
    JsonPrimitive typePrimitive = jsonObject.getAsJsonPrimitive("type");
    String typeValue = typePrimitive.getAsString();
    if (Intrinsics.areEqual(type, typeValue)) return gson.fromJson(jsonObject, holderClass);

    return null;
  }

  public final String getType() {
    return type;
  }

  /**
   * The companion object to create new image holders.
   */
  @Metadata(
    mv = {1, 1, 16},
    d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b"},
    d2 = {"Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/fullsizeimageviewer/imagedata/ImageDataHolderMeta$Companion;", "", "()V", "TYPE_FIELD", "", "from", "Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/fullsizeimageviewer/imagedata/ImageDataHolder;", "json", "campuzcore_release"}
  )
  public static final class HolderMetaFactory {

    private HolderMetaFactory() {}

    public HolderMetaFactory(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Constructs a new image from the given json, using the first holder type that matches.
     *
     * @param json to parse
     * @return a new image
     */
    public final ImageHolder from(String json) {
      return kotlin.sequences.SequencesKt.firstOrNull(
        kotlin.sequences.SequencesKt.mapNotNull(
          kotlin.sequences.SequencesKt.sequenceOf(
            (HolderMeta<? extends ImageHolder>[]) new HolderMeta[] {PortraitHolder.factory, UrlHolder.factory}),
          new Function1<HolderMeta<? extends ImageHolder>, ImageHolder>() {
            @Override
            public final ImageHolder invoke(HolderMeta<? extends ImageHolder> it) {
              return it.fromJson(json);
            }
          }));
    }
  }
}
