package app.contest.list;

import app.paging.ScreenDslKt;
import app.screen.component.GenerateScreenComponent;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;

import kotlin.Metadata;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0014\u00a8\u0006\t", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/contest/list/ContestsListGenerateScreenComponent;", "Lbiz/i20/campuzcore/ng/engine/component/screen/core/DCGenerateScreenComponent;", "obj", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "screen", "Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;", "(Lbiz/i20/data/database/object/DCScreenComponentObject;Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;)V", "addDefaultHeaderComponent", "", "campuzcore_release"}, mv = {1, 1, 16})
public final class ContestsListGenerateScreenComponent extends GenerateScreenComponent {
    public ContestsListGenerateScreenComponent(DCScreenComponentObject dCScreenComponentObject, ScreenActivity screenActivity) {
        super(dCScreenComponentObject, screenActivity);
        ScreenDslKt.configureScreenComponent(this, new ContestsScreenConfigurator(screenActivity));
    }

    @Override
    protected boolean addDefaultHeaderComponent() {
        return false;
    }
}
