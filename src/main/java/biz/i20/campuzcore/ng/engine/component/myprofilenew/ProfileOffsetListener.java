package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.TextView;

import app.databinding.DimenRes;

import app.paging.BindingContextKt;

import app.ui.binding.ProfileHeaderBinding3;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0003\u0018\0 \u00162\u00020\u0001:\u0001\u0016B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0002J\u0018\u0010\u000b\u001a\u00020\b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016J \u0010\u0010\u001a\u00020\b2\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u000fH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/myprofilenew/MyProfileOffsetChangedListener;",
        "Lcom/google/android/material/appbar/AppBarLayout$OnOffsetChangedListener;", "binding",
        "Lbiz/i20/campuzcore/databinding/ComponentProfileNewBinding;",
        "(Lbiz/i20/campuzcore/databinding/ComponentProfileNewBinding;)V", "isTitleDescriptionVisible", "",
        "handleDescriptionAlpha", "", "percentage", "", "onOffsetChanged", "appBarLayout",
        "Lcom/google/android/material/appbar/AppBarLayout;", "offset", "", "startAlphaAnimation", "v",
        "Landroid/view/View;", "duration", "", "visibility", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class ProfileOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    private final ProfileHeaderBinding3 binding;
    private boolean titleVisible;

    static {
        new ProfileOffsetListenerCompanion((DefaultConstructorMarker)null);
    }

    public ProfileOffsetListener(ProfileHeaderBinding3 binding) {
        this.binding = binding;

        this.titleVisible = true;
    }

    private void updateHeaderVisibility(float percentage) {
        if (percentage <= 0.15F) {
            if (!this.titleVisible) {

                TextView textView = this.binding.company;
                Intrinsics.checkExpressionValueIsNotNull(textView, "binding.company");
                startAlphaAnimation(textView, (long)200, View.VISIBLE);
                textView = this.binding.profession;
                Intrinsics.checkExpressionValueIsNotNull(textView, "binding.profession");
                startAlphaAnimation(textView, (long)200, View.VISIBLE);
                CheckBox checkBox = this.binding.expander;
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "binding.expander");
                startAlphaAnimation(checkBox, (long)200, View.VISIBLE);
                View fadingView = this.binding.fading;
                Intrinsics.checkExpressionValueIsNotNull(fadingView, "binding.fading");
                startAlphaAnimation(fadingView, (long)200, View.VISIBLE);
                this.titleVisible = true;

                //Enable

                checkBox = this.binding.expander;
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "binding.expander");
                checkBox.setClickable(true);
                checkBox = this.binding.expander;
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "binding.expander");
                checkBox.setEnabled(true);

                //Restore the name's line limit

                TextView nameView = this.binding.fio;
                Intrinsics.checkExpressionValueIsNotNull(nameView, "binding.fio");
                nameView.setMaxLines(BindingContextKt.getRootContext(this.binding).getResources().getInteger(DimenRes.my_profile_fio_max_lines));
            }
        } else {
            if (this.titleVisible) {
                //Collapse and disappear

                TextView textView = this.binding.company;
                Intrinsics.checkExpressionValueIsNotNull(textView, "binding.company");
                startAlphaAnimation(textView, (long)200, View.INVISIBLE);
                textView = this.binding.profession;
                Intrinsics.checkExpressionValueIsNotNull(textView, "binding.profession");
                startAlphaAnimation(textView, (long)200, View.INVISIBLE);
                CheckBox checkBox = this.binding.expander;
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "binding.expander");
                startAlphaAnimation(checkBox, (long)200, View.INVISIBLE);
                View fadingView = this.binding.fading;
                Intrinsics.checkExpressionValueIsNotNull(fadingView, "binding.fading");
                startAlphaAnimation(fadingView, (long)200, View.INVISIBLE);

                //Disable
                checkBox = this.binding.expander;
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "binding.expander");
                checkBox.setClickable(false);
                checkBox = this.binding.expander;
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "binding.expander");
                checkBox.setEnabled(false);

                this.titleVisible = false;

                //Limit the name to one line
                TextView nameView = this.binding.fio;
                Intrinsics.checkExpressionValueIsNotNull(nameView, "binding.fio");
                nameView.setMaxLines(1);
            }
        }
    }

    private void startAlphaAnimation(View v, long duration, int visibility) {
        float fa = 0f;
        float ta = 1f;

        if(visibility == View.VISIBLE){
            fa = 0;
            ta = 1;
        } else {
            fa = 1;
            ta = 0;
        }

        AlphaAnimation alphaAnimation = new AlphaAnimation(fa, ta);
        alphaAnimation.setAnimationListener(new ProfileAnimationListener(visibility, v));
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);

        v.startAnimation(alphaAnimation);
    }

    @Override
    public void onOffsetChanged(@NotNull AppBarLayout appBarLayout, int offset) {
        if (appBarLayout == null) {
            Intrinsics.checkParameterIsNotNull(appBarLayout, "appBarLayout");
            throw new NullPointerException();
        } else {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            float percentage = (float)Math.abs(offset) / (float)totalScrollRange;
            this.updateHeaderVisibility(percentage);
        }
    }

    public static final class ProfileOffsetListenerCompanion {

        private ProfileOffsetListenerCompanion() {

        }

        public ProfileOffsetListenerCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
