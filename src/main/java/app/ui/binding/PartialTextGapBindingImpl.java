/*
 * Shows a first and a second string in two text views inside a ConstraintLayout, hiding each view
 * when its string is null or empty, and toggles the whole container from a visible flag. Each
 * setter stores its value on the TextStateBinding fields, raises its own dirty bit, notifies
 * observers and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and refreshes only the views whose mask is hit. For example, setVisible alone leaves 0b10, which
 * matches only the 0b1010 mask, so the texts are untouched.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.ViewBindings;
import app.databinding.BindingConstants;

/**
 * Binds two optional texts and the visibility of their container. Bits: 0b1 second value, 0b10
 * visible, 0b100 first value, 0b1000 full rebind.
 */
public class PartialTextGapBindingImpl extends TextStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mConstraintRoot;
    /**
     * Starts at -1 (all bits), but the constructor's invalidateAll immediately replaces it with
     * 0b1000.
     */
    private long mDirtyFlags = -1L;

    public PartialTextGapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                3, sIncludes, sViewsWithIds));
    }

    private PartialTextGapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor receives slot 2 as the first text and slot 1 as the second, so
        // firstText and secondText already exist when their tags are cleared below.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.mConstraintRoot = (ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
        synchronized (this) {
            // Bit 0b100 goes with the 0b1100 mask in executeBindings, which redraws only the first
            // text.
            mDirtyFlags |= 0b100;
        }
        notifyPropertyChanged(BindingConstants.firstValue);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0b10;
        }
        notifyPropertyChanged(BindingConstants.visible);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingConstants.secondValue == variableId) {
            // An unknown id leaves every value unchanged and returns false; a non-String value for
            // either text fails the cast.
            setSecondValue((String) variable);
        } else if (BindingConstants.visible == variableId) {
            // Unboxing throws on a null Boolean, so callers must pass a value for visible.
            setVisible((Boolean) variable);
        } else if (BindingConstants.firstValue == variableId) {
            setFirstValue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter running during the pass marks a
            // new bit that survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags, so a pass may show a value newer than its bit; the
        // following pass then writes the same value again.
        String secondValue = this.secondValue;
        boolean visible = this.visible;
        String firstValue = this.firstValue;

        boolean secondValueNotNullOrEmpty = false;
        boolean firstValueNotNullOrEmpty = false;

        if ((dirtyFlags & 0b1001L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so either hides the text view.
            secondValueNotNullOrEmpty = !TextUtils.isEmpty(secondValue);
        }

        if ((dirtyFlags & 0b1100L) != 0) {
            firstValueNotNullOrEmpty = !TextUtils.isEmpty(firstValue);
        }

        if ((dirtyFlags & 0b1100L) != 0) {
            // Text and visibility are set together so an empty value is never left showing a stale
            // string.
            TextViewBindingAdapter.setText(this.firstText, firstValue);
            ViewBindings.setVisible(this.firstText, firstValueNotNullOrEmpty);
        }
        if ((dirtyFlags & 0b1001L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, secondValue);
            ViewBindings.setVisible(this.secondText, secondValueNotNullOrEmpty);
        }
        // The full rebind bit 0b1000 is part of every mask, so invalidateAll redraws all three
        // targets.
        if ((dirtyFlags & 0b1010L) != 0) {
            // Only the container's visibility changes here; the two texts keep the visibility set
            // for them above.
            ViewBindings.setVisible(this.mConstraintRoot, visible);
        }
    }

    @Override
    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
        synchronized (this) {
            // Bit 0b1 pairs with the 0b1001 mask, so this refreshes only the second text.
            mDirtyFlags |= 0b1;
        }
        notifyPropertyChanged(BindingConstants.secondValue);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0b1000 is set; it alone is enough because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0b1000L;
        }
        requestRebind();
    }
}
