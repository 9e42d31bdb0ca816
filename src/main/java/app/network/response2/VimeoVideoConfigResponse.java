package app.network.response2;

import biz.i20.ellero.network.response.VimeoVideoConfigFilesResponse;
import kotlin.Metadata;

import com.google.gson.annotations.SerializedName;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0007\u0018\u00002\u00020\u0001:\u0001\u000bB\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006R\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0016\u0010\u0004\u001a\u00020\u00058\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\f"},
   d2 = {"Lbiz/i20/ellero/network/response/VimeoVideoConfigResponse;", "", "request", "Lbiz/i20/ellero/network/response/VimeoVideoConfigResponse$VimeoVideoConfigRequestResponse;", "view", "", "(Lbiz/i20/ellero/network/response/VimeoVideoConfigResponse$VimeoVideoConfigRequestResponse;I)V", "getRequest", "()Lbiz/i20/ellero/network/response/VimeoVideoConfigResponse$VimeoVideoConfigRequestResponse;", "getView", "()I", "VimeoVideoConfigRequestResponse", "fireto_release"}
)
public final class VimeoVideoConfigResponse {
   @SerializedName("request")
   private VimeoVideoConfigRequestResponse request;
   @SerializedName("view")
   private int view;

   public final VimeoVideoConfigRequestResponse getRequest() {
      return this.request;
   }

   public static final class VimeoVideoConfigRequestResponse {
      @SerializedName("files")
      private VimeoVideoConfigFilesResponse files;

      public final VimeoVideoConfigFilesResponse getFiles() {
         return this.files;
      }
   }
}
