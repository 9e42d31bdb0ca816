package app.broadcast;

import app.user.ApiResult;
import com.google.gson.annotations.SerializedName;
import kotlin.Metadata;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0001\u0007B\u0011\u0012\n\u0010\u0002\u001a\u00060\u0003R\u00020\0\u00a2\u0006\u0002\u0010\u0004R\u001a\u0010\u0002\u001a\u00060\u0003R\u00020\08\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\b", d2 = {"Lbiz/i20/campuzcore/ng/model/server/response/CreateAssetResponse;", "Lbiz/i20/data/ng/model/server/DCResponse;", "data", "Lbiz/i20/campuzcore/ng/model/server/response/CreateAssetResponse$Data;", "(Lbiz/i20/campuzcore/ng/model/server/response/CreateAssetResponse$Data;)V", "getData", "()Lbiz/i20/campuzcore/ng/model/server/response/CreateAssetResponse$Data;", "Data", "campuzcore_release"}, mv = {1, 1, 16})
public final class AssetResponse extends ApiResult {
    @SerializedName("data")
    private Data data;

    public final Data getData() {
        return this.data;
    }

    public final class Data {
        @SerializedName("id")
        private int id;

        public final int getId() {
            return this.id;
        }
    }
}
