/*
 * Region setup callback that adds the "auth" view component to the region it receives;
 * TitleContentBuilder hands INSTANCE to configureRegion for the screen's "content" region.
 */
package app.auth;

import app.paging.ScreenDslKt;
import biz.i20.data.database.entity.RegionObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AuthContentBuilder extends Lambda implements Function1 {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final AuthContentBuilder INSTANCE = new AuthContentBuilder();

    AuthContentBuilder() {
        super(1);
    }

    public final void configureAuthField(RegionObject region) {
        Intrinsics.checkParameterIsNotNull(region, "$receiver");
        ScreenDslKt.addViewComponent(region, "auth");
    }

    @Override
    public Object invoke(Object region) {
        configureAuthField((RegionObject)region);
        return Unit.INSTANCE;
    }
}
