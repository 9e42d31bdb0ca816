/*
 * Binds the e-mail login form. inflate or bind returns a concrete subclass holding the two inputs,
 * an image, three text views, the submit view and the footer. It has two separate variables, the
 * login component and the loginEnabled flag. Each has its own abstract setter and plain getter, so
 * the flag can change without the component being set again.
 */
package biz.i20.campuzcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_fire_auth, the login form of the fire screen: e-mail and password fields,
 * the submit button (enabled by loginEnabled) and the footer link, with the login component as its
 * view model.
 */
public abstract class ComponentFireAuthBinding extends ViewDataBinding {
    /**
     * email and password are plain EditText fields; reading what the user typed is done through
     * these references.
     */
    @NonNull
    public final android.widget.EditText email;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.EditText password;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    /**
     * The submit control is a TextView, not a Button; click handling works on it like on any view.
     */
    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final android.widget.TextView footer;

    /**
     * Null until setViewModel is called.
     */
    @Bindable
    protected biz.i20.campuzcore.ng.engine.component.BmLoginComponent viewModel;

    /**
     * Defaults to false, so the layout starts from the disabled state until setLoginEnabled(true)
     * is called.
     */
    @Bindable
    protected boolean loginEnabled;

    protected ComponentFireAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText email
            , android.widget.ImageView imageView3
            , android.widget.EditText password
            , android.widget.TextView textView2
            , android.widget.TextView textView3
            , android.widget.TextView textView4
            , android.widget.TextView submitButton
            , android.widget.TextView footer) {
        // There are no included bindings, so the constructor only stores the eight views.
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.imageView3 = imageView3;
        this.password = password;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.submitButton = submitButton;
        this.footer = footer;
    }

    /**
     * Abstract: the concrete subclass stores viewModel and refreshes the expressions that use it.
     */
    public abstract void setViewModel(@Nullable biz.i20.campuzcore.ng.engine.component.BmLoginComponent viewModel);

    @Nullable
    public biz.i20.campuzcore.ng.engine.component.BmLoginComponent getViewModel() {
        return viewModel;
    }

    /**
     * Abstract as well: each call hands the new flag to the concrete subclass, which stores it and
     * refreshes the layout.
     */
    public abstract void setLoginEnabled(boolean loginEnabled);

    public boolean getLoginEnabled() {
        return loginEnabled;
    }

    @NonNull
    public static ComponentFireAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_fire_auth, root, attachToRoot);
    }

    @NonNull
    public static ComponentFireAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_fire_auth, null, false);
    }

    public static ComponentFireAuthBinding bind(@NonNull View view) {
        // The cast happens at the return, so a view of another binding layout fails with
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
