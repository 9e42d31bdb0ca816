/*
 * Binds the news editor layout. inflate or bind returns a concrete subclass whose final fields
 * hold the title and text inputs with their layouts, the scroll area, the inner content, the HTML
 * warning container and the included button pair. Only the button pair is a nested binding, so
 * only it is registered as contained. The editing component goes in through setComponent and is
 * stored in the field presenter, which getComponent returns.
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
 * Binding of layout/component_create_news, the news editor: title and text fields, the container of the
 * attached content, the HTML warning container and the included save/cancel buttons.
 */
public abstract class ComponentCreateNewsBinding extends ViewDataBinding {
    /**
     * This is a binding of an included layout rather than a view; its buttons are reached through
     * its own fields.
     */
    @NonNull
    public final app.ui.binding.ButtonPairBinding2 buttons;
    @NonNull
    public final android.widget.FrameLayout htmlPreventStatusContainer;
    @NonNull
    public final android.widget.LinearLayout innerContent;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollableArea;
    /**
     * Each input is paired with the layout that holds it: textInput with textLayout, and
     * titleInput with titleLayout.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText titleInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout titleLayout;

    /**
     * setComponent and getComponent both work on this field, so the variable is called component
     * at the setter but presenter here; it is null until it has been set.
     */
    @Bindable
    protected app.news.attach.NewsWorkshopComponent presenter;

    protected ComponentCreateNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.ui.binding.ButtonPairBinding2 buttons
            , android.widget.FrameLayout htmlPreventStatusContainer
            , android.widget.LinearLayout innerContent
            , androidx.core.widget.NestedScrollView scrollableArea
            , com.google.android.material.textfield.TextInputEditText textInput
            , com.google.android.material.textfield.TextInputLayout textLayout
            , com.google.android.material.textfield.TextInputEditText titleInput
            , com.google.android.material.textfield.TextInputLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttons = buttons;
        // Registers the included buttons so their pending bindings run with this binding's pass.
        setContainedBinding(this.buttons);
        this.htmlPreventStatusContainer = htmlPreventStatusContainer;
        this.innerContent = innerContent;
        this.scrollableArea = scrollableArea;
        this.textInput = textInput;
        this.textLayout = textLayout;
        this.titleInput = titleInput;
        this.titleLayout = titleLayout;
    }

    /**
     * Abstract: the concrete subclass writes presenter and refreshes the layout.
     */
    public abstract void setComponent(@Nullable app.news.attach.NewsWorkshopComponent component);

    @Nullable
    public app.news.attach.NewsWorkshopComponent getComponent() {
        return presenter;
    }

    @NonNull
    public static ComponentCreateNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_create_news, root, attachToRoot);
    }

    @NonNull
    public static ComponentCreateNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the root view.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_create_news, null, false);
    }

    public static ComponentCreateNewsBinding bind(@NonNull View view) {
        // The cast to this type happens at the return, so a view bound to another layout fails
        // with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
