/*
 * Abstract base binding whose single view, a CheckedTextView, is exposed as checkedText for
 * callers and subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckedItemBinding extends ViewDataBinding {
    public final CheckedTextView checkedText;

    protected CheckedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckedTextView CheckedText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = CheckedText;
    }
}
