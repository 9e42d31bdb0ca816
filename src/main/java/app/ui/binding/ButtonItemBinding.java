/*
 * Abstract data-binding base for a layout with two texts, an enabled flag and a click listener; it
 * holds no views, and subclasses implement the four setters for these protected values.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonItemBinding extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected boolean enabled;
    protected String firstText;
    protected String secondText;

    protected ButtonItemBinding(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);

    }
    public abstract void setClickListener(View.OnClickListener onClickListener);
    public abstract void setFirstText(String str);
    public abstract void setEnabled(boolean z);
    public abstract void setSecondText(String str);
}
