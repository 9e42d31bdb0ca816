package app.ui.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.analytics.events.EventLogger;
import app.engine.manager.DCUserManager;
import app.entity.factory.ActionResolver;
import app.settings.AppConfig;
import app.synopsis.FavoriteUtils;
import app.ui.binding.ComponentUserProfileBinding;
import app.ui.util.ViewUtilsKt;
import biz.i20.campuzcore.util.AvatarUtils;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;
import com.bumptech.glide.RequestBuilder;
import guide.ui.GuideType;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(
        mv = {1, 1, 16},
        d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\0 \u00162\u00020\u0001:\u0001\u0016B\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\b\u0010\u0004\u001a\u0004\u0018\u00010\u000fH\u0016J\u0006\u0010\u0010\u001a\u00020\u0011J\u0006\u0010\u0012\u001a\u00020\u0011J\u0006\u0010\u0013\u001a\u00020\u0011J\u0006\u0010\u0014\u001a\u00020\u0011J\u0006\u0010\u0015\u001a\u00020\u0011R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017"},
        d2 = {"Lbiz/i20/campuzcore/ng/engine/component/UserProfileComponent;", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "obj", "Lbiz/i20/data/database/object/ComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "binding", "Lbiz/i20/campuzcore/databinding/ComponentUserProfileBinding;", "um", "Lbiz/i20/campuzcore/ng/engine/manager/DCUserManager;", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "onAccessesClick", "", "onFavoriteFragmentsClick", "onFeedBackClick", "onGuideClick", "onLogoutClick", "Companion", "campuzcore_release"}
)
public final class UserProfileComponent extends ViewComponent {
    private ComponentUserProfileBinding binding;
    private final DCUserManager userManager = DCUserManager.Companion.getInstance();
    private static final UserProfileComponent.Companion Companion = new UserProfileComponent.Companion((DefaultConstructorMarker)null);

    public final void onFeedBackClick() {
        Activity activity = this.getCurrentActivity();
        String email = AppConfig.Companion.getInstance().getSupportEmail();
        if (StringsKt.isBlank((CharSequence) email)) {
            email = null;
        }
        if (email == null) {
            email = activity.getString(R.string.fire_default_support_email);
            Intrinsics.checkExpressionValueIsNotNull(email, "ctx.getString(R.string.fire_default_support_email)");
        }

        ZalveroUtil.sendEmail$default(ZalveroUtil.INSTANCE, activity, email, (String)null, 4, (Object)null);
        EventLogger.instance.logFeedBackClicked();
    }

    public final void onFavoriteFragmentsClick() {
        FavoriteUtils.execute(ActionResolver.INSTANCE.favoriteFragmentsAction());
    }

    public final void onAccessesClick() {
        FavoriteUtils.execute(ActionResolver.INSTANCE.accessesAction());
    }

    public final void onGuideClick() {
        FavoriteUtils.execute(ActionResolver.INSTANCE.forGuide(GuideType.ZALVERO));
    }

    public final void onLogoutClick() {
        this.userManager.logout();
        this.userManager.init();
        EventLogger.instance.logLogout();
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.component_user_profile, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026r_profile, parent, false)");
        this.binding = (ComponentUserProfileBinding)inflated;
        ComponentUserProfileBinding profileBinding = this.binding;
        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        profileBinding.setItem(this);
        EntityObject user = this.userManager.getUserAsEntity();
        if (user != null) {
            RequestBuilder<Drawable> avatarRequest = AvatarUtils.INSTANCE.loadAvatar(ctx, user);
            profileBinding = this.binding;
            if (profileBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            avatarRequest.into(profileBinding.icon);
        }

        profileBinding = this.binding;
        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView userName = profileBinding.userName;
        Intrinsics.checkExpressionValueIsNotNull(userName, "binding.userName");
        userName.setText(user != null ? (new User(user)).getName() : null);
        EventLogger.logEnterScreen("SCREEN_PERSONAL_AREA");
        profileBinding = this.binding;
        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView option = profileBinding.optionAccesses;
        Intrinsics.checkExpressionValueIsNotNull(option, "binding.optionAccesses");
        ViewUtilsKt.setVisibleOrGone(option, !ZalveroUtil.appIs("sinergy") && !ZalveroUtil.appIs("football"));
        profileBinding = this.binding;
        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        option = profileBinding.optionGuide;
        Intrinsics.checkExpressionValueIsNotNull(option, "binding.optionGuide");
        ViewUtilsKt.setVisibleOrGone(option, AppConfig.Companion.getInstance().isGuideEnabled());
        profileBinding = this.binding;
        if (profileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View root = profileBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    public UserProfileComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
