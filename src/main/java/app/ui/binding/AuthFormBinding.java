/*
 * Abstract base binding for an authentication form layout: it holds the primary and secondary text
 * inputs, the submit button and an included click-handler binding, and declares the fragment
 * setter that concrete bindings implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf.AuthSpbilfFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AuthFormBinding extends ViewDataBinding {
    public final TextInputEditText input;
    public final ClickHandlerBinding clickHandler;
    public final Button submit;
    public final TextInputEditText secondaryInput;
    protected AuthSpbilfFragment fragment;
    protected AuthFormBinding(Object _bindingComponent, View _root, int localFieldCount
        , TextInputEditText input, ClickHandlerBinding clickHandler, Button submit
        , TextInputLayout inputLayout, TextInputEditText secondaryInput
        , TextInputLayout secondaryInputLayout) {
        super(_bindingComponent, _root, localFieldCount);
        this.input = input;
        this.clickHandler = clickHandler;
        // Registers the included binding as a child right after its field is assigned, so that
        // rebind requests from the click handler are routed through this binding.
        setContainedBinding(this.clickHandler);
        this.submit = submit;
        this.secondaryInput = secondaryInput;
    }
    public abstract void setFragment(AuthSpbilfFragment fragment);

}
