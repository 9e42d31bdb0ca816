package app.menu.saas.image;

import app.screen.component.GenerateScreenComponent;
import app.paging.ScreenDslKt;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.RegionObject;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/saas/SaaSEventListGenerateScreenComponent;", "Lbiz/i20/campuzcore/ng/engine/component/screen/core/DCGenerateScreenComponent;", "obj", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "screen", "Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;", "(Lbiz/i20/data/database/object/DCScreenComponentObject;Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;)V", "campuzcore_release"}, mv = {1, 1, 16})
public final class SaasEventListGenerateScreenComponent
extends GenerateScreenComponent {
    public SaasEventListGenerateScreenComponent(DCScreenComponentObject dCScreenComponentObject, ScreenActivity screenActivity) {
        super(dCScreenComponentObject, screenActivity);
        // A "content" region that holds the instance list
        ScreenDslKt.configureScreenComponent(this, (DCScreenComponentObject component) -> {
            ScreenDslKt.setLayout(component, "content");
            ScreenDslKt.addRegion(component, "content", (RegionObject region) -> {
                ScreenDslKt.addComponent(region, "instance_list");
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
