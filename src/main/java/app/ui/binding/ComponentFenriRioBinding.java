/*
 * Binds the push editor form. A title field, an edit blocker, save and cancel buttons and three
 * included option layouts (the addressee header, the date option and the channel option) are
 * mapped by slot and passed to FormBinding. setForm stores a FenriRioView. On the next pass, the
 * buttons are pointed at the form's buttons model and the title field reports every edit to
 * onTitleChanged. Invalidation, pending checks and each pass reach the three included bindings in
 * a fixed order: addressee, then date, then channel. The form is clean only when all four bindings
 * are.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_push_workshop. The push view and its options fill the editor from code;
 * the form variable binds the save and cancel buttons to the form's buttons and the title field to its onTitleChanged.
 */
public class ComponentFenriRioBinding extends FormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The three included layouts take slots 5, 6 and 7, after the four id-mapped views in
        // slots 1 to 4, which makes 8 slots. Slot 6 is the date option and slot 7 the channel
        // option.
        sIncludes.setIncludes(0, new String[] {"partial_general_option3", "component_push_workshop_additional_option_date", "component_push_workshop_additional_option_channel"}, new int[] {5, 6, 7}, new int[] {app.databinding.LayoutIds.partial_general_option3, app.databinding.LayoutIds.component_push_workshop_additional_option_date, app.databinding.LayoutIds.component_push_workshop_additional_option_channel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.title, 1);
        sViewsWithIds.put(app.databinding.ViewIds.edit_blocker, 2);
        sViewsWithIds.put(app.databinding.ViewIds.save, 3);
        sViewsWithIds.put(app.databinding.ViewIds.cancel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ComponentFenriRioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentFenriRioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FormBinding's constructor order, not slot order: cancel (4), edit
        // blocker (2), addressee header (5), channel (7), date (6), save (3), title (1).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (app.main.core.databinding.PartialGeneralOption3Binding) bindings[5]
            , (SwitchFieldBinding) bindings[7]
            , (ComponentPushWorkshopAdditionalOptionDateBinding) bindings[6]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // All three included bindings are invalidated along with this one, so a full rebind
        // redraws the whole form.
        optionAddressee.invalidateAll();
        optionDate.invalidateAll();
        optionChannel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included option with pending work keeps the form pending, checked in addressee,
        // date, channel order.
        if (optionAddressee.hasPendingBindings()) {
            return true;
        }
        if (optionDate.hasPendingBindings()) {
            return true;
        }
        if (optionChannel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.databinding.BindingConstants.form == variableId) {
            // Only the form id is accepted. The value must be a FenriRioView, or the cast throws a
            // ClassCastException.
            setForm((app.push.confirm.FenriRioView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForm(@Nullable app.push.confirm.FenriRioView form) {
        this.mForm = form;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.form);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.push.confirm.FenriRioView form = mForm;
        // The listeners below are wired only when flag 0 is set and the form is non-null. A pass
        // started only by invalidateAll wires nothing.
        if ((dirtyFlags & 0x1L) != 0 && form != null) {
            // getButtonsVm is called when the button is clicked, not here, so each click reaches
            // the buttons model the form holds at that moment.
            save.setOnClickListener(v -> form.getButtonsVm().onReadyClick());
            cancel.setOnClickListener(v -> form.getButtonsVm().onCancelClick());
            title.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each edit passes the field's whole current text to the form.
                    form.onTitleChanged(s);
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                }
            });
        }
        // The included options run after the form's own listeners, in the same order used for
        // invalidation.
        executeBindingsOn(optionAddressee);
        executeBindingsOn(optionDate);
        executeBindingsOn(optionChannel);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): form
        flag 1 (0x2L): null
    flag mapping end*/
}
