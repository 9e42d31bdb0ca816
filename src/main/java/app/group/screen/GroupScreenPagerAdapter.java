package app.group.screen;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.R;
import app.access.UserAccessPolicy;
import app.zalvero.list.core.ListComponent;
import app.event.Event;
import app.paging.ListPagerAdapter;
import app.ui.ixlatra.EntityEventsSectionComponent;

import biz.i20.campuzcore.ui.activity.screen.ListScreenFragment;
import biz.i20.data.database.entity.EntityObject;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\r\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u00162\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0004\u0015\u0016\u0017\u0018B\u0015\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0016J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\r\u001a\u00020\u000eH\u0016J\u0010\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0016R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u0019", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/group/GroupScreenPagerAdapter;",
        "Lbiz/i20/campuzcore/base/util/BasePagerAdapter;",
        "Lbiz/i20/campuzcore/ng/engine/component/group/GroupScreenPagerAdapter$GroupScreenTab;",
        "Lbiz/i20/campuzcore/ng/model/ZalveroEventListener;", "ctx", "Landroid/content/Context;", "fm",
        "Landroidx/fragment/app/FragmentManager;",
        "(Landroid/content/Context;Landroidx/fragment/app/FragmentManager;)V", "getCtx", "()Landroid/content/Context;",
        "getItem", "Landroidx/fragment/app/Fragment;", "position", "", "getPageTitle", "", "onEvent", "", "eventObject",
        "Lbiz/i20/campuzcore/ng/model/EventObject;", "ActivityTab", "Companion", "GroupScreenTab", "UsersTab",
        "campuzcore_release"}, mv = {1, 1, 16})
public final class GroupScreenPagerAdapter extends ListPagerAdapter<GroupScreenPagerAdapter.GroupScreenTab> {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    private final Context context;

    private static final class ActivityTab extends GroupScreenTab {
        public ActivityTab(ListScreenFragment fragment) {
            super(fragment);
            Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        }

        public ActivityTab(EntityObject group) {
            this(ListScreenFragment.Companion.newInstance(EntityEventsSectionComponent.factory.createForEntity(group)));
        }

        @Override
        public String getTitle(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "ctx");
            String string = context.getString(R.string.group_screen_tab_activity);
            Intrinsics.checkExpressionValueIsNotNull(string, "ctx.getString(R.string.group_screen_tab_activity)");
            return string;
        }
    }

    private static final class UsersTab extends GroupScreenTab {
        public UsersTab(int i) {
            this(ListScreenFragment.Companion.newInstance(ListComponent.create("groups/" + i + "/users")));
        }

        public UsersTab(ListScreenFragment fragment) {
            super(fragment);
            Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        }

        @Override
        public String getTitle(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "ctx");
            String string = context.getString(R.string.group_screen_tab_participants);
            Intrinsics.checkExpressionValueIsNotNull(string, "ctx.getString(R.string.g…_screen_tab_participants)");
            return string;
        }
    }

    public GroupScreenPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fm");
        this.context = context;
    }

    public void onEvent(Event event) {
        Intrinsics.checkParameterIsNotNull(event, "eventObject");
        for (GroupScreenTab fragment : getItems()) {
            fragment.getFragment().onEvent(event);
        }
    }

    public static abstract class GroupScreenTab {
        private final ListScreenFragment fragment;

        public GroupScreenTab(ListScreenFragment fragment) {
            Intrinsics.checkParameterIsNotNull(fragment, "fragment");
            this.fragment = fragment;
        }

        public final ListScreenFragment getFragment() {
            return this.fragment;
        }

        public abstract String getTitle(Context context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final GroupScreenPagerAdapter create(Context context, EntityObject entityObject, FragmentManager fragmentManager) {
            Intrinsics.checkParameterIsNotNull(context, "ctx");
            Intrinsics.checkParameterIsNotNull(entityObject, "group");
            Intrinsics.checkParameterIsNotNull(fragmentManager, "fm");
            boolean showUsersTab = UserAccessPolicy.instance.canPerformTypedFunction(entityObject, "showUserTabOnGroup");
            boolean showActivityTab = UserAccessPolicy.instance.canPerformTypedFunction(entityObject, "showActivityTabOnGroup");
            GroupScreenTab[] groupScreenTabArr = new GroupScreenTab[2];
            Boolean usersTabFlag = showUsersTab;
            if (!usersTabFlag) {
                usersTabFlag = null;
            }
            if (usersTabFlag != null) {
                usersTabFlag.booleanValue();
                groupScreenTabArr[0] = new UsersTab(entityObject.getId());
            }
            Boolean activityTabFlag = showActivityTab;
            if (!activityTabFlag) {
                activityTabFlag = null;
            }
            if (activityTabFlag != null) {
                activityTabFlag.booleanValue();
                groupScreenTabArr[1] = new ActivityTab(entityObject);
            }
            List<GroupScreenTab> tabs = kotlin.collections.CollectionsKt.listOfNotNull(groupScreenTabArr);
            GroupScreenPagerAdapter groupScreenPagerAdapter = new GroupScreenPagerAdapter(context, fragmentManager);
            groupScreenPagerAdapter.setItems(tabs);
            return groupScreenPagerAdapter;
        }
    }

    @Override
    public Fragment getItem(int i) {
        return getItemAt(i).getFragment();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return getItemAt(i).getTitle(this.context);
    }
}
