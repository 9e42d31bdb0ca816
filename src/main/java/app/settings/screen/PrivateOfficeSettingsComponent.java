package app.settings.screen;

import app.databinding.StringIds;
import app.paging.ScreenDslKt;
import app.screen.component.GenerateScreenComponent;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.RegionObject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Generated screen that shows the settings component in its "content" region.
 */
@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/core/sett"
        + "ings/PrivateOfficeGenerateScreenComponent;", "Lbiz/i20/campuzcore/ng/engine/co"
        + "mponent/screen/core/DCGenerateScreenComponent;", "obj", "Lbiz/i20/dat"
        + "a/database/object/DCScreenComponentObject;", "screen", "Lbiz/i20/campuzc"
        + "ore/ui/activity/screen/ScreenActivity;", "(Lbiz/i20/data/database/object/DCScr"
        + "eenComponentObject;Lbiz/i20/campuzcore/ui/activity/screen/ScreenActivity;)V", "campuzcore_release"}, mv = {1, 1, 16})
public final class PrivateOfficeSettingsComponent extends GenerateScreenComponent
{

    public PrivateOfficeSettingsComponent(DCScreenComponentObject obj, ScreenActivity screen)
    {
        super(obj, screen);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        ScreenDslKt.initScreenComponent(this, new ContentInitializer(screen));
    }

    @Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "", "Lbiz/i20/data/database/object/DCScre"
            + "enComponentObject;", "invoke"}, mv = {1, 1, 16})
    static final class ContentInitializer extends Lambda implements Function1
    {

        private final ScreenActivity activity;

        ContentInitializer(ScreenActivity activity)
        {
            super(1);
            this.activity = activity;
        }

        public final void populateContent(DCScreenComponentObject receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            ScreenDslKt.setTemplateName(receiver, "content");
            receiver.put("name", (Object) this.activity.getString(StringIds.settings));
            ScreenDslKt.configureRegion(receiver, "content", SettingsInitializer.instance);
        }

        @Override
        public Object invoke(Object o)
        {
            populateContent((DCScreenComponentObject) o);
            return Unit.INSTANCE;
        }
    }



    static final class SettingsInitializer extends Lambda implements Function1
    {

        public static final SettingsInitializer instance = new SettingsInitializer();


        SettingsInitializer()
        {
            super(1);
        }

        public final void populateSettings(RegionObject receiver)
        {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            ScreenDslKt.setViewComponent(receiver, "settings");
        }

        @Override
        public Object invoke(Object o)
        {
            populateSettings((RegionObject) o);
            return Unit.INSTANCE;
        }
    }


}
