package biz.i20.campuzcore.ng.engine.component.userpoint;

import app.userpoints.leaderboard.LeaderBoardComponent;
import app.settings.AppConfig;
import app.base.core.ng.model.server.response.instance.UserPointsSettings;
import app.user.UserPoints;
import app.ui.util2.AndroidUtils;
import biz.i20.data.database.entity.wrap.user.Points;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0006\u001a\u00020\u0007H\u0002J\u001a\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u00042\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\t0\u0004J\u001a\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\f0\u00042\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u0004J(\u0010\r\u001a\b\u0012\u0004\u0012\u00020\t0\u00042\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\t0\u00042\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004J(\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\f0\u00042\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u00042\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004J\u0014\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0006\u001a\u00020\u0007J\u0014\u0010\u0011\u001a\u00020\u00122\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004\u00a8\u0006\u0013"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/userpoint/UserPointsUtils;", "", "()V", "extractUserPointsCategories", "", "Lbiz/i20/campuzcore/ng/model/server/response/instance/UserPointsSettings$UserPointsCategory;", "component", "Lbiz/i20/campuzcore/ng/engine/component/userpoint/leaderboard/LeaderBoardComponent;", "filterPointsByAllowedCategories", "Lbiz/i20/data/database/object/wrap/user/Points;", "points", "filterPointsByAllowedCategories2", "Lbiz/i20/data/ng/model/server/UserPoints;", "filterPointsByCategories", "categories", "filterPointsByCategories2", "findCategoriesFor", "showAll", "", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class UserPointsUtils {
   public static final UserPointsUtils INSTANCE = new UserPointsUtils();

   private UserPointsUtils() {
   }

   private final List<UserPointsSettings.UserPointsCategory> extractUserPointsCategories(LeaderBoardComponent component) {
      String categoriesStr = component.getViewComponentObject().getString("ratingCategories", "[]");
      Type token = new UserPointsUtils.CategoryListTypeToken().getType();
      Object categories = AndroidUtils.GSON.fromJson(categoriesStr, token);
      Intrinsics.checkExpressionValueIsNotNull(categories, "Util.gson.fromJson<List<\u2026y>>(categoriesStr, token)");
      return (List)categories;
   }

   public final List<UserPointsSettings.UserPointsCategory> findCategoriesFor(LeaderBoardComponent component) {
      Intrinsics.checkParameterIsNotNull(component, "component");
      List<UserPointsSettings.UserPointsCategory> categories = this.extractUserPointsCategories(component);
      if(!(!categories.isEmpty())) {
         categories = null;
      }

      if(categories == null) {
         categories = AppConfig.Companion.getInstance().getUserPointsSettings().getCategories();
      }

      return categories;
   }

   public final List<Points> filterPointsByAllowedCategories(List<Points> points) {
      Intrinsics.checkParameterIsNotNull(points, "points");
      return this.filterPointsByCategories(points, AppConfig.Companion.getInstance().getUserPointsSettings().getCategories());
   }

   public final List<Points> filterPointsByCategories(List<Points> points, List<UserPointsSettings.UserPointsCategory> categories) {
      Intrinsics.checkParameterIsNotNull(points, "points");
      Intrinsics.checkParameterIsNotNull(categories, "categories");
      if((new UserPointsSettings(0, categories)).showAll()) {
         return points;
      } else {
         List<Object> categoryIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
         Iterator<UserPointsSettings.UserPointsCategory> categoryIterator = categories.iterator();

         while(categoryIterator.hasNext()) {
            categoryIds.add(categoryIterator.next().getId());
         }

         List<Points> filtered = new ArrayList<>();
         Iterator<Points> pointIterator = points.iterator();

         while(pointIterator.hasNext()) {
            Points it = pointIterator.next();
            if(categoryIds.contains(it.getTid())) {
               filtered.add(it);
            }
         }

         return filtered;
      }
   }

   public final List<UserPoints> filterUserPointsByAllowedCategories(List<UserPoints> points) {
      Intrinsics.checkParameterIsNotNull(points, "points");
      return this.filterUserPointsByCategories(points, AppConfig.Companion.getInstance().getUserPointsSettings().getCategories());
   }

   public final List<UserPoints> filterUserPointsByCategories(List<UserPoints> points, List<UserPointsSettings.UserPointsCategory> categories) {
      Intrinsics.checkParameterIsNotNull(points, "points");
      Intrinsics.checkParameterIsNotNull(categories, "categories");
      if((new UserPointsSettings(0, categories)).showAll()) {
         return points;
      } else {
         List<Object> categoryIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
         Iterator<UserPointsSettings.UserPointsCategory> categoryIterator = categories.iterator();

         while(categoryIterator.hasNext()) {
            categoryIds.add(categoryIterator.next().getId());
         }

         List<UserPoints> filtered = new ArrayList<>();
         Iterator<UserPoints> pointIterator = points.iterator();

         while(pointIterator.hasNext()) {
            UserPoints it = pointIterator.next();
            if(categoryIds.contains(it.getTid())) {
               filtered.add(it);
            }
         }

         return filtered;
      }
   }

   public static final class CategoryListTypeToken extends TypeToken<List<? extends UserPointsSettings.UserPointsCategory>> {
      CategoryListTypeToken() {
      }
   }
}
