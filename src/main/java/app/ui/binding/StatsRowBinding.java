package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of layout/item_access_transaction: a row of four text views (time, event,
 * status, place), each with a leading icon. The transaction item is protected, so only the
 * implementation (TransactionStatusBinding) reads it.
 */
public abstract class StatsRowBinding extends ViewDataBinding {

    public final android.widget.TextView timeText;

    public final android.widget.TextView eventText;

    public final android.widget.TextView statusText;

    public final android.widget.TextView placeText;

    protected biz.i20.campuzcore.ng.engine.component.access.AccessTransactionItem item;

    /**
     * The four text views are stored in parameter order: time, event, status, place.
     */
    protected StatsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView timeText, android.widget.TextView eventText, android.widget.TextView statusText, android.widget.TextView placeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.eventText = eventText;
        this.statusText = statusText;
        this.placeText = placeText;
    }
}
