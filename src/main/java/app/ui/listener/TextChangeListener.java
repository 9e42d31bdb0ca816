/*
 * Data-binding text-change listener bound to a fixed position; each change goes to the callback
 * with that position first, then the text and three ints unchanged.
 */
package app.ui.listener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {

    final TextChangeCallback callback;

    final int position;

    public TextChangeListener(TextChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The ints keep the data-binding order: start, count before, count after.
        callback.onTextChangeAt(position, charSequence, i, i1, i2);
    }

    public interface TextChangeCallback {
        void onTextChangeAt(int position, CharSequence charSequence, int i, int i1, int i2);
    }
}
