/*
 * Data-binding class for the addressee part of the ask-question form. It holds the layout's four
 * views as final fields and the bound AskQuestionAddresseePart in the bindable mPart. Subclasses
 * implement setPart, and the static inflate and bind methods go through DataBindingUtil, which
 * returns the concrete subclass for the layout.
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
 * Binding of layout/component_ask_question_addressee: the add-addressee button, the container of the
 * picked addressee and the clear controls.
 */
public abstract class ComponentAskQuestionAddresseeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button addAdresseeBtn;
    @NonNull
    public final android.widget.LinearLayout addresseeContainer;
    @NonNull
    public final android.widget.TextView cancelBtn;
    @NonNull
    public final android.widget.ImageView cancelIcon;

    /**
     * Null until setPart is called; getPart returns it as is.
     */
    @Bindable
    protected biz.i20.campuzcore.ng.engine.component.askquestion.AskQuestionAddresseePart mPart;

    protected ComponentAskQuestionAddresseeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button addAdresseeBtn
            , android.widget.LinearLayout addresseeContainer
            , android.widget.TextView cancelBtn
            , android.widget.ImageView cancelIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAdresseeBtn = addAdresseeBtn;
        this.addresseeContainer = addresseeContainer;
        this.cancelBtn = cancelBtn;
        this.cancelIcon = cancelIcon;
    }

    public abstract void setPart(@Nullable biz.i20.campuzcore.ng.engine.component.askquestion.AskQuestionAddresseePart part);

    @Nullable
    public biz.i20.campuzcore.ng.engine.component.askquestion.AskQuestionAddresseePart getPart() {
        return mPart;
    }

    @NonNull
    public static ComponentAskQuestionAddresseeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout by id. attachToRoot works as in LayoutInflater, and
        // root supplies layout params even when the view is not attached to it.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_ask_question_addressee, root, attachToRoot);
    }

    @NonNull
    public static ComponentAskQuestionAddresseeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root view gets no layout params from one, and the caller must add
        // it to a container itself.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_ask_question_addressee, null, false);
    }

    public static ComponentAskQuestionAddresseeBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere; the view must be the root of this layout.
        return DataBindingUtil.bind(view);
    }
}
