/*
 * Concrete binding for a phone description block: a constraint root with two text views, one found
 * by id and the other located by mapBindings without one. It has no variables to bind. A full
 * rebind only places a phone icon at the left of the phone number view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.DrawableIds;
import app.databinding.ViewIds;
import biz.i20.campuzcore.util.ViewUtils;

public class PhoneDescriptionBindingImpl extends TitleSubtitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only index 2 has an id entry. Index 0 is the root, and index 1 is located without one.
        sViewsWithIds.put(ViewIds.phone_description, 2);
    }

    private long dirtyFlags = -1L;

    public PhoneDescriptionBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The count 3 sizes the array for the root and the views at indexes 1 and 2.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private PhoneDescriptionBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );


        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The phone number is a tagged view, so its tag is cleared after it is captured.
        this.phoneNumber.setTag(null);

        setRootTag(_root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock, then works only from the local copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll. The icon is therefore applied on the constructor's
        // first rebind and after any later full invalidation, never on other changes.
        if ((dirtyFlags & 0x1L) != 0) {
            TextView subtitle = this.phoneNumber;
            ViewUtils.ViewStyles.setLeftDrawable(subtitle, ViewDataBinding.getDrawableFromResource(subtitle, DrawableIds.ic_phone), 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the initial -1 with just the icon bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
