/*
 * List row for one AccessTransaction in the access check list. bindView refills the row's time,
 * event, place and status texts from the transaction each time the row is bound, so a recycled
 * view never keeps values from an earlier transaction.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import android.content.Context;

import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.profile.education.SimpleItem;
import app.profile.education.SimpleVh;
import app.ui.binding.TransactionStatusBinding;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.List;

/**
 * One recorded access transaction in the access check list: when it was written, the event and
 * place it was recorded at, what was checked (e.g. "user 42") and, through the binding, the icon
 * of its upload state.
 */
public final class AccessTransactionItem extends SimpleItem<TransactionStatusBinding> {
    private final AccessTransaction transaction;

    public AccessTransactionItem(AccessTransaction transaction) {
        this.transaction = transaction;
    }

    public final AccessTransaction getTransaction() {
        return transaction;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_access_transaction;
    }

    @Override
    public void bindView(SimpleVh<TransactionStatusBinding> holder, List<?> payloads) {
        super.bindView(holder, payloads);
        TransactionStatusBinding binding = holder.getBinding();
        Context ctx = binding.getRoot().getContext();
        // The pattern is rebuilt on every bind from two string resources joined by a space. If
        // those strings form an invalid pattern, ofPattern throws here.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(
                ctx.getString(StringIds.normal_date_format) + " " + ctx.getString(StringIds.normal_time_format));
        // The stored timestamp is taken as epoch seconds and shown in the device's current time
        // zone.
        binding.timeText.setText(formatter.format(Instant.ofEpochSecond(transaction.getTimestamp()).atZone(ZoneId.systemDefault())));
        Event event = transaction.getEvent();
        // A transaction without an event or place shows an empty text here instead of null.
        binding.eventText.setText(event != null ? event.getName() : "");
        Place place = transaction.getPlace();
        binding.placeText.setText(place != null ? place.getName() : "");
        // The content type and id are joined by a space; a null content type prints as "null", for
        // example "null 42".
        binding.statusText.setText(transaction.getContentType() + " " + transaction.getContentId());
    }
}
