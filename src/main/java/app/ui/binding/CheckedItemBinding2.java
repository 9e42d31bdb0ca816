/*
 * Data binding base for a single CheckedTextView driven by three variables: checked state, text
 * and click listener. Each variable is held in a protected field and set through an abstract
 * setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckedItemBinding2 extends ViewDataBinding {

    public final CheckedTextView checkedText;

    protected boolean checked;

    protected View.OnClickListener clickListener;

    protected String text;

    protected CheckedItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView checkedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setText(String text);

    public abstract void setChecked(boolean checked);
}
