/*
 * Gets a Context or LayoutInflater either from a data binding's root view or from a Context. The
 * binding variants read binding.getRoot().getContext(), and the Context variants call
 * LayoutInflater.from. getContext, getLayoutInflater and getInflater only delegate, so each pair
 * of names gives the same result. Each public entry point checks its argument for null first, so a
 * null binding or context fails before any view is touched.
 */
package app.paging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingContextKt {
  public static final Context getRootContext(ViewDataBinding binding) {
    Intrinsics.checkParameterIsNotNull(binding, "$this$context");
    View root = binding.getRoot();
    Intrinsics.checkExpressionValueIsNotNull(root, "root");
    Context context = root.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "root.context");
    return context;
  }

  public static final LayoutInflater toInflater(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "$this$inflater");
    LayoutInflater inflater = LayoutInflater.from(context);
    Intrinsics.checkExpressionValueIsNotNull(inflater, "LayoutInflater.from(this)");
    return inflater;
  }

  /**
   * Builds the inflater directly from the root view's context instead of calling getRootContext,
   * which gives the same result as toInflater(getRootContext(binding)).
   */
  public static final LayoutInflater getRootInflater(ViewDataBinding binding) {
    Intrinsics.checkParameterIsNotNull(binding, "$this$inflater");
    View root = binding.getRoot();
    Intrinsics.checkExpressionValueIsNotNull(root, "root");
    LayoutInflater inflater = LayoutInflater.from(root.getContext());
    Intrinsics.checkExpressionValueIsNotNull(inflater, "LayoutInflater.from(root.context)");
    return inflater;
  }

  /** Same as getRootContext (Kotlin's `binding.context`). */
  public static final Context getContext(ViewDataBinding binding) {
    return getRootContext(binding);
  }

  /** Same as toInflater (Kotlin's `context.layoutInflater`). */
  public static final LayoutInflater getLayoutInflater(Context context) {
    return toInflater(context);
  }

  public static final LayoutInflater getInflater(Context context) {
    return toInflater(context);
  }
}
