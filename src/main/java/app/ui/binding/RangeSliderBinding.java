/*
 * Abstract base binding for a layout with a single ZalveroRangeBar. It keeps seven variables for
 * the concrete subclass: a change listener, a formatter, minimum, maximum, step, and lower and
 * upper values. Each variable has its own abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ui.widget.rangebar.ZalveroRangeBar;

import com.rangebar.format.RangeBarFormatter;

public abstract class RangeSliderBinding extends ViewDataBinding {
    public final ZalveroRangeBar rangeBar;
    // variable rangeValue: biz.i20.campuzcore.ui.widget.rangebar.ZalveroRangeBar.OnRangeBarChangeListener
    protected ZalveroRangeBar.OnRangeBarChangeListener rangeValue;
    // variable colorValue: com.rangebar.format.RangeBarFormatter
    protected RangeBarFormatter colorValue;
    // variable minimum: int
    protected int minimum;
    // variable maximum: int
    protected int maximum;
    // variable step: int
    protected int step;
    // variable lowerValue: int
    protected int lowerValue;
    // variable upperValue: int
    protected int upperValue;

    /**
     * Only the range bar view is stored here; the variables keep their Java defaults (null for the
     * references, 0 for the ints) until their setters run.
     */
    protected RangeSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ZalveroRangeBar RangeBar
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rangeBar = RangeBar;
    }

    /**
     * Despite the name, rangeValue holds an OnRangeBarChangeListener, not a number.
     */
    public abstract void setRangeValue(ZalveroRangeBar.OnRangeBarChangeListener rangeValue);

    /**
     * Despite the name, colorValue holds a RangeBarFormatter.
     */
    public abstract void setColorValue(RangeBarFormatter colorValue);

    public abstract void setMinimum(int minimum);

    public abstract void setMaximum(int maximum);

    public abstract void setStep(int step);

    public abstract void setLowerValue(int lowerValue);

    public abstract void setUpperValue(int upperValue);
}
