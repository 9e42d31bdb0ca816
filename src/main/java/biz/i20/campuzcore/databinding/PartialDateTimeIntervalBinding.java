/*
 * Stores the start and end rows, both PartialContestTimeBinding, as final fields and declares no
 * bindable variables.
 */
package biz.i20.campuzcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.PartialContestTimeBinding;

/**
 * Base binding of partial_date_time_interval: the start and the end date-time rows.
 */
public abstract class PartialDateTimeIntervalBinding extends ViewDataBinding {
    @NonNull
    public final PartialContestTimeBinding datetimeStart;
    @NonNull
    public final PartialContestTimeBinding datetimeEnd;

    /**
     * Both rows share one type, so only argument position decides which binding is the start and
     * which is the end.
     */
    protected PartialDateTimeIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount, PartialContestTimeBinding datetimeStart, PartialContestTimeBinding datetimeEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datetimeStart = datetimeStart;
        this.datetimeEnd = datetimeEnd;
    }
}
