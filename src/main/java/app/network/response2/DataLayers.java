package app.network.response2;

import android.os.Parcel;
import android.os.Parcelable;
import app.model.DataLayer;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Metadata(mv = {1, 1, 16},
          d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0019\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005J\t\u0010\f\u001a\u00020\rH\u00d6\u0001J\u0019\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\rH\u00d6\u0001R\u001e\u0010\u0004\u001a\u00020\u00038\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\u0002\u001a\u00020\u00038\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u0007\"\u0004\b\u000b\u0010\t\u00a8\u0006\u0013"},
          d2 = {"Lbiz/i20/ellero/network/response/DataLayers;", "Landroid/os/Parcelable;", "videoLayer", "Lbiz/i20/ellero/network/response/DataLayer;", "labelLayer", "(Lbiz/i20/ellero/network/response/DataLayer;Lbiz/i20/ellero/network/response/DataLayer;)V", "getLabelLayer", "()Lbiz/i20/ellero/network/response/DataLayer;", "setLabelLayer", "(Lbiz/i20/ellero/network/response/DataLayer;)V", "getVideoLayer", "setVideoLayer", "describeContents", "", "writeToParcel", "", "parcel", "Landroid/os/Parcel;", "flags", "fireto_release"})
public final class DataLayers implements Parcelable {
    @SerializedName("video")
    private DataLayer videoLayer;
    @SerializedName("label")
    private DataLayer labelLayer;
    public static final Parcelable.Creator CREATOR = new Creator();

    public DataLayers(DataLayer videoLayer, DataLayer labelLayer) {
        Intrinsics.checkParameterIsNotNull(videoLayer, "videoLayer");
        Intrinsics.checkParameterIsNotNull(labelLayer, "labelLayer");
        this.videoLayer = videoLayer;
        this.labelLayer = labelLayer;
    }

    // Layers whose bit is set in mask are replaced by empty layers.
    public DataLayers(DataLayer videoLayer, DataLayer labelLayer, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new DataLayer(0, null, 0, 7, null) : videoLayer,
                (mask & 2) != 0 ? new DataLayer(0, null, 0, 7, null) : labelLayer);
    }

    public DataLayers() {
        this((DataLayer)null, (DataLayer)null, 3, (DefaultConstructorMarker)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        this.videoLayer.writeToParcel(parcel, 0);
        this.labelLayer.writeToParcel(parcel, 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            return new DataLayers(DataLayer.CREATOR.createFromParcel(in), DataLayer.CREATOR.createFromParcel(in));
        }

        @Override
        public final Object[] newArray(int size) {
            return new DataLayers[size];
        }
    }
}
