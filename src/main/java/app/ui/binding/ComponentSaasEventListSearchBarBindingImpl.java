/*
 * Binds the search bar layout so that user input reaches the event list model. setModel stores the
 * model, sets dirty bit 0x2 and schedules a rebind. In executeBindings, a pass that sees that bit
 * with a non-null model attaches a text watcher to the input and a click listener to the icon.
 * Both of them call into that model. mDirtyFlags is shared between the setter and the rebind pass
 * under synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_saas_event_list_search_bar: the typed text goes to the model's
 * onSearchInputChanged, a tap on the search icon to its onSearchClick.
 */
public class ComponentSaasEventListSearchBarBindingImpl extends ComponentSaasEventListSearchBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.search_icon, 1);
        sViewsWithIds.put(app.databinding.ViewIds.search_input, 2);
        // Maps the icon, input and progress bar to slots 1 to 3; the casts in the private
        // constructor rely on this order.
        sViewsWithIds.put(app.databinding.ViewIds.search_pb, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentSaasEventListSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentSaasEventListSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x1; executeBindings attaches listeners on the
                // model bit 0x2, so invalidateAll alone does not attach them.
                mDirtyFlags = 0x1L;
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
        // Only model is accepted; other ids return false.
        if (app.databinding.BindingConstants.model == variableId) {
            setModel((biz.i20.campuzcore.ng.engine.component.saas.SaaSEventListComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable biz.i20.campuzcore.ng.engine.component.saas.SaaSEventListComponent model) {
        this.mModel = model;
        synchronized(this) {
            // Marks the model bit 0x2, which executeBindings tests before attaching listeners.
            mDirtyFlags |= 0x2L;
        }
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
        // Uses a local copy, so the lambdas keep calling the model seen in this pass even if
        // mModel changes later.
        biz.i20.campuzcore.ng.engine.component.saas.SaaSEventListComponent model = mModel;
        // Listeners are attached only when the model bit was set and a model exists; with a null
        // model the views are left unchanged.
        if ((dirtyFlags & 0x2L) != 0 && model != null) {
            // Only the on-text-changed callback is given, and the before-change and after-change
            // callbacks are null; the adapter replaces the watcher it added on an earlier pass
            // instead of stacking another.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null,
                    (text, start, before, count) -> model.onSearchInputChanged(text), null, null);
            // setOnClickListener replaces any earlier listener, so each new model takes over the
            // icon's taps.
            this.searchIcon.setOnClickListener(view -> model.onSearchClick());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): model
    flag mapping end*/
}
