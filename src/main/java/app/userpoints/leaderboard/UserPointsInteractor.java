package app.userpoints.leaderboard;

import app.access.filter.ContentManager;

import app.network.ApiManager;

import app.network.response.ListResponse;

import biz.i20.campuzcore.ng.engine.component.userpoint.UserPointsUtils;

import app.broadcast.PointsResponse;

import app.base.core.ng.model.server.response.instance.UserPointsSettings;

import app.zalvero.component.parser.ZalveroNgWrapper;

import app.paging.ErrorMappingKt;

import biz.i20.data.database.model.DCEntityModel;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;

import biz.i20.data.database.wrap.user.Leader;
import biz.i20.data.database.entity.wrap.user.Points;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J-\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b2\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0002\u00a2\u0006\u0002\u0010\fJ\u0010\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010H\u0002J9\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00040\b2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\t0\b2\b\u0010\n\u001a\u0004\u0018\u00010\u000b2\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00060\bH\u0002\u00a2\u0006\u0002\u0010\u0014J\u0014\u0010\u0015\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\b0\u0016H\u0002J/\u0010\u0017\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\b0\u00162\b\u0010\n\u001a\u0004\u0018\u00010\u000b2\f\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00060\b\u00a2\u0006\u0002\u0010\u0018J\u001a\u0010\u0019\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\b0\u00162\u0006\u0010\u001a\u001a\u00020\u000bJ\u001c\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\t0\b2\f\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001e0\u001dH\u0002J\u0016\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\t0\b2\u0006\u0010\u001c\u001a\u00020\u001fH\u0002J\u0016\u0010 \u001a\u00020\u000e2\f\u0010!\u001a\b\u0012\u0004\u0012\u00020\"0\bH\u0002\u00a8\u0006#", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/userpoint/leaderboard/UserPointsInteractor;",
        "", "()V", "buildCategoryLeaderBoard",
        "Lbiz/i20/campuzcore/ng/engine/component/userpoint/leaderboard/LeaderBoardTab;", "category",
        "Lbiz/i20/campuzcore/ng/model/server/response/instance/UserPointsSettings$UserPointsCategory;", "points", "",
        "Lbiz/i20/data/database/object/wrap/user/Points;", "top", "",
        "(Lbiz/i20/campuzcore/ng/model/server/response/instance/UserPointsSettings$UserPointsCategory;Ljava/util/List;Ljava/lang/Integer;)Lbiz/i20/campuzcore/ng/engine/component/userpoint/leaderboard/LeaderBoardTab;",
        "createIfNeed", "", "userInfo", "Lbiz/i20/campuzcore/ng/model/server/response/TotalPointsResponse$UserInfo;",
        "distributePoints", "allPoints", "categories",
        "(Ljava/util/List;Ljava/lang/Integer;Ljava/util/List;)Ljava/util/List;", "getAllUserPoints",
        "Lio/reactivex/Single;", "getLeaderBoard", "(Ljava/lang/Integer;Ljava/util/List;)Lio/reactivex/Single;",
        "getUserPointsFor", "userId", "mapToPoints", "response", "Lbiz/i20/campuzcore/network/response/ListResponse;",
        "Lcom/google/gson/JsonObject;", "Lbiz/i20/campuzcore/ng/model/server/response/TotalPointsResponse;",
        "setPlacesFor", "leaders", "Lbiz/i20/data/database/object/wrap/user/Leader;", "campuzcore_release"}, mv = {1, 1,
        16})
public final class UserPointsInteractor {
    private final LeaderBoardTab buildCategoryLeaderBoard(UserPointsSettings.UserPointsCategory category, List<Points> points, Integer top) {
        Map pointsPerUser = new LinkedHashMap<>();
        Iterator<Points> iterator = points.iterator();

        while (iterator.hasNext()) {
            Points item = iterator.next();
            Integer userId = item.getUserId();
            Object userPoints = pointsPerUser.get(userId);
            if (userPoints == null) {
                userPoints = new ArrayList<>();
                pointsPerUser.put(userId, userPoints);
            }
            ((List) userPoints).add(item);
        }

        Map totalPerUser = new LinkedHashMap<>(MapsKt.mapCapacity(pointsPerUser.size()));
        for (Map.Entry entry : (Set<Map.Entry>) pointsPerUser.entrySet()) {
            int total = 0;
            for (Points item : (Iterable<Points>) entry.getValue()) {
                total += item.getPoints();
            }
            totalPerUser.put(entry.getKey(), total);
        }

        Collection leaderList = new ArrayList<>(totalPerUser.size());
        for (Map.Entry entry : (Set<Map.Entry>) totalPerUser.entrySet()) {
            leaderList.add(Leader.Companion.create(((Number) entry.getKey()).intValue(),
                    ((Number) entry.getValue()).intValue()));
        }

        List leaders = CollectionsKt.sortedWith((Iterable) leaderList, (Comparator) new PointsComparator());
        if (top != null) {
            leaders = CollectionsKt.take((Iterable) leaders, top.intValue());
        }

        this.setPlacesFor(leaders);
        return new LeaderBoardTab(category, leaders);
    }

    private final Single<List<Points>> getAllUserPoints() {
        Single single = ErrorMappingKt.mapErrorsToNetworkException(ApiManager.Companion.getInstance().getTotalPoints()).observeOn(AndroidSchedulers.mainThread());
        final class MapToPointsFromTotal extends FunctionReference implements Function1 {
            MapToPointsFromTotal(UserPointsInteractor interactor) {
                super(1, interactor);
            }

            @Override
            public final String getName() {
                return "mapToPoints";
            }

            public final List<Points> invoke(PointsResponse p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                return UserPointsInteractor.access$mapTotalPointsToPoints((UserPointsInteractor) receiver, p1);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(UserPointsInteractor.class);
            }

            @Override
            public final String getSignature() {
                return "mapToPoints(Lbiz/i20/campuzcore/ng/model/server/response/TotalPointsResponse;)Ljava/util/List;";
            }

            @Override
            public Object invoke(Object p1) {
                return invoke((PointsResponse) p1);
            }
        }
        MapToPointsFromTotal mapper = new MapToPointsFromTotal(this);
        Single mapped = single.map(new FunctionAdapter(mapper));
        Intrinsics.checkExpressionValueIsNotNull(mapped, "ZalveroApiManager.current\u2026      .map(::mapToPoints)");
        return mapped;
    }

    private final List<Points> mapListResponseToPoints(ListResponse<JsonObject> response) {
        Iterable entities = ZalveroNgWrapper.parseEntitiesOutside$default(ZalveroNgWrapper.Companion.createDefault(), response.getDataList(), "points", false, 4, null);
        ArrayList entityObjects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (DCEntityModel model : (Iterable<DCEntityModel>) entities) {
            entityObjects.add(new EntityObject(model));
        }

        ArrayList<Points> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) entityObjects, 10));
        for (EntityObject entityObject : (ArrayList<EntityObject>) entityObjects) {
            points.add(new Points(entityObject));
        }
        return points;
    }

    public static final List access$mapListResponseToPoints(UserPointsInteractor receiver, ListResponse p1) {
        return receiver.mapListResponseToPoints(p1);
    }

    public static final List access$mapTotalPointsToPoints(UserPointsInteractor receiver, PointsResponse p1) {
        return receiver.mapTotalPointsToPoints(p1);
    }

    public static final List access$distributePoints(UserPointsInteractor receiver, List allPoints, Integer top, List categories) {
        return receiver.distributePoints(allPoints, top, categories);
    }

    private final List<Points> mapTotalPointsToPoints(PointsResponse response) {
        Iterator<PointsResponse.PointsItem> iterator = response.getData().iterator();

        while (iterator.hasNext()) {
            this.createIfNeed(iterator.next().getUserInfo());
        }

        Iterable items = response.getData();
        ArrayList entityObjects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (PointsResponse.PointsItem item : (Iterable<PointsResponse.PointsItem>) items) {
            entityObjects.add(item.toEntity());
        }

        ArrayList<Points> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) entityObjects, 10));
        for (EntityObject entityObject : (ArrayList<EntityObject>) entityObjects) {
            points.add(new Points(entityObject));
        }
        return points;
    }

    private final List<LeaderBoardTab> distributePoints(List<Points> allPoints, Integer top, List<UserPointsSettings.UserPointsCategory> categories) {
        Iterable allowedPoints = UserPointsUtils.INSTANCE.filterPointsByAllowedCategories(allPoints);
        List leaderBoards;
        if (categories.isEmpty()) {
            leaderBoards = CollectionsKt.emptyList();
        } else if (categories.size() == 1) {
            // A single category gets all points, unfiltered
            leaderBoards = CollectionsKt.listOf(this.buildCategoryLeaderBoard(categories.get(0), allPoints, top));
        } else {
            Map pointsPerCategory = new LinkedHashMap<>();
            for (Object item : allowedPoints) {
                Integer categoryId = ((Points) item).getCategoryId();
                Object categoryPoints = pointsPerCategory.get(categoryId);
                if (categoryPoints == null) {
                    categoryPoints = new ArrayList<>();
                    pointsPerCategory.put(categoryId, categoryPoints);
                }
                ((List) categoryPoints).add(item);
            }

            Map pointsByCategory = new LinkedHashMap<>(MapsKt.mapCapacity(pointsPerCategory.size()));
            for (Map.Entry entry : (Set<Map.Entry>) pointsPerCategory.entrySet()) {
                UserPointsSettings.UserPointsCategory matched = null;
                for (UserPointsSettings.UserPointsCategory candidate : categories) {
                    if (candidate.getId() == ((Number) entry.getKey()).intValue()) {
                        matched = candidate;
                        break;
                    }
                }
                if (matched == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                pointsByCategory.put(matched, entry.getValue());
            }

            leaderBoards = new ArrayList<>(pointsByCategory.size());
            for (Map.Entry entry : (Set<Map.Entry>) pointsByCategory.entrySet()) {
                leaderBoards.add(this.buildCategoryLeaderBoard((UserPointsSettings.UserPointsCategory) entry.getKey(), (List) entry.getValue(), top));
            }
        }
        return leaderBoards;
    }

    private final void createIfNeed(PointsResponse.UserInfo userInfo) {
        if (ContentManager.Companion.findEntity("user", userInfo.getId()) == null) {
            app.RealmManager.INSTANCE.runInRealm(new UserRecordSaver(userInfo));
        }
    }

    // Leaders with equal points share a place; the place goes up by one when the points change
    private final void setPlacesFor(List<Leader> leaders) {
        int currentPoints = 0;
        Leader first = CollectionsKt.getOrNull(leaders, 0);
        int place = 1;
        if (first != null) {
            SettingsBase settings = first.getEntity();
            if (settings != null) {
                settings.setValue("place", Integer.valueOf(1));
            }
        }

        if (first != null) {
            currentPoints = first.getScore();
        }

        for (Leader leader : CollectionsKt.drop((Iterable<Leader>) leaders, 1)) {
            int leaderPoints = leader.getScore();
            if (leaderPoints != currentPoints) {
                place++;
            }
            leader.getEntity().setValue("place", Integer.valueOf(place));
            currentPoints = leaderPoints;
        }
    }

    public final Single<List<Points>> getUserPointsFor(int userId) {
        Single single = ErrorMappingKt.mapErrorsToNetworkException(ApiManager.Companion.getInstance().getPointsForUser(userId)).observeOn(AndroidSchedulers.mainThread());
        final class MapToPointsFromList extends FunctionReference
                implements Function1 {
            MapToPointsFromList(UserPointsInteractor interactor) {
                super(1, interactor);
            }

            @Override
            public final String getName() {
                return "mapToPoints";
            }

            @Override
            public Object invoke(Object p1) {
                return invoke((ListResponse<JsonObject>) p1);
            }

            public final List<Points> invoke(ListResponse<JsonObject> p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                return UserPointsInteractor.access$mapListResponseToPoints((UserPointsInteractor) receiver, p1);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(UserPointsInteractor.class);
            }

            @Override
            public final String getSignature() {
                return "mapToPoints(Lbiz/i20/campuzcore/network/response/ListResponse;)Ljava/util/List;";
            }
        }
        MapToPointsFromList mapper = new MapToPointsFromList(this);
        Single mapped = single.map(new FunctionAdapter(mapper));
        Intrinsics.checkExpressionValueIsNotNull(mapped, "ZalveroApiManager.current\u2026      .map(::mapToPoints)");
        return mapped;
    }

    public final Single<List<LeaderBoardTab>> getLeaderBoard(final Integer top, final List<UserPointsSettings.UserPointsCategory> categories) {
        Intrinsics.checkParameterIsNotNull(categories, "categories");
        Single single = this.getAllUserPoints().map(new CategoryFilterMapper(categories)).map(new Function() {
            @Override
            public Object apply(Object o) {
                return apply((List) o);
            }

            public final List apply(List allPoints) {
                Intrinsics.checkParameterIsNotNull(allPoints, "allPoints");
                return UserPointsInteractor.access$distributePoints(UserPointsInteractor.this, allPoints, top, categories);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "getAllUserPoints()\n     \u2026oints, top, categories) }");
        return single;
    }
}
