package app.meeting.component;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

import app.databinding.StringIds;
import app.paging.ScreenDslKt;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.filter.FilterObject;
import biz.i20.data.database.sort.SortPresets;

import k.a0;

@k.n_2(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>",
        "", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "invoke"}, mv = {1, 1, 16})
final class UserListScreenFormBuilder extends k.i0.d.k_2 implements k.i0.c.l_2 {
    final ScreenActivity activity;
    final DCScreenComponentObject obj;

    UserListScreenFormBuilder(ScreenActivity activity, DCScreenComponentObject obj) {
        super(1);
        this.activity = activity;
        this.obj = obj;
    }

    public final void buildForm(DCScreenComponentObject receiver) {
        k.i0.d.j_2.b(receiver, "$receiver");
        receiver.put("name", (Object) this.activity.getString(StringIds.component_meeting_create_title_choose_users));
        final class UserListRegionBuilder extends k.i0.d.k_2 implements k.i0.c.l_2 {
            UserListRegionBuilder() {
                super(1);
            }

            public final void buildRegion(RegionObject regionObject) {

                k.i0.d.j_2.b(regionObject, "$receiver");
                ScreenDslKt.addViewComponent$default(regionObject, "searchBar", null, 2, null);
                ViewComponentObject viewComponent = ScreenDslKt.addViewComponent$default(regionObject, "USER_LIST_PICK_AUTHORIZED", null, 2, null);
                ScreenDslKt.sort(viewComponent, SortPresets.INSTANCE.byField("surName"));
                FilterObject filter = viewComponent.getFilter();
                if (filter != null) {
                    viewComponent.addFilter(filter);
                }
                viewComponent.setValue("IS_FOR_CHANNEL", UserListScreenFormBuilder.this.obj.getStringOrEmpty("IS_FOR_CHANNEL"));
            }

            @Override
            public Object c(Object object) {
                buildRegion((RegionObject) object);
                return a0.a;
            }
        }

        ScreenDslKt.configureRegion(receiver, "content", new UserListRegionBuilder());
    }

    @Override
    public Object c(Object object) {
        buildForm((DCScreenComponentObject) object);
        return a0.a;
    }
}
