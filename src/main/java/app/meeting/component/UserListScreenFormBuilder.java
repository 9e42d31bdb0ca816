package app.meeting.component;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

import app.databinding.StringIds;
import app.paging.ScreenDslKt;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.filter.FilterObject;
import biz.i20.data.database.sort.SortPresets;

import kotlin.Unit;

@kotlin.Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>",
        "", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "invoke"}, mv = {1, 1, 16})
final class UserListScreenFormBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ScreenActivity activity;
    final DCScreenComponentObject obj;

    UserListScreenFormBuilder(ScreenActivity activity, DCScreenComponentObject obj) {
        super(1);
        this.activity = activity;
        this.obj = obj;
    }

    public final void buildForm(DCScreenComponentObject receiver) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.put("name", (Object) this.activity.getString(StringIds.component_meeting_create_title_choose_users));
        final class UserListRegionBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            UserListRegionBuilder() {
                super(1);
            }

            public final void buildRegion(RegionObject regionObject) {

                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(regionObject, "$receiver");
                ScreenDslKt.addViewComponent(regionObject, "searchBar");
                ViewComponentObject viewComponent = ScreenDslKt.addViewComponent(regionObject, "USER_LIST_PICK_AUTHORIZED");
                ScreenDslKt.sort(viewComponent, SortPresets.INSTANCE.byField("surName"));
                FilterObject filter = viewComponent.getFilter();
                if (filter != null) {
                    viewComponent.addFilter(filter);
                }
                viewComponent.setValue("IS_FOR_CHANNEL", UserListScreenFormBuilder.this.obj.getStringOrEmpty("IS_FOR_CHANNEL"));
            }

            @Override
            public Object invoke(Object object) {
                buildRegion((RegionObject) object);
                return Unit.INSTANCE;
            }
        }

        ScreenDslKt.configureRegion(receiver, "content", new UserListRegionBuilder());
    }

    @Override
    public Object invoke(Object object) {
        buildForm((DCScreenComponentObject) object);
        return Unit.INSTANCE;
    }
}
