/*
 * Shows one guide slide image. newInstance stores the GuidePage in the arguments under
 * EXTRA_GUIDE_SLIDE, and the slide delegate reads it back on first access. onCreateView must run
 * before getBinding is used, because it sets the binding. onViewCreated then loads the slide
 * through Glide into the icon view and hides the progress bar once the image is ready. The
 * progress bar is always tinted with the theme's loader colour.
 */
package guide.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.LayoutIds;
import app.ui.binding.LoadingBinding4;
import app.kit.core.next.engine.component.guide.model.GuidePage;
import app.theme.ThemeManager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GuideSlideFragment extends Fragment {

    /**
     * Null until onCreateView runs. getBinding throws if it is read earlier.
     */
    public LoadingBinding4 binding;

    private final Lazy slideDelegate;
    private HashMap viewCache;

    static final KProperty[] slideProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GuideSlideFragment.class), "slide", "getSlide()Lbiz/i20/campuzcore/ng/engine/component/guide/model/GuideSlide;"))};

    public static final Companion Companion = new Companion(null);


    /**
     * Safe to call before the map exists, because a null map is skipped.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, LayoutIds.view_guide_slide, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflated, "DataBindingUtil.inflate(…_slide, container, false)");
        binding = (LoadingBinding4) inflated;
        if (binding == null) {

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return binding.getRoot();
        }
    }



    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // With no activity, for example after detaching, no image load starts, but the tint below
        // is still applied.
        if (activity != null) {
            // DiskCacheStrategy.ALL makes Glide cache both the source data and the transformed
            // image on disk.
            RequestBuilder<Drawable> request = getSlide().load(activity).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
            request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    ProgressBar progressBar = getBinding().progress;
                    Intrinsics.checkExpressionValueIsNotNull((Object) progressBar, "binding.progress");
                    // Returning false lets the image still be set on the target.
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            });
            request.into(getBinding().icon);
        }
        // Runs whether or not a load was started, so the loader colour is set in both cases.
        ViewCompat.setBackgroundTintList(getBinding().progress, ColorStateList.valueOf(ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.LOADER_COLOR)));
    }



    public final LoadingBinding4 getBinding() {
        LoadingBinding4 loadingBinding = binding;
        if (loadingBinding != null) {
            return loadingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass tears down the view, so no cached view references outlive it.
        clearViewCache();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The page is stored as a Parcelable, so it survives the fragment being recreated from
         * saved state.
         */
        public final GuideSlideFragment newInstance(GuidePage guideSlide) {
            Intrinsics.checkParameterIsNotNull(guideSlide, "slide");
            GuideSlideFragment guideSlideFragment = new GuideSlideFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA_GUIDE_SLIDE", guideSlide);
            guideSlideFragment.setArguments(bundle);
            return guideSlideFragment;
        }
    }
    public final GuidePage getSlide() {
        return (GuidePage) this.slideDelegate.getValue();
    }
    {
        // The slide is read lazily from the fragment arguments
        this.slideDelegate = LazyKt.lazy(() -> {
            // Without arguments, which happens when the fragment was not built through
            // newInstance, the first getSlide call throws a NullPointerException.
            Bundle arguments = getArguments();
            if (arguments == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Parcelable parcelable = arguments.getParcelable("EXTRA_GUIDE_SLIDE");
            if (parcelable == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The value is computed once, and later getSlide calls return the same page.
            return (GuidePage) parcelable;
        });
    }
}
