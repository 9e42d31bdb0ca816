package app.contest.list;

import app.databinding.StringIds;
import app.paging.ScreenDslKt;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "invoke"}, mv = {1, 1, 16})
final class ContestsScreenConfigurator extends Lambda implements Function1 {
    final ScreenActivity $screen;

    ContestsScreenConfigurator(ScreenActivity screenActivity) {
        super(1);
        this.$screen = screenActivity;
    }

    public final void invoke(DCScreenComponentObject dCScreenComponentObject) {
        ScreenDslKt.setTemplateName(dCScreenComponentObject, "content");
        dCScreenComponentObject.setProperty("name", this.$screen.getString(StringIds.component_contest_list_title));
        ScreenDslKt.configureRegion(dCScreenComponentObject, "content", ContestsContentConfigurator.INSTANCE);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((DCScreenComponentObject) obj);
        return Unit.INSTANCE;
    }
}
