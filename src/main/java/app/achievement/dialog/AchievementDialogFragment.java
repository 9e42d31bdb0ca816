package app.achievement.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.databinding.FireAchievementFragmentBinding;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u0005\u00a2\u0006\u0002\u0010\u0002J&\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016\u00a8\u0006\f", d2 = {"Lcom/example/kit/ui/fragment/FireAchievementDialogFragment;",
        "Lcom/example/kit/ui/fragment/FullscreenDialogFragment;", "()V", "onCreateView", "Landroid/view/View;",
        "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState",
        "Landroid/os/Bundle;", "Companion", "kit_release"}, mv = {1, 1, 16})
public final class AchievementDialogFragment extends BaseDialogFragment {

  public static final Factory Companion = new Factory(null);
  private HashMap viewCache;

  @Override
  public void clearViewCache() {
    HashMap viewCache = this.viewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    FireAchievementFragmentBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.fire_achievement_fragment, container, false);
    Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
    binding.setLifecycleOwner(this);
    Bundle arguments = getArguments();
    int achievementImage = arguments != null ? arguments.getInt("EXTRA_ACHIEVEMENT_IMAGE", 0) : 0;
    ImageView imageBinding = binding.image;
    imageBinding.setImageResource(achievementImage);

    TextView title = binding.title;
    Intrinsics.checkExpressionValueIsNotNull(title, "binding.title");
    String str = "";
    if (arguments == null || (str = arguments.getString("EXTRA_ACHIEVEMENT_TITLE", "")) == null) {
      str = "";
    }
    title.setText(str);
    TextView subTitle = binding.subTitle;
    Intrinsics.checkExpressionValueIsNotNull(subTitle, "binding.subTitle");
    if (arguments != null) {
      str = arguments.getString("EXTRA_ACHIEVEMENT_SUBTITLE", "");
      if (str == null) {
        str = "";
      }
    }
    subTitle.setText(str);

    binding.getRoot().setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View it) {
        AchievementDialogFragment.this.dismiss();
      }
    });
    binding.close.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View it) {
        AchievementDialogFragment.this.dismiss();
      }
    });
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  public static final class Factory  {

    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final AchievementDialogFragment newInstance(int image, String title, String subTitle) {
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(subTitle, "subtitle");
      AchievementDialogFragment fragmentDialog = new AchievementDialogFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("EXTRA_ACHIEVEMENT_IMAGE", image);
      bundle.putString("EXTRA_ACHIEVEMENT_TITLE", title);
      bundle.putString("EXTRA_ACHIEVEMENT_SUBTITLE", subTitle);
      fragmentDialog.setArguments(bundle);
      return fragmentDialog;
    }
  }
}
