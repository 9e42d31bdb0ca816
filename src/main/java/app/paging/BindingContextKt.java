package app.paging;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingContextKt {
  /**
   * Returns the context of the binding's root view; throws if the binding or its root view or
   * context is null.
   */
  public static final Context getRootContext(ViewDataBinding $this$context) {
    Intrinsics.checkParameterIsNotNull($this$context, "$this$context");
    View root = $this$context.getRoot();
    Intrinsics.checkExpressionValueIsNotNull(root, "root");
    Context context = root.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "root.context");
    return context;
  }

  public static final LayoutInflater toInflater(Context $this$inflater) {
    Intrinsics.checkParameterIsNotNull($this$inflater, "$this$inflater");
    LayoutInflater inflater = LayoutInflater.from($this$inflater);
    Intrinsics.checkExpressionValueIsNotNull(inflater, "LayoutInflater.from(this)");
    return inflater;
  }

  /**
   * Same as reading the root context and then calling toInflater, in one step; throws if the root
   * view or inflater is null.
   */
  public static final LayoutInflater getRootInflater(ViewDataBinding $this$inflater) {
    Intrinsics.checkParameterIsNotNull($this$inflater, "$this$inflater");
    View root = $this$inflater.getRoot();
    Intrinsics.checkExpressionValueIsNotNull(root, "root");
    LayoutInflater inflater = LayoutInflater.from(root.getContext());
    Intrinsics.checkExpressionValueIsNotNull(inflater, "LayoutInflater.from(root.context)");
    return inflater;
  }

  /** Same as getRootContext (Kotlin's `binding.context`). */
  public static final Context getContext(ViewDataBinding $this$context) {
    return getRootContext($this$context);
  }

  /** Same as toInflater (Kotlin's `context.layoutInflater`). */
  public static final LayoutInflater getLayoutInflater(Context $this$inflater) {
    return toInflater($this$inflater);
  }

  public static final LayoutInflater getInflater(Context $this$inflater) {
    return toInflater($this$inflater);
  }
}
