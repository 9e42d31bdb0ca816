/*
 * Makes a vertical LinearLayout that fills the parent's width and wraps its height. The 8dp
 * divider drawable is shown only between children.
 */
package biz.i20.campuzcore.ng.engine.component.parts.listcreator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.databinding.DrawableIds;

import kotlin.jvm.internal.Intrinsics;

public final class DividedListCreator extends ListCreator {

  public DividedListCreator(){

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

      // Dividers draw only once this drawable is set together with the show-dividers mode below.
      container.setDividerDrawable(ContextCompat.getDrawable(ctx, DrawableIds.divider_8dp));

      // Middle only, so one child shows no divider and three children show two.
      container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

    }

    return container;

  }

}
