package app.guide;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.LayoutIds;
import app.theme.ThemeManager;
import app.ui.binding.LoadingBinding4;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.HashMap;

import kotlin.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\u0000:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u0000 \u00182\u00020\u0001:\u0001\u0018B\u000f\u0012\b\b\u0003\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004J&\u0010\r\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\b\u0010\u0011\u001a\u0004\u0018\u00010\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0016J\u001a\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u000e2\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0016R\u001a\u0010\u0005\u001a\u00020\u0006X\u0086.¢\u0006\u000e\n\u0000\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\u0000\u001a\u0004\b\u000b\u0010\f¨\u0006\u0019"},
   d2 = {"Lbiz/i20/campuzcore/ui/GuideSlideFragment;", "Landroidx/fragment/app/Fragment;", "slideImage", "", "(I)V", "binding", "Lbiz/i20/campuzcore/databinding/ViewGuideSlideBinding;", "getBinding", "()Lbiz/i20/campuzcore/databinding/ViewGuideSlideBinding;", "setBinding", "(Lbiz/i20/campuzcore/databinding/ViewGuideSlideBinding;)V", "getSlideImage", "()I", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "", "view", "Companion", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class GuideSlideFragment extends Fragment {
   public LoadingBinding4 binding;
   private HashMap viewCache;
   private final int slideImage;

   static {
      new GuideSlideFragment.Companion((DefaultConstructorMarker)null);
   }

   public GuideSlideFragment() {
      this(0, 1, (DefaultConstructorMarker)null);
   }

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   public final LoadingBinding4 getBinding() {
      LoadingBinding4 loadingBinding4 = this.binding;
      if (loadingBinding4 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return loadingBinding4;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, LayoutIds.view_guide_slide, container, false);
      Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…_slide, container, false)");
      this.binding = (LoadingBinding4)inflated;
      LoadingBinding4 binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return binding.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         RequestBuilder request = Glide.with(activity).asBitmap().load(this.slideImage).apply((new RequestOptions()).centerInside());
         LoadingBinding4 binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         ImageView icon = binding.icon;
         request.into(new BitmapImageViewTarget(icon) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
               Intrinsics.checkParameterIsNotNull(resource, "resource");
               super.onResourceReady(resource, transition);
               ProgressBar progress = GuideSlideFragment.this.getBinding().progress;
               Intrinsics.checkExpressionValueIsNotNull(progress, "binding.progress");
               progress.setVisibility(View.GONE);
            }
         });
      }

      LoadingBinding4 binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      ViewCompat.setBackgroundTintList(binding.progress, ColorStateList.valueOf(ThemeManager.getInstance().getColor(ThemeManager.ColorKey.LOADER_COLOR)));
   }

   public GuideSlideFragment(int slideImage) {
      super();
      this.slideImage = slideImage;
   }

   public GuideSlideFragment(int slideImage, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? 0 : slideImage);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
