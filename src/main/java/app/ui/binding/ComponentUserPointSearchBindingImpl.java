/*
 * Keeps the user point search form and a UserPointSearchComponent in step. setModel sets flag 0x2,
 * changes to the registered observables enteredId, myId and myNetworkingPoints come back through
 * onFieldChange as flag 0x1, and invalidateAll sets 0x4. executeBindings refreshes the three texts
 * for any of these flags, but re-attaches the input watcher and the two click listeners only for
 * 0x2 or 0x4, so a plain value change leaves the wiring alone. Typed text flows the other way,
 * through inputWatcher into enteredId.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_user_point_search: the number field is bound both ways to the
 * component's entered id (read by its search), the user's number and points show the component's
 * myId and myNetworkingPoints, and the two buttons run its search and its QR scan.
 */
public class ComponentUserPointSearchBindingImpl extends biz.i20.campuzcore.databinding.ComponentUserPointSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 go to the campuzcore base class in this order; slot 3 is the input field
        // the watcher reads.
        sViewsWithIds.put(app.databinding.ViewIds.container, 1);
        sViewsWithIds.put(app.databinding.ViewIds.icon, 2);
        sViewsWithIds.put(app.databinding.ViewIds.input, 3);
        sViewsWithIds.put(app.databinding.ViewIds.component_user_point_search_your_number_value, 4);
        sViewsWithIds.put(app.databinding.ViewIds.component_user_point_search_your_networking_points_value, 5);
        sViewsWithIds.put(app.databinding.ViewIds.search_button, 6);
        sViewsWithIds.put(app.databinding.ViewIds.component_user_point_search_scan_qr, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables

    public ComponentUserPointSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentUserPointSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: one registration each for enteredId, myId and myNetworkingPoints.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x7 and 0x6, so a full rebind refreshes the texts and
                // the wiring.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.databinding.BindingConstants.model == variableId) {
            setModel((app.userpoint.search.UserPointSearchComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.userpoint.search.UserPointSearchComponent model) {
        this.mModel = model;
        synchronized(this) {
            // Setting 0x2, not 0x1, is what lets executeBindings re-attach the listeners to the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // All three registered observables map to the same flag, so a change to any one of them
        // refreshes all three texts.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    // writes the typed number back into model.enteredId
    private androidx.databinding.InverseBindingListener inputWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mModel at the moment of each text change, so after setModel the typed text
            // goes to the current model; with no model the text is dropped.
            if (mModel != null) {
                mModel.getEnteredId().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input));
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Held in a final local so the click lambdas keep the model of this pass.
        final app.userpoint.search.UserPointSearchComponent model = mModel;
        // Example: typing fires the watcher, which sets enteredId. That change comes back as flag
        // 0x1; 0x1 & 0x7 is nonzero, so the texts are rewritten, while 0x1 & 0x6 is zero, so the
        // wiring is untouched.
        if ((dirtyFlags & 0x7L) != 0 && model != null) {
            // Slot numbers 0 to 2 must stay below the local field count of 3 passed to the
            // constructor.
            updateRegistration(0, model.getEnteredId());
            updateRegistration(1, model.getMyId());
            updateRegistration(2, model.getMyNetworkingPoints());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, model.getEnteredId().get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentUserPointSearchYourNumberValue, model.getMyId().get());
            // myNetworkingPoints is shown through String.valueOf, while myId is set as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentUserPointSearchYourNetworkingPointsValue,
                    String.valueOf(model.getMyNetworkingPoints().get()));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Installs inputWatcher as the after-text-change listener, replacing the one set this
            // way by an earlier pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, inputWatcher);
            // the model holds what the field holds from the start: an empty field is an empty id
            inputWatcher.onChange();
            // A null model clears both click listeners instead of leaving them bound to an old
            // model.
            this.searchButton.setOnClickListener(model == null ? null : v -> model.onSearchClick());
            this.componentUserPointSearchScanQr.setOnClickListener(model == null ? null : v -> model.onScanQrClick());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.enteredId, model.myId, model.myNetworkingPoints
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
