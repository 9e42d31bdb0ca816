/*
 * Pushes seven range bar settings from bound variables onto one ZalveroRangeBar. Each setter
 * stores its value, ORs its own bit into mDirtyFlags under the lock, notifies property observers
 * and requests a rebind; setVariable routes a generic variable id to the matching setter.
 * executeBindings then snapshots the flags and fields and makes only the view calls whose inputs
 * changed, with bit 0x80, set by invalidateAll, forcing every call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;

import biz.i20.campuzcore.ui.widget.rangebar.ZalveroRangeBar;
import biz.i20.campuzcore.util.ViewUtils;

public class RangeBarBinding extends ComponentTimelineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout rootLayout;

    public RangeBarBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the FrameLayout root at 0 and the range bar at 1; no id table is needed
        // because both are found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RangeBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZalveroRangeBar) bindings[1]
            );
        this.rangeBar.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.lowerValue == variableId) {
                // The (int) cast unboxes an Integer, so a null variable throws
                // NullPointerException and a non-Integer throws ClassCastException.
                setLowerValue((int) variable);
            }
            else if (BR.colorValue == variableId) {
                setColorValue((com.rangebar.format.RangeBarFormatter) variable);
            }
            else if (BR.upperValue == variableId) {
                setUpperValue((int) variable);
            }
            else if (BR.rangeValue == variableId) {
                setRangeValue((ZalveroRangeBar.OnRangeBarChangeListener) variable);
            }
            else if (BR.step == variableId) {
                setStep((int) variable);
            }
            else if (BR.minimum == variableId) {
                setMinimum((int) variable);
            }
            else if (BR.maximum == variableId) {
                setMaximum((int) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setMaximum(int Maximum) {
        // The field is written before the flag, so the pass triggered by requestRebind reads the
        // new value; notifyPropertyChanged only informs observers of this binding, and the view
        // itself is updated later in executeBindings.
        this.maximum = Maximum;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.maximum);
        super.requestRebind();
    }
    @Override
    public void setStep(int Step) {
        this.step = Step;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }
    @Override
    public void setMinimum(int Minimum) {
        this.minimum = Minimum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.minimum);
        super.requestRebind();
    }
    @Override
    public void setLowerValue(int LowerValue) {
        this.lowerValue = LowerValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lowerValue);
        super.requestRebind();
    }
    @Override
    public void setUpperValue(int UpperValue) {
        this.upperValue = UpperValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.upperValue);
        super.requestRebind();
    }
    @Override
    public void setRangeValue(@Nullable ZalveroRangeBar.OnRangeBarChangeListener RangeValue) {
        this.rangeValue = RangeValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rangeValue);
        super.requestRebind();
    }
    @Override
    public void setColorValue(@Nullable com.rangebar.format.RangeBarFormatter ColorValue) {
        this.colorValue = ColorValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colorValue);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released; a setter running between the flag reset and
        // these reads sets its bit again, so at worst a value is applied twice, never skipped.
        int lowerValue = this.lowerValue;
        com.rangebar.format.RangeBarFormatter colorValue = this.colorValue;
        int upperValue = this.upperValue;
        ZalveroRangeBar.OnRangeBarChangeListener rangeValue = this.rangeValue;
        int step = this.step;
        int minimum = this.minimum;
        int maximum = this.maximum;

        // Example: setUpperValue sets 0x4, and 0x4 & 0x84 is nonzero, so only setRangeInterval
        // runs, with upperValue as its argument; the other three masks give 0.
        if ((dirtyFlags & 0x84L) != 0) {

            ViewUtils.RangeBarUtils.setRangeInterval(this.rangeBar, upperValue);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.rangeBar.setFormatter(colorValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.rangeBar.setOnRangeBarChangeListenerFormatted(rangeValue);
        }
        // 0xf1 combines lowerValue, step, minimum, maximum and rebind-all because setRangeValues
        // takes all four numbers at once; changing just the step, 0x10, still resends lowerValue,
        // minimum and maximum.
        if ((dirtyFlags & 0xf1L) != 0) {

            ViewUtils.RangeBarUtils.setRangeValues(this.rangeBar, lowerValue, minimum, maximum, step);
        }
    }
    // dirty flag: 0x1 lowerValue, 0x2 colorValue, 0x4 upperValue, 0x8 rangeValue,
    // 0x10 step, 0x20 minimum, 0x40 maximum, 0x80 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
