/*
 * Concrete binding for the meeting row. mapBindings collects the root and eleven child views, and
 * the private constructor passes them in slot order to the TagsBinding superclass. One variable,
 * viewModel, is accepted through setVariable or setViewModel and stored in mViewModel. Each set
 * raises dirty bit 0x1, announces the property change and requests a rebind. executeBindings only
 * clears the flags, so setting a new item never writes to a view from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_meeting_list_item. The list item fills the row from code, so its view
 * model binds no expression.
 */
public class ComponentMeetingListItemBinding extends app.ui.binding.TagsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.comment, 1);
        sViewsWithIds.put(app.databinding.ViewIds.favorite_button, 2);
        sViewsWithIds.put(app.databinding.ViewIds.place, 3);
        sViewsWithIds.put(app.databinding.ViewIds.schedule_container, 4);
        sViewsWithIds.put(app.databinding.ViewIds.status, 5);
        // This id comes from biz.i20.campuzcore.R rather than ViewIds, but it still lands in slot
        // 6, where it is cast to FlexboxLayout.
        sViewsWithIds.put(biz.i20.campuzcore.R.id.tags_layout, 6);
        sViewsWithIds.put(app.databinding.ViewIds.time, 7);
        sViewsWithIds.put(app.databinding.ViewIds.time_before, 8);
        sViewsWithIds.put(app.databinding.ViewIds.time_left, 9);
        sViewsWithIds.put(app.databinding.ViewIds.title, 10);
        sViewsWithIds.put(app.databinding.ViewIds.you_created_this_meeting, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ComponentMeetingListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ComponentMeetingListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit and 0x1 the viewModel bit. Right after
                // construction the flags are 0x2, and a later setViewModel makes them 0x3 until
                // the next executeBindings resets them to 0.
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
        // Only the viewModel id is accepted and returns true; any other id returns false and
        // stores nothing. The cast throws ClassCastException when the value is not a
        // MeetingListItem, while null passes through.
        if (app.databinding.BindingConstants.viewModel == variableId) {
            setViewModel((app.meeting.list.MeetingListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.meeting.list.MeetingListItem viewModel) {
        // Stored before the flag is raised, so the rebind that the flag schedules sees the new
        // value.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (_localFieldCount is 0), so no change is ever handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Both bits are cleared, but the copied flags are never checked and mViewModel is not
            // read here; the pass only ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
