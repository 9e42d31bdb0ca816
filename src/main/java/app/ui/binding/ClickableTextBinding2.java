/*
 * An abstract base with no views of its own that holds a click listener, a text and a count for
 * subclasses, each set through its own abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding2 extends ViewDataBinding {
    // listeners
    protected View.OnClickListener clickListener;

    protected String text;
    /**
     * Holds 0 until setCount is called, and text is null until setText is called.
     */
    protected int count;

    protected ClickableTextBinding2(Object androidxDatabindingComponent, View view, int localFieldCount) {
        super(androidxDatabindingComponent, view, localFieldCount);
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);
    public abstract void setText(String Text);
    public abstract void setCount(int Count);
}
