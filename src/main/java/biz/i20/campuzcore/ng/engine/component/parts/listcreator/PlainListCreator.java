/*
 * Makes the simplest container: a vertical LinearLayout that fills the width and wraps its height,
 * with no dividers or padding.
 */
package biz.i20.campuzcore.ng.engine.component.parts.listcreator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PlainListCreator extends ListCreator {

  @Override
  public LinearLayout create(Context ctx, LayoutInflater inflater) {
    Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");

    LinearLayout container = new LinearLayout(ctx);


    container.setOrientation(LinearLayout.VERTICAL);

    // Plain ViewGroup params, so the parent must accept generic layout params when this view is
    // added.
    container.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    ));


    return container;

  }

}
