/*
 * Concrete binding for a group list item whose frame root wraps one included layout. The included
 * binding becomes the superclass's content and is observed as local field 0. It is rebound,
 * checked for pending work and invalidated together with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.group.list.item.GroupListItem;

public class GroupListItemBindingImpl extends ContentWrapperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    static {
        // Two slots: index 0, the root, includes the named layout, which mapBindings turns into a
        // child binding at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"component_group_list_item_in"}, new int[]{1}, new int[]{LayoutIds.component_group_list_item_in});
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1L;

    public GroupListItemBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The count 2 covers the root and the included binding. No view needs an id entry, so
        // sViewsWithIds is null.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }

    private GroupListItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the included binding, which is how the
        // child's changes reach onFieldChange.
        super(_bindingComponent, _root, 1
                , (TextImageBinding) bindings[1]
        );



        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(_root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingConstants.item == variableId) {
            setItem((GroupListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChildChanged((TextImageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChildChanged(TextImageBinding child, int childId) {
        // Only a whole-binding change from the child marks this binding dirty, and returning true
        // asks for a rebind. Any other id returns false.
        if (childId == BindingConstants.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(GroupListItem item) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // Runs the child's pending bindings right away, so one rebind of this item refreshes the
        // included views too.
        ViewDataBinding.executeBindingsOn(this.content);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so callers see the item as dirty while its
        // content is.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it must be invalidated explicitly for a full
        // invalidation to reach the included views.
        content.invalidateAll();
        requestRebind();
    }
}
