/*
 * Defines the public shape of the points vote form binding: nine view fields filled once by the
 * constructor, the bindable form model, and static factories. Subclasses supply setFormModel and
 * the binding logic, while getFormModel returns whatever was last stored. Callers create instances
 * through inflate or bind, which go through DataBindingUtil to reach the concrete implementation
 * for this layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_user_point_add, the points vote form: the user's name and number, the four
 * point options in their group (with the hidden dummy the group checks to clear them), the comment field
 * and the vote button.
 */
public abstract class ComponentUserPointAddBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText componentUserPointAddEnterCommentTv;
    @NonNull
    public final android.widget.RadioGroup optionGroup;
    @NonNull
    public final android.widget.RadioButton optionOne;
    @NonNull
    public final android.widget.RadioButton optionTwo;
    @NonNull
    public final android.widget.RadioButton optionThree;
    @NonNull
    public final android.widget.RadioButton optionFour;
    @NonNull
    public final android.widget.TextView componentUserPointAddVoteBtn;
    @NonNull
    public final android.widget.TextView componentUserPointAddUsername;
    @NonNull
    public final android.widget.TextView componentUserPointAddYourNumberValue;

    /**
     * Written by the subclass setter and read by getFormModel and by the subclass's
     * executeBindings.
     */
    @Bindable
    protected app.userpoint.vote.UserPointAddComponent mFormModel;

    /**
     * Views arrive in the parameter order below and are assigned once; the fields are final, so
     * they cannot be swapped after construction.
     */
    protected ComponentUserPointAddBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText componentUserPointAddEnterCommentTv
            , android.widget.RadioGroup optionGroup
            , android.widget.RadioButton optionOne
            , android.widget.RadioButton optionTwo
            , android.widget.RadioButton optionThree
            , android.widget.RadioButton optionFour
            , android.widget.TextView componentUserPointAddVoteBtn
            , android.widget.TextView componentUserPointAddUsername
            , android.widget.TextView componentUserPointAddYourNumberValue) {
        // The local field count tells ViewDataBinding how many observable registrations to
        // reserve; the implementation passes 2, for the user name and the user number.
        super(_bindingComponent, _root, _localFieldCount);
        this.componentUserPointAddEnterCommentTv = componentUserPointAddEnterCommentTv;
        this.optionGroup = optionGroup;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.componentUserPointAddVoteBtn = componentUserPointAddVoteBtn;
        this.componentUserPointAddUsername = componentUserPointAddUsername;
        this.componentUserPointAddYourNumberValue = componentUserPointAddYourNumberValue;
    }

    /**
     * An implementation has to store the model in mFormModel, because getFormModel reads that
     * field, and request a rebind so the views follow the model.
     */
    public abstract void setFormModel(@Nullable app.userpoint.vote.UserPointAddComponent formModel);

    @Nullable
    public app.userpoint.vote.UserPointAddComponent getFormModel() {
        return mFormModel;
    }

    @NonNull
    public static ComponentUserPointAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout into root; with attachToRoot false the parent only supplies layout
        // params.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_user_point_add, root, attachToRoot);
    }

    @NonNull
    public static ComponentUserPointAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned binding's root to a view
        // hierarchy.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_user_point_add, null, false);
    }

    public static ComponentUserPointAddBinding bind(@NonNull View view) {
        // For a view already inflated from a binding layout; the type of the result comes from the
        // layout the view was built from.
        return DataBindingUtil.bind(view);
    }
}
