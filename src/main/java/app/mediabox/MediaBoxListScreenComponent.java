package app.mediabox;

import app.databinding.StringIds;
import app.screen.component.GenerateScreenComponent;
import app.paging.ScreenDslKt;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.RegionObject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/fireto/mediabox/MediaBoxListGenerateScreenComponent;",
        "Lbiz/i20/campuzcore/ng/engine/component/screen/core/DCGenerateScreenComponent;", "obj",
        "Lbiz/i20/data/database/object/DCScreenComponentObject;", "screen",
        "Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;",
        "(Lbiz/i20/data/database/object/DCScreenComponentObject;Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;)V",
        "campuzcore_release"}, mv = {1, 1, 16})
public final class MediaBoxListScreenComponent extends GenerateScreenComponent {

    /** Names the screen and fills its "content" region. */
    @Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>",
            "", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "invoke"}, mv = {1, 1, 16})
    static final class ScreenContentConfigurer extends Lambda implements Function1 {
        ScreenContentConfigurer(ScreenActivity activity) {
            super(1);
            screen = activity;
        }

        public final void configure(DCScreenComponentObject receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            receiver.put("name", (Object) screen.getString(StringIds.component_media_box_list));
            ScreenDslKt.configureRegion(receiver, "content", MediaBoxListRegionBuilder.INSTANCE);
        }

        @Override
        public Object invoke(Object p1) {
            configure((DCScreenComponentObject) p1);
            return Unit.INSTANCE;
        }

        final ScreenActivity screen;
    }

    /** Adds the media box list view component to a region. */
    static final class MediaBoxListRegionBuilder extends Lambda implements Function1 {
        MediaBoxListRegionBuilder() {
            super(1);
        }

        public final void configure(RegionObject receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            ScreenDslKt.addViewComponent(receiver, "fireMediaBoxList");
        }

        @Override
        public Object invoke(Object p1) {
            configure((RegionObject) p1);
            return Unit.INSTANCE;
        }

        public static final MediaBoxListRegionBuilder INSTANCE = new MediaBoxListRegionBuilder();
    }

    public MediaBoxListScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
        super(obj, screen);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        ScreenDslKt.configureScreen(this, new ScreenContentConfigurer(screen));
    }
}
