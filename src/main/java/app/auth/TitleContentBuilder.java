package app.auth;

import biz.i20.campuzcore.R;
import app.paging.ScreenDslKt;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
        d1 = {"\u0000\f\n\u0000\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003"},
        d2 = {"<anonymous>", "", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "invoke"},
        mv = {1, 1, 16}
)
final class TitleContentBuilder extends Lambda implements Function1 {
    final ScreenActivity activity;

    TitleContentBuilder(ScreenActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void configureContent(DCScreenComponentObject screen) {
        Intrinsics.checkParameterIsNotNull(screen, "$receiver");
        ScreenDslKt.setTemplateName(screen, "content");
        screen.setProperty("name", (Object)this.activity.getString(R.string.component_zalvero_auth_authorization_title));
        ScreenDslKt.configureRegion(screen, "content", AuthContentBuilder.INSTANCE);
    }

    @Override
    public Object invoke(Object component) {
        configureContent((DCScreenComponentObject)component);
        return Unit.INSTANCE;
    }
}
