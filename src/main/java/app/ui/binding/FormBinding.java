package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.push.confirm.FenriRioView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form binding for a push workshop view with save and cancel buttons, a name input and three
 * nested field bindings.
 */
public abstract class FormBinding extends ViewDataBinding {
    // views
    public final Button saveButton;
    public final TextView statusText;
    public final AddresseeBinding header;
    public final SwitchFieldBinding addressField;
    public final SwitchBinding3 phoneField;
    public final Button cancelButton;
    public final TextInputEditText nameInput;

    protected FenriRioView viewModel;

    protected FormBinding(Object androidxDatabindingComponent, View view, int localFieldCount, ConstraintLayout root
        , Button saveButton
        , FrameLayout main
        , TextView statusText
        , TextView nameText
        , LinearLayout content
        , AddresseeBinding header
        , SwitchFieldBinding addressField
        , SwitchBinding3 phoneField
        , TextView addressText
        , Button cancelButton
        , NestedScrollView scroll
        , TextInputEditText nameInput
        , TextInputLayout nameContainer) {
        // Several layout and text views are passed in but not kept; only the listed fields are
        // reachable afterwards.
        super(androidxDatabindingComponent, view, localFieldCount);
        this.saveButton = saveButton;
        this.statusText = statusText;
        this.header = header;
        // Each nested binding is registered as contained so it rebinds and follows the lifecycle
        // with this form.
        setContainedBinding(this.header);
        this.addressField = addressField;
        setContainedBinding(this.addressField);
        this.phoneField = phoneField;
        setContainedBinding(this.phoneField);
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
    }

    /**
     * The subclass is expected to store the value in viewModel.
     */
    public abstract void setForm(FenriRioView viewModel);
}
