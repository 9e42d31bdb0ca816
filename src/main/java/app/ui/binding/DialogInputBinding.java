/*
 * Pass-through abstract layer whose protected constructor forwards the binding component, the
 * root, the local field count and the eight views to ComponentFireAuthBinding unchanged. It adds
 * no state or behaviour of its own.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentFireAuthBinding and its implementation (layout/component_fire_auth);
 * the views are those of ComponentFireAuthBinding.
 */
public abstract class DialogInputBinding extends biz.i20.campuzcore.databinding.ComponentFireAuthBinding {

    protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText email
            , android.widget.ImageView imageView3
            , android.widget.EditText password
            , android.widget.TextView textView2
            , android.widget.TextView textView3
            , android.widget.TextView textView4
            , android.widget.TextView submitButton
            , android.widget.TextView footer) {
        // Argument order must match the parent's parameters, since several share the same view
        // type and a swap would still compile.
        super(_bindingComponent, _root, _localFieldCount, email, imageView3, password, textView2, textView3, textView4, submitButton, footer);
    }
}
