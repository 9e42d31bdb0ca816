package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.access.UserAccessPolicy;

import app.databinding.StringIds;

import app.tabs.ComponentTab;
import app.tabs.TabPagerAdapter;

import app.ui.ixlatra.EntityEventsSectionComponent;

import biz.i20.campuzcore.ng.engine.component.myprofilenew.info.points.PointsFactory;

import biz.i20.campuzcore.ui.activity.screen.ScreenFragment;

import biz.i20.data.database.object.wrap.user.User;

import java.util.List;

import kotlin.Metadata;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00052\u00020\u0001:\u0001\u0005B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0006", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/myprofilenew/ProfilePagerAdapter;",
        "Lbiz/i20/campuzcore/base/util/campuzpager/ZalveroPagerAdapter;", "fm",
        "Landroidx/fragment/app/FragmentManager;", "(Landroidx/fragment/app/FragmentManager;)V", "Companion",
        "campuzcore_release"}, mv = {1, 1, 16})
public final class ProfilePagerAdapter extends TabPagerAdapter {

    public static final ProfilePagerAdapter.ProfilePagerAdapterCompanion companion = new ProfilePagerAdapter.ProfilePagerAdapterCompanion((DefaultConstructorMarker)null);

    private ProfilePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ProfilePagerAdapter(FragmentManager fm, DefaultConstructorMarker marker) {
        this(fm);
    }

    public static final class ProfilePagerAdapterCompanion {
        private final boolean shouldShowActivityFirst(User user) {
            return !user.isMe() && UserAccessPolicy.canPerformTypedFunctionWithDefaults$default(UserAccessPolicy.instance, user.getEntity(),
                    "showFirstActivityTabOnUserScreen", null, 4, null);
        }

        public final ProfilePagerAdapter create(@NotNull User user, @NotNull Context ctx, @NotNull FragmentManager fm) {
            if (user == null) {
                Intrinsics.checkParameterIsNotNull(user, "user");
                throw new NullPointerException();
            } else if (ctx == null) {
                Intrinsics.checkParameterIsNotNull(ctx, "ctx");
                throw new NullPointerException();
            } else if (fm == null) {
                Intrinsics.checkParameterIsNotNull(fm, "fm");
                throw new NullPointerException();
            } else {
                String informationTitle = ctx.getString(StringIds.component_profile_new_section_information);
                Intrinsics.checkExpressionValueIsNotNull(informationTitle, "ctx.getString(R.string.c\u2026_new_section_information)");
                String title = informationTitle;
                ScreenFragment screen = ScreenFragment.Companion.newInstance(PointsFactory.instance.create(user));
                ComponentTab informationTab = new ComponentTab(title, screen);
                String activityTitle = ctx.getString(StringIds.component_profile_new_section_activity);
                Intrinsics.checkExpressionValueIsNotNull(activityTitle, "ctx.getString(R.string.c\u2026ile_new_section_activity)");
                title = activityTitle;
                screen = ScreenFragment.Companion.newInstance(EntityEventsSectionComponent.factory.createForUser(user));
                ComponentTab activityTab = new ComponentTab(title, screen);
                List tabs;
                if (this.shouldShowActivityFirst(user)) {
                    tabs = CollectionsKt.listOf(new ComponentTab[]{activityTab, informationTab});
                } else {
                    tabs = CollectionsKt.listOf(new ComponentTab[]{informationTab, activityTab});
                }

                ProfilePagerAdapter adapter = new ProfilePagerAdapter(fm, null);
                adapter.setItems(tabs);
                return adapter;
            }
        }

        private ProfilePagerAdapterCompanion() {
        }

        public ProfilePagerAdapterCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
