/*
 * Makes a vertical, full-width, wrap-height LinearLayout. The caller supplies the divider drawable
 * and the show-dividers flags. It adds 16dp of top padding.
 */
package biz.i20.campuzcore.ng.engine.component.parts.listcreator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.util.ViewUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableDividerListCreator extends ListCreator {

  private final Drawable divider;
  /**
   * Bit flags for LinearLayout.setShowDividers, for example SHOW_DIVIDER_BEGINNING |
   * SHOW_DIVIDER_END.
   */
  private final int dividers;

  public DrawableDividerListCreator(Drawable divider, int dividers) {
    super();
    this.divider = divider;
    this.dividers = dividers;
  }

  // Kotlin default-argument constructor: bit 2 of the mask falls back to middle dividers.
  public DrawableDividerListCreator(Drawable divider, int dividers, int mask, DefaultConstructorMarker marker) {
    this(divider, (mask & 2) != 0 ? 2 : dividers);
  }

  @Override
  public LinearLayout create(Context ctx, LayoutInflater inflater) {
    Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");


    LinearLayout container = new LinearLayout(ctx);
    {

      container.setOrientation(LinearLayout.VERTICAL);

      container.setLayoutParams(new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
      ));

      // If this is null, no dividers are drawn, whatever flags are set.
      container.setDividerDrawable(divider);

      container.setShowDividers(dividers);

      // Top padding only, converted from 16dp to pixels. The sides and bottom stay 0.
      container.setPadding(0,ViewUtilsKt.dpToPx(16),0,0);

    }

    return container;

  }

}
