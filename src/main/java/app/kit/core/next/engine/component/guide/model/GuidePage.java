/*
 * Describes one guide slide and finds its picture. The slide's key is the guide type's slide
 * prefix followed by the slide number. load prefers an app drawable with that key and otherwise
 * falls back to the image store's file of the same name. The slide travels between components as a
 * Parcelable holding the type's enum name and the number.
 */
package app.kit.core.next.engine.component.guide.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.campuzcore.util.imagecache.InstanceDirectoryFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import guide.ui.GuideType;

import java.io.File;

/**
 * One slide of a guide: the guide's type and the slide's number. Its picture is the app's bundled
 * drawable "&lt;prefix&gt;&lt;number&gt;" or, without one, the image of that name the instance
 * downloaded.
 */
public final class GuidePage implements Parcelable {
    private final GuideType type;
    private final int slideNum;

    public GuidePage(GuideType type, int slideNum) {
        this.type = type;
        this.slideNum = slideNum;
    }

    public GuideType getType() {
        return type;
    }

    public int getSlideNum() {
        return slideNum;
    }

    /**
     * Plain concatenation, so a prefix of "tour" and slide 2 give "tour2"; both lookups in load
     * use this same key.
     */
    private String getKey() {
        return type.getSlidePrefix() + slideNum;
    }

    public RequestBuilder<Drawable> load(Context context) {
        int resId = CommonUtils.getDrawableResId(context, getKey());
        // A resource id above zero means a drawable with the key exists; anything else falls
        // through to the stored image.
        if (resId > 0) {
            return Glide.with(context).load(resId);
        }
        // Only reached when no drawable matched, so findImage is not called for bundled slides.
        File file = InstanceDirectoryFactory.INSTANCE.getInstanceDirectory().getImageStore().findImage(getKey());
        return Glide.with(context).load(file);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here (type name, then number) must match the read order in
        // createFromParcel.
        parcel.writeString(type.name());
        parcel.writeInt(slideNum);
    }

    public static final Parcelable.Creator<GuidePage> CREATOR = new Parcelable.Creator<GuidePage>() {
        @Override
        public GuidePage createFromParcel(Parcel in) {
            // valueOf throws when the stored name is no longer a GuideType constant.
            return new GuidePage(GuideType.valueOf(in.readString()), in.readInt());
        }

        @Override
        public GuidePage[] newArray(int size) {
            return new GuidePage[size];
        }
    };
}
