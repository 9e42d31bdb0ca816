/*
 * Contract for one step that configures a TextInputLayout together with its edit text.
 */
package biz.i20.campuzcore.ng.engine.component.parts.textinput;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputBinder {

  public abstract void bind(TextInputLayout layout, TextInputEditText editable);

}
