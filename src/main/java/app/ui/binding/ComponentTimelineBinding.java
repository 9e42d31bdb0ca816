/*
 * Declares the abstract binding type for the timeline layout; it adds no fields or variables, so
 * the timeline reuses the range bar and variables of RangeSliderBinding.
 */
package app.ui.binding;

import android.view.View;

import biz.i20.campuzcore.ui.widget.rangebar.ZalveroRangeBar;

/**
 * The binding type of layout/component_timeline that TimelineComponent sets up; the range bar and
 * its variables are those of RangeSliderBinding.
 */
public abstract class ComponentTimelineBinding extends RangeSliderBinding {

    /**
     * Passes the local field count and the range bar view up unchanged; this class stores nothing
     * itself.
     */
    protected ComponentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ZalveroRangeBar rangeBar) {
        super(_bindingComponent, _root, _localFieldCount, rangeBar);
    }
}
