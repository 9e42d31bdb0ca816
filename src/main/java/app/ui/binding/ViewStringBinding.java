/*
 * Abstract data binding for one view with two bindable values, a nullable title string and an int
 * color. Each is set through its own abstract setter in a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewStringBinding extends ViewDataBinding {


    @Bindable
    protected String title;

    @Bindable
    protected int color;

    @NonNull
    public final View view;

    protected ViewStringBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View view) {
        super(_bindingComponent, _root, _localFieldCount);

        this.view = view;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setColor(int color);

}
