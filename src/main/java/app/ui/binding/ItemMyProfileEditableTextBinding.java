/*
 * Binds an editable profile field two ways: the item's title and text go into the views, and typed
 * text flows back into item.text. Bit 1 marks a new item, bit 2 marks invalidateAll, and bit 4
 * marks a change of the item's observable editable flag, which is watched as local field 0.
 * executeBindings tests each group of views against its own mask, so a flag change refreshes only
 * the enabled state. The text watcher that feeds textListener is attached only on an invalidate
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.databinding.BindingConstants;
import app.profile.education.EditableTextItem;
import biz.i20.campuzcore.base.util.widget.RemovableListenersEditText;

/**
 * Binding for an editable text field of the profile: the title above its edit text.
 */
public class ItemMyProfileEditableTextBinding extends RemovableEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;
    /** Typed text goes back into the item's text (item.text two-way). */
    private final InverseBindingListener textListener = () -> {
        // With no item set, typed text stays in the view and is written nowhere.
        if (mItem != null) {
            mItem.getText().set(TextViewBindingAdapter.getTextString(editText));
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the edit text is found by id. The title at slot 1 is found by its binding tag, slot
        // 0 is the root, and the array has three slots.
        sViewsWithIds.put(R.id.edit_text, 2);
    }

    public ItemMyProfileEditableTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemMyProfileEditableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the item's observable editable
        // flag.
        super(bindingComponent, root, 1, (TextView) bindings[1], (RemovableListenersEditText) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the marker tag on the title view, which carries an expression.
        this.optionValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable EditableTextItem item) {
        this.mItem = item;
        synchronized (this) {
            // ORing in bit 1 keeps any pending bit 2 or bit 4.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.item == variableId) {
            setItem((EditableTextItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0: item.oEditable
        synchronized (this) {
            // Only one observable is registered, so any callback is taken as an editable-flag
            // change and recorded as bit 4. Returning true asks for a rebind.
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditableTextItem item = this.mItem;
        // Mask 3 means the item was set or everything was invalidated. The title and text are then
        // rewritten, or cleared for a null item.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.optionValue, item != null ? item.getTitle() : null);
            TextViewBindingAdapter.setText(this.editText, item != null ? item.getText().get() : null);
        }
        // Mask 7 also takes in bit 4. For example, if only the flag flips, the flags are 4: 4 & 3
        // = 0 leaves the text alone, while 4 & 7 = 4 refreshes the enabled state.
        if ((dirtyFlags & 7L) != 0) {
            // Moves slot 0 onto the current item's flag, so changes on a replaced item's flag stop
            // marking this binding. A null item drops the registration.
            updateRegistration(0, item != null ? item.getOEditable() : null);
            // The field is disabled whenever no item is set.
            this.editText.setEnabled(item != null && item.getOEditable().get());
        }
        if ((dirtyFlags & 2L) != 0) {
            // Bit 2 comes only from invalidateAll, which the constructor calls. The watcher is
            // therefore attached on the first pass and not again on each setItem.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 differs from the item bit 1 and the field bit 4, and it is the only bit that
            // attaches the text watcher.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
