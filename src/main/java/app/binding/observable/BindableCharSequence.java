/*
 * A CharSequence ObservableField that starts as an empty string.
 */
package app.binding.observable;

import androidx.databinding.ObservableField;

public class BindableCharSequence extends ObservableField<CharSequence> {
  public BindableCharSequence() {
    super("");
  }
}
