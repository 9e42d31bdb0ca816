/*
 * Forwards the single day TextView to TitleBinding3 and adds nothing else.
 */
package biz.i20.campuzcore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.TitleBinding3;

/**
 * Base binding of zalvero_calendar_day under the name the calendar day container uses: the day
 * text.
 */
public abstract class ZalveroCalendarDayBinding extends TitleBinding3 {

    /**
     * The day view is passed through unchanged to TitleBinding3's constructor.
     */
    protected ZalveroCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView day) {
        super(_bindingComponent, _root, _localFieldCount, day);
    }
}
