package app.profile.education;

import app.paging.ScreenDslKt;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;

@kotlin.Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "invoke"}, mv = {1, 1, 16})
final class ScreenObjectInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final DCScreenComponentObject obj;

    ScreenObjectInitializer(DCScreenComponentObject obj) {
        super(1);
        this.obj = obj;
    }

    public final void invoke(DCScreenComponentObject component) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(component, "$receiver");
        component.getRegions().clear();
        ScreenDslKt.setTemplateName(component, "content");
        @kotlin.Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lbiz/i20/data/database/object/DCRegionObject;", "invoke"}, mv = {1, 1, 16})
        final class RegionInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            RegionInit() {
                super(1);
            }

            public final void invoke(RegionObject region) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(region, "$receiver");
                final class ViewComponentInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    ViewComponentInit() {
                        super(1);
                    }

                    public final void invoke(ViewComponentObject viewComponent) {
                        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewComponent, "$receiver");
                        viewComponent.addEntries(component.getEntries());
                        viewComponent.addFilter(ScreenObjectInitializer.this.obj.getFilter());
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((ViewComponentObject) o);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                ScreenDslKt.addViewComponent(region, "privateOffice_EDIT", new ViewComponentInit());
            }

            @Override
            public Object invoke(Object o) {
                invoke((RegionObject) o);
                return kotlin.Unit.INSTANCE;
            }
        }
        ScreenDslKt.configureRegion(component, "content", new RegionInit());
    }

    @Override
    public Object invoke(Object o) {
        invoke((DCScreenComponentObject) o);
        return kotlin.Unit.INSTANCE;
    }
}
