/*
 * Binds the channel option layout to a ChannelOption model. The post text field, its layout, the
 * duplicate switch and an included general-option header are mapped by slot and handed to
 * SwitchFieldBinding. When the model changes, executeBindings drops the text watcher attached for
 * the previous model. It then wires the switch's clicks to onSwitcherClick and each text edit to
 * onTitleChanged on the new model. Invalidation, pending checks and the binding pass all reach
 * down to the included optionBody, so the header updates in the same pass as this row.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_push_workshop_additional_option_channel. The channel option drives the
 * views from code; its model takes the switch's clicks and the post text as it is typed.
 */
public class ComponentFenriRioAdditionalOptionChannelBinding extends SwitchFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The partial_general_option layout is included under the root (slot 0) and its binding
        // fills slot 4, after the three id-mapped views in slots 1 to 3. That makes 5 slots in
        // all.
        sIncludes.setIncludes(0, new String[] {"partial_general_option"}, new int[] {4}, new int[] {app.databinding.LayoutIds.partial_general_option});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.channel_message, 1);
        sViewsWithIds.put(app.databinding.ViewIds.channel_message_layout, 2);
        sViewsWithIds.put(app.databinding.ViewIds.duplicate_switcher, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private android.text.TextWatcher mChannelMessageWatcher;

    public ComponentFenriRioAdditionalOptionChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentFenriRioAdditionalOptionChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (AddresseeBinding) bindings[4]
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
        // The included header is invalidated too, so a full rebind of this row also redraws it.
        optionBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still reports pending work while its included header has bindings that have not
        // run, even when this row's own flags are clear.
        if (optionBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.databinding.BindingConstants.model == variableId) {
            setModel((app.push.channeloption.ChannelOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.push.channeloption.ChannelOption model) {
        // mModel is a field of the parent binding class. It is stored before flag 0 is marked so
        // that the next pass sees the new model.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.model);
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
        app.push.channeloption.ChannelOption model = mModel;
        // The previous watcher is detached whenever the model changes, even to null, so edits no
        // longer reach a model that was replaced. For example, setting model A and then model B
        // leaves one watcher, the one that calls B.
        if ((dirtyFlags & 0x1L) != 0 && mChannelMessageWatcher != null) {
            channelMessage.removeTextChangedListener(mChannelMessageWatcher);
            mChannelMessageWatcher = null;
        }
        // Listeners are attached only when a model is present. With a null model, the text field
        // keeps no watcher from this binding.
        if ((dirtyFlags & 0x1L) != 0 && model != null) {
            duplicateSwitcher.setOnClickListener(v -> model.onSwitcherClick());
            mChannelMessageWatcher = new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each edit passes the field's whole current text to the model, not just the
                    // changed part.
                    model.onTitleChanged(s);
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                }
            };
            channelMessage.addTextChangedListener(mChannelMessageWatcher);
        }
        // Runs the header's pending bindings in the same pass, after this row's own listeners are
        // set.
        executeBindingsOn(optionBody);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
