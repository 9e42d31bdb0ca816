/*
 * Narrows a list of points to the given categories as an RxJava map step, delegating the filtering
 * to UserPointsUtils. getLeaderBoard applies it to the fetched points before distributePoints
 * splits them into per-category tabs.
 */
package app.userpoints.leaderboard;

import biz.i20.campuzcore.ng.engine.component.userpoint.UserPointsUtils;

import biz.i20.data.database.entity.wrap.user.Points;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class CategoryFilterMapper<T, R> implements Function {
    final List $categories;

    CategoryFilterMapper(List categories) {
        this.$categories = categories;
    }

    @Override
    public Object apply(Object o) {
        // The raw input is cast to List, so any other value fails here with ClassCastException.
        return filterByCategories((List) o);
    }

    public final List<Points> filterByCategories(List<Points> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return UserPointsUtils.INSTANCE.filterPointsByCategories(it, this.$categories);
    }
}
