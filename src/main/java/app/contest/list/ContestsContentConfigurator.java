/*
 * A stateless, shared one-argument Kotlin lambda that adds a view component named "contests" to
 * the region it receives. ContestsScreenConfigurator passes it to configureRegion for the
 * "content" region.
 */
package app.contest.list;

import app.paging.ScreenDslKt;
import biz.i20.data.database.entity.RegionObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContestsContentConfigurator extends Lambda implements Function1 {
    public static final ContestsContentConfigurator INSTANCE = new ContestsContentConfigurator();

    ContestsContentConfigurator() {
        // Records the lambda's arity of one.
        super(1);
    }

    public final void invoke(RegionObject regionObject) {
        // mask 2 leaves the configuration argument at its default
        ScreenDslKt.addViewComponent(regionObject, "contests");
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped Function1 entry casts to RegionObject and returns Unit, because this lambda
        // has no result of its own.
        invoke((RegionObject) obj);
        return Unit.INSTANCE;
    }
}
