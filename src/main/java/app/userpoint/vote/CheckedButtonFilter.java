/*
 * Maps each selection MaybeModel to whether it holds a button; UserPointAddComponent uses the
 * resulting Boolean to enable or disable its vote button.
 */
package app.userpoint.vote;

import android.widget.RadioButton;

import app.synopsis.MaybeModel;

import io.reactivex.functions.Function;

final class CheckedButtonFilter implements Function {
   public static final CheckedButtonFilter INSTANCE = new CheckedButtonFilter();

   public final boolean isChecked(MaybeModel<RadioButton> it) {
      return it.hasValue();
   }

   @Override
   public Object apply(Object value) {
      return Boolean.valueOf(this.isChecked((MaybeModel) value));
   }
}
