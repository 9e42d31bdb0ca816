/*
 * Binds a FrameLayout holding one TextView that, when clicked, runs the add-new-education callback
 * of the AddNewEducationItem set through setItem. setItem only stores the model and sets a dirty
 * bit. The click listener is attached on the pass after invalidateAll and looks up the model at
 * click time, so a model set later is still used.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.profile.education.AddNewEducationItem;
import app.ui.listener.ItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.common.core.databinding.ItemMyProfileAddNewEducationBinding;

public class TextButtonBinding extends ItemMyProfileAddNewEducationBinding implements ItemClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mClickCallback;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final TextView mboundView1;

    static {
        sIncludes = null;
        // Both tables are null because the layout has no views found only by id; slots 0 and 1 are
        // tagged bound views.
        sViewsWithIds = null;
    }

    public TextButtonBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextButtonBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // No views are passed up, and the 0 means no observable slots are needed.
        super(_bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The click index 1 is passed back to onItemClick, which ignores it.
        this.mClickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View view) {
        AddNewEducationItem addNewEducationItem = this.mModel;
        // A missing model or a missing callback makes the click do nothing.
        if (addNewEducationItem != null) {
            Function0<Unit> onAddNewEducationClick = addNewEducationItem.getOnAddNewEducationClick();
            if (onAddNewEducationClick != null) {
                onAddNewEducationClick.invoke();
            }
        }
    }

    public void setItem(AddNewEducationItem item) {
        this.mModel = item;
        synchronized (this) {
            // Bit 1 marks a new model. executeBindings reads only bit 2, so setting a model does
            // not touch the views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingConstants.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (BindingConstants.item != variableId) {
            handled = false;
        } else {
            setItem((AddNewEducationItem) variable);
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bit) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll, so the listener is set once per full invalidation.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mClickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
