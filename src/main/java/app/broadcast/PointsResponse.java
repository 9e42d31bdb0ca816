package app.broadcast;

import app.access.filter.ContentManager;
import app.user.ApiResult;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;
import com.google.gson.annotations.SerializedName;
import io.realm.Realm;
import java.util.List;
import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
   d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001:\u0002\b\tB\u0015\u0012\u000e\b\u0002\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005R\u001c\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\n",
   d2 = {"Lbiz/i20/campuzcore/ng/model/server/response/TotalPointsResponse;", "Lbiz/i20/data/ng/model/server/DCResponse;", "data", "", "Lbiz/i20/campuzcore/ng/model/server/response/TotalPointsResponse$PointsItem;", "(Ljava/util/List;)V", "getData", "()Ljava/util/List;", "PointsItem", "UserInfo", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class PointsResponse extends ApiResult {
   @SerializedName("data")
   private final List<PointsResponse.PointsItem> data;

   public PointsResponse() {
      this(null, 1, null);
   }

   public PointsResponse(List<PointsResponse.PointsItem> data) {
      this.data = data;
   }

   // Fills in the defaults for the arguments flagged in mask.
   public PointsResponse(List data, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? CollectionsKt.emptyList() : data);
   }

   public final List<PointsResponse.PointsItem> getData() {
      return this.data;
   }

   @Metadata(
      d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\f\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001BA\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0007\u001a\u00020\u0003\u0012\b\b\u0002\u0010\b\u001a\u00020\t\u0012\b\b\u0002\u0010\n\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u000bJ\u0006\u0010\u0015\u001a\u00020\u0016R\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0016\u0010\b\u001a\u00020\t8\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0016\u0010\u0007\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\rR\u0016\u0010\u0006\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\rR\u0016\u0010\n\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\rR\u0016\u0010\u0004\u001a\u00020\u00058\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014\u00a8\u0006\u0017",
      d2 = {"Lbiz/i20/campuzcore/ng/model/server/response/TotalPointsResponse$PointsItem;", "", "id", "", "userInfo", "Lbiz/i20/campuzcore/ng/model/server/response/TotalPointsResponse$UserInfo;", "points", "maxPoints", "lastUpdate", "", "tid", "(ILbiz/i20/campuzcore/ng/model/server/response/TotalPointsResponse$UserInfo;IIJI)V", "getId", "()I", "getLastUpdate", "()J", "getMaxPoints", "getPoints", "getTid", "getUserInfo", "()Lbiz/i20/campuzcore/ng/model/server/response/TotalPointsResponse$UserInfo;", "toEntity", "Lbiz/i20/data/database/object/EntityObject;", "campuzcore_release"},
      mv = {1, 1, 16}
   )
   public static final class PointsItem {
      @SerializedName("pid")
      private final int id;
      @SerializedName("userInfo")
      private final PointsResponse.UserInfo userInfo;
      @SerializedName("points")
      private final int points;
      @SerializedName("max_points")
      private final int maxPoints;
      @SerializedName("last_update")
      private final long lastUpdate;
      @SerializedName("tid")
      private final int tid;

      public PointsItem() {
         this(0, null, 0, 0, 0L, 0, 63, null);
      }

      public PointsItem(int id, PointsResponse.UserInfo userInfo, int points, int maxPoints, long lastUpdate, int tid) {
         this.id = id;
         this.userInfo = userInfo;
         this.points = points;
         this.maxPoints = maxPoints;
         this.lastUpdate = lastUpdate;
         this.tid = tid;
      }

      // Fills in the defaults for the arguments flagged in mask.
      public PointsItem(int id, PointsResponse.UserInfo userInfo, int points, int maxPoints, long lastUpdate, int tid, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0 : id,
                 (mask & 2) != 0 ? new PointsResponse.UserInfo(0, null, null, null, 15, null) : userInfo,
                 (mask & 4) != 0 ? 0 : points, (mask & 8) != 0 ? 0 : maxPoints, (mask & 16) != 0 ? 0L : lastUpdate,
                 (mask & 32) == 0 ? tid : 0);
      }

      public final int getId() {
         return this.id;
      }

      public final long getLastUpdate() {
         return this.lastUpdate;
      }

      public final int getPoints() {
         return this.points;
      }

      public final int getTid() {
         return this.tid;
      }

      public final PointsResponse.UserInfo getUserInfo() {
         return this.userInfo;
      }

      public final EntityObject toEntity() {
         return ContentManager.companion.withRealm(new Function1<Realm, EntityObject>() {
            @Override
            public final EntityObject invoke(Realm realm) {
               DCEntityModel model = DCEntityModel.Companion.create(realm, null);
               model.setId(PointsItem.this.getId());
               model.setParam(realm, "USER_ID", PointsItem.this.getUserInfo().getId());
               model.setParam(realm, "points", PointsItem.this.getPoints());
               model.setParam(realm, "tid", PointsItem.this.getTid());
               model.setParam(realm, "created", PointsItem.this.getLastUpdate());
               return new EntityObject(model);
            }
         });
      }
   }

   public static final class UserInfo {
      @SerializedName("id")
      private final int id;
      @SerializedName("name")
      private final String name;
      @SerializedName("surName")
      private final String surName;
      @SerializedName("imageUrl")
      private final String imageUrl;

      public UserInfo() {
         this(0, null, null, null, 15, null);
      }

      public UserInfo(int id, String name, String surName, String imageUrl) {
         this.id = id;
         this.name = name;
         this.surName = surName;
         this.imageUrl = imageUrl;
      }

      // Fills in the defaults for the arguments flagged in mask.
      public UserInfo(int id, String name, String surName, String imageUrl, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : surName,
                 (mask & 8) != 0 ? "" : imageUrl);
      }

      public final int getId() {
         return this.id;
      }

      public final String getImageUrl() {
         return this.imageUrl;
      }

      public final String getName() {
         return this.name;
      }

      public final String getSurName() {
         return this.surName;
      }
   }
}
