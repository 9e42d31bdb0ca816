/*
 * Data binding base with no view references, only a text variable and a click listener, each kept
 * in a protected field and set through an abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding3 extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    protected String text;

    protected ClickableTextBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setText(String text);

}
