/*
 * Abstract data binding for a single text view with a bindable date item field. Unlike its sibling
 * bindings, it declares no abstract setter for that field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.education.DateItem;

public abstract class TextBinding extends ViewDataBinding {

    @Bindable
    protected DateItem dateItem;


    @NonNull
    public final TextView text;


    protected TextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView text) {
        super(_bindingComponent, _root, _localFieldCount);

        this.text = text;
    }


}
