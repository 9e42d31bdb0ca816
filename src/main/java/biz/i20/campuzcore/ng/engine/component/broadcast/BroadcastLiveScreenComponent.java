package biz.i20.campuzcore.ng.engine.component.broadcast;

import app.screen.component.GenerateScreenComponent;
import app.paging.ScreenDslKt;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.DCTemplateObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0002\u00a8\u0006\u000b", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/broadcast/BroadcastLiveGenerateScreenComponent;", "Lbiz/i20/campuzcore/ng/engine/component/screen/core/DCGenerateScreenComponent;", "obj", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "screen", "Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;", "(Lbiz/i20/data/database/object/DCScreenComponentObject;Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;)V", "prepareUserPointsSearchComponent", "Lbiz/i20/data/database/object/ViewComponentObject;", "entityObject", "Lbiz/i20/data/database/object/EntityObject;", "campuzcore_release"}, mv = {1, 1, 16})
public final class BroadcastLiveScreenComponent extends GenerateScreenComponent {
    public BroadcastLiveScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
        super(obj, screen);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        // Fullscreen template without the top bar; the content region shows the broadcast component.
        @Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "invoke"}, mv = {1, 1, 16})
        final class ConfigureScreenAction extends Lambda implements Function1 {
            ConfigureScreenAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                configure((DCScreenComponentObject) obj);
                return Unit.INSTANCE;
            }

            public final void configure(DCScreenComponentObject screenObject) {
                Intrinsics.checkParameterIsNotNull(screenObject, "$receiver");
                ScreenDslKt.setTemplateName(screenObject, "content_fullscreen");
                DCTemplateObject template = screenObject.getTemplate();
                if (template != null) {
                    template.removeRegion("topbar");
                }
                final class ConfigureViewComponent extends Lambda implements Function1 {
                    ConfigureViewComponent() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        configure((RegionObject) obj);
                        return Unit.INSTANCE;
                    }

                    public final void configure(RegionObject regionObject) {
                        Intrinsics.checkParameterIsNotNull(regionObject, "$receiver");
                        regionObject.addComponent(BroadcastLiveScreenComponent.buildPointsComponent(BroadcastLiveScreenComponent.this, screenObject.getEntity()));
                    }
                }
                ScreenDslKt.configureRegion(screenObject, "content", new ConfigureViewComponent());
            }
        }
        ScreenDslKt.configureScreenComponent(this, new ConfigureScreenAction());
    }

    public static final ViewComponentObject buildPointsComponent(BroadcastLiveScreenComponent broadcastLiveScreenComponent, EntityObject entityObject) {
        return broadcastLiveScreenComponent.createPointsComponent(entityObject);
    }

    private final ViewComponentObject createPointsComponent(EntityObject entityObject) {
        ViewComponentObject viewComponentObject = new ViewComponentObject(null, 1, null);
        viewComponentObject.setName("broadcastLive");
        viewComponentObject.setEntity(entityObject);
        return viewComponentObject;
    }
}
