/*
 * Kotlin function reference bound to UserPointsUtils.filterPointsByAllowedCategories. invoke casts
 * its argument to a List of Points and hands it to filterPoints. filterPoints calls that method on
 * the receiver given to the constructor. The name, owner and signature getters describe this
 * target for Kotlin reflection.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history;

import java.util.List;

import biz.i20.campuzcore.ng.engine.component.userpoint.UserPointsUtils;
import biz.i20.data.database.entity.wrap.user.Points;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to UserPointsUtils.filterPointsByAllowedCategories
final class PointsFilterFunction extends FunctionReference implements Function1 {
    PointsFilterFunction(UserPointsUtils userPointsUtils) {
        // Arity is 1, and the utils object becomes the bound receiver that filterPoints casts
        // back.
        super(1, userPointsUtils);
    }

    public final List<Points> filterPoints(List<Points> list) {
        // A null list throws before the receiver is called.
        Intrinsics.checkParameterIsNotNull(list, "p1");
        return ((UserPointsUtils) this.receiver).filterPointsByAllowedCategories(list);
    }

    @Override
    public Object invoke(Object obj) {
        return filterPoints((List) obj);
    }

    @Override
    public final String getName() {
        return "filterPointsByAllowedCategories";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UserPointsUtils.class);
    }

    @Override
    public final String getSignature() {
        return "filterPointsByAllowedCategories(Ljava/util/List;)Ljava/util/List;";
    }
}
