package biz.i20.campuzcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.InfoRowBinding2;

/**
 * Base binding of partial_date_time_interval: the start and the end date-time rows.
 */
public abstract class PartialDateTimeIntervalBinding extends ViewDataBinding {
    @NonNull
    public final InfoRowBinding2 datetimeStart;
    @NonNull
    public final InfoRowBinding2 datetimeEnd;

    protected PartialDateTimeIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount, InfoRowBinding2 datetimeStart, InfoRowBinding2 datetimeEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datetimeStart = datetimeStart;
        this.datetimeEnd = datetimeEnd;
    }
}
