/*
 * InputBinder that only null-checks its two arguments. It serves as a no-op default where no extra
 * binding is wanted.
 */
package biz.i20.campuzcore.ng.engine.component.parts.textinput;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class DefaultInputBinder extends InputBinder {

  // Leaves the layout and input unchanged.
  @Override
  public void bind(
      @NotNull TextInputLayout layout,
      @NotNull TextInputEditText input
  ) {
    // Throws if either argument is null, even though nothing is changed.
    Intrinsics.checkParameterIsNotNull(layout, "layout");
    Intrinsics.checkParameterIsNotNull(input, "input");
  }
}
