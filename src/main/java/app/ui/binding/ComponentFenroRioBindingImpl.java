/*
 * Binds the video set list layout. The content frame, the current stream description, the info
 * messages container, a RecyclerView and a TabLayout are mapped by slot and handed to the core
 * ComponentFenroRioBinding. setTabModel stores a FenroRioComponent and marks flag 0.
 * executeBindings only clears the flags, so nothing here reads the tab model; it stays in the
 * parent's mTabModel for other code.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_video_set_list. The component drives the views from code, so its tab
 * model binds no expression.
 */
public class ComponentFenroRioBindingImpl extends biz.i20.campuzcore.databinding.ComponentFenroRioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five id-mapped views take slots 1 to 5 after the root in slot 0, which is why 6 is
        // passed to mapBindings.
        sViewsWithIds.put(app.databinding.ViewIds.content, 1);
        sViewsWithIds.put(app.databinding.ViewIds.current_stream_description, 2);
        sViewsWithIds.put(app.databinding.ViewIds.info_messages_container, 3);
        sViewsWithIds.put(app.databinding.ViewIds.list, 4);
        sViewsWithIds.put(app.databinding.ViewIds.streams_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ComponentFenroRioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentFenroRioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in id order: content, description, messages container, list, then
        // tabs.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags outright marks a full rebind, which keeps hasPendingBindings
                // true until the next pass.
                mDirtyFlags = 0x2L;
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
        // Only the tabModel id is accepted; any other id returns false.
        if (app.databinding.BindingConstants.tabModel == variableId) {
            setTabModel((app.component.data.FenroRioComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabModel(@Nullable app.component.data.FenroRioComponent tabModel) {
        this.mTabModel = tabModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.tabModel);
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
            // With no bound expression, the pass is only this reset, which lets hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabModel
        flag 1 (0x2L): null
    flag mapping end*/
}
