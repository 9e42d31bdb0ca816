/*
 * Builds a filter-block row whose bricks sit in a horizontal scroll area. Companion.create turns
 * block settings into an alignment plus either a fixed height or an aspect ratio. createView
 * inflates the bound layout, sizes its frame from height or ratio, and sets the scroll area's
 * gravity from the alignment. Each brick view from the base class is then wrapped in its own
 * ConstraintLayout, sized by brick kind and type. The binding stored by createView is read again
 * by onViewCreated, so createView has to run first.
 */
package app.filterblock.arrangement;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.filterblock.brickview.FilterBlockBrickVm;
import app.filterblock.brickview.ImageBrickView;
import app.filterblock.brickview.TextBrickView;
import app.filterblock.view.FilterBlockBrick;
import app.filterblock.view.FilterBlockComponent;
import app.theme.ThemeManager;
import app.theme.ThemeManager.ColorKey;
import app.ui.binding.HorizontalArrangementBinding;
import app.ui.util.ViewUtilsKt;
import biz.i20.campuzcore.util.extensions.ViewExtensionsKt;
import biz.i20.data.database.entity.SettingsBase;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalArrangement extends FilterBlockArrangement {

  public static final Companion Companion;

  /**
   * Non-null by constructor check; mapped to a horizontal gravity in setAlignment.
   */
  private final Alignment alignment;

  /**
   * At most one of ratio and height is non-null when built through Companion.create, and fixHeight
   * checks height first.
   */
  private final Float ratio;

  private final Integer height;

  private HorizontalArrangementBinding binding;

  public HorizontalArrangement(List<FilterBlockBrick> bricks, String name, Alignment alignment, Float ratio, Integer height) {
    super(bricks, name);
    Intrinsics.checkParameterIsNotNull(bricks, "bricks");
    Intrinsics.checkParameterIsNotNull(name, "name");
    Intrinsics.checkParameterIsNotNull(alignment, "alignment");
    this.alignment = alignment;
    this.ratio = ratio;
    this.height = height;
  }

  /**
   * Wraps a brick in a ConstraintLayout that is as wide as its content and as tall as the row. The
   * brick gets 4 dp, scaled, added on every side on top of whatever margins computeLayoutParams
   * set, which are zero for the params built here.
   */
  private View wrapBrickView(Context ctx, View brickRoot, FilterBlockBrickVm brickView) {
    ConstraintLayout wrapper = new ConstraintLayout(ctx);
    wrapper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    int margin = ViewUtilsKt.dpToScaledPx(4);
    ConstraintLayout.LayoutParams lp = computeLayoutParams(brickView);
    lp.setMargins(lp.leftMargin + margin, lp.topMargin + margin, lp.rightMargin + margin,
        lp.bottomMargin + margin);

    brickRoot.setLayoutParams(lp);
    wrapper.addView(brickRoot);
    return wrapper;
  }

  /**
   * Image bricks always get a ratio box, text bricks get one only for SQUARE and RECTANGLE, and
   * any other brick kind wraps its content.
   */
  private ConstraintLayout.LayoutParams computeLayoutParams(FilterBlockBrickVm brickView) {
    if (brickView instanceof ImageBrickView) {
      return imageLayoutParams((ImageBrickView) brickView);
    } else if (brickView instanceof TextBrickView) {
      return textLayoutParams((TextBrickView) brickView);
    } else {
      return wrapLayoutParams();
    }

  }

  /**
   * For images the fallback is 16:9, so CONTENT and NONE also get a fixed-ratio box rather than
   * wrapping.
   */
  private ConstraintLayout.LayoutParams imageLayoutParams(ImageBrickView imageBrickView) {
    switch (imageBrickView.getBrick().getType()) {
      case SQUARE:
        return ratioLayoutParams("1");
      case RECTANGLE:
      case CONTENT:
      case NONE:
        return ratioLayoutParams("16:9");
    }
    throw new NoWhenBranchMatchedException();
  }

  private ConstraintLayout.LayoutParams textLayoutParams(TextBrickView textBrickView) {
    switch (textBrickView.getBrick().getType()) {
      case SQUARE:
        return ratioLayoutParams("1");
      case RECTANGLE:
        return ratioLayoutParams("16:9");
      case CONTENT:
      case NONE:
        return wrapLayoutParams();
    }
    throw new NoWhenBranchMatchedException();
  }

  /**
   * Width and height of 0 let ConstraintLayout size the view from its constraints and
   * dimensionRatio; the four constraints use 0, the parent id, so the brick fills the wrapper
   * within that ratio.
   */
  private ConstraintLayout.LayoutParams ratioLayoutParams(String ratio) {
    ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0, 0);
    lp.dimensionRatio = ratio;
    lp.leftToLeft = 0;
    lp.topToTop = 0;
    lp.rightToRight = 0;
    lp.bottomToBottom = 0;
    return lp;
  }

  /**
   * Changes the frame only when height or ratio is set; a non-null height wins. For example,
   * height 120 sets the frame height to 120 dp, scaled, while ratio 1.5 becomes the string "1.5".
   */
  private void fixHeight(HorizontalArrangementBinding binding) {
    Function1<? super ViewGroup.LayoutParams, Unit> init = null;
    FrameLayout v = null;
    if (height != null) {
      v = binding.frame;
      init = new Function1<ViewGroup.LayoutParams, Unit>() {
        @Override
        public Unit invoke(ViewGroup.LayoutParams it) {
          Intrinsics.checkParameterIsNotNull(it, "it");
          it.height = ViewUtilsKt.dpToScaledPx(getHeight().intValue());
          return Unit.INSTANCE;
        }
      };
    } else if (ratio != null) {
      v = binding.frame;
      init = new Function1<ViewGroup.LayoutParams, Unit>() {
        @Override
        public Unit invoke(ViewGroup.LayoutParams it) {
          Intrinsics.checkParameterIsNotNull(it, "it");
          // The ratio applies only when the frame's params are ConstraintLayout params; any other
          // params type is left unchanged.
          ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) (!(it instanceof ConstraintLayout.LayoutParams) ? null : it);
          if (lp != null) {
            lp.dimensionRatio = String.valueOf(getRatio().floatValue());
            lp.width = 0;
            lp.height = 0;
          }

          return Unit.INSTANCE;
        }
      };
    }

    // Both stay null when height and ratio are null, so the frame keeps its inflated size.
    if (v == null || init == null) {
      return;
    }

    ViewExtensionsKt.editLayoutParams(v, init);
  }

  private void setAlignment(HorizontalArrangementBinding binding) {
    HorizontalScrollView view = binding.scrollableArea;
    ViewExtensionsKt.editLayoutParams(view, new Function1<ViewGroup.LayoutParams, Unit>() {
      @Override
      public Unit invoke(ViewGroup.LayoutParams it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Gravity is set only when the scroll view's params are FrameLayout params; otherwise the
        // alignment has no effect.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) (!(it instanceof FrameLayout.LayoutParams) ? null : it);
        if (lp != null) {
          int gravity;
          switch (getAlignment()) {
            case RIGHT:
              gravity = Gravity.RIGHT;
              break;
            case CENTER:
              gravity = Gravity.CENTER_HORIZONTAL;
              break;
            case LEFT:
              gravity = Gravity.LEFT;
              break;
            default:
              throw new NoWhenBranchMatchedException();
          }

          lp.gravity = gravity;
        }

        return Unit.INSTANCE;
      }
    });
  }

  /**
   * Same parent constraints as ratioLayoutParams, but the brick keeps its content width and takes
   * the full row height.
   */
  private ConstraintLayout.LayoutParams wrapLayoutParams() {
    ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
    lp.leftToLeft = 0;
    lp.topToTop = 0;
    lp.rightToRight = 0;
    lp.bottomToBottom = 0;
    return lp;
  }

  @Override
  public View createView(Context ctx, ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    ViewDataBinding inflated = DataBindingUtil
        .inflate(LayoutInflater.from(ctx), LayoutIds.filter_block_horizontal_arrangement, parent, false);
    // The view is created with attachToRoot false, so the caller must add the returned root to
    // parent.
    Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026rangement, parent, false)");
    HorizontalArrangementBinding b = (HorizontalArrangementBinding) inflated;
    this.binding = b;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    b.setArrangement(this);

    binding.vocabularyName.setTextColor(ThemeManager.Companion.getInstance().getColor(ColorKey.TINT_COLOR));
    fixHeight(binding);
    setAlignment(binding);
    onAreaCreated(binding.bricksArea);
    View root = binding.getRoot();
    Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
    return root;
  }

  @Override
  public View createBrickView(Context ctx, FilterBlockBrickVm brick, int index) {
    Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    Intrinsics.checkParameterIsNotNull(brick, "brick");
    View view = super.createBrickView(ctx, brick, index);
    return wrapBrickView(ctx, view, brick);
  }

  @Override
  public void onViewCreated() {
    super.onViewCreated();
    // Throws if createView has not stored a binding yet.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    ViewUtilsKt.setTextOrGone(binding.vocabularyName, getName());
  }

  public final Alignment getAlignment() {
    return alignment;
  }

  public final Float getRatio() {
    return ratio;
  }

  public final Integer getHeight() {
    return height;
  }


  public static final class Companion {

    /**
     * A missing or unknown alignment name falls back to LEFT. A height of 0 counts as unset when
     * reading ratio. For example, height 0 with ratio 1.5 gives ratio 1.5 and height null, while
     * height 0 with no ratio keeps height 0, not 44.
     */
    public final HorizontalArrangement create(FilterBlockComponent filterBlock, String name, List<FilterBlockBrick> bricks) {
      Intrinsics.checkParameterIsNotNull(filterBlock, "filterBlock");
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(bricks, "bricks");
      SettingsBase settings = filterBlock.getSettings();
      Alignment alignment = Alignment.Companion.fromMachineName(settings.getStringOrEmpty("alignment"));
      if (alignment == null) {
        alignment = Alignment.LEFT;
      }

      // A non-zero height wins over the ratio; with no ratio the height falls back to 44.
      Integer height = settings.getIntOrNull("height");
      Float ratio;
      if (height == null || height != null && height == 0) {
        ratio = settings.getFloatOrNull("ratio");
      } else {
        ratio = null;
      }

      // Leaves exactly one sizing value set, except that height stays 0 when it was 0 and no ratio
      // was found.
      if (ratio == null) {
        if (height == null) {
          height = 44;
        }
      } else {
        height = null;
      }

      return new HorizontalArrangement(bricks, name, alignment, ratio, height);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  static {
    Companion = new Companion((DefaultConstructorMarker) null);
  }
}
