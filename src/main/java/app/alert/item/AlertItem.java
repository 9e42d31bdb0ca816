/*
 * Adapts an Alert into a ModelItem row. It picks the view_alert layout, wraps the view's
 * ViewAlertBinding in an AlertViewHolder, and hands the model to that holder whenever the row
 * binds.
 */
package app.alert.item;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.alert.model.Alert;
import app.binding.recycler.ModelItem;
import app.databinding.LayoutIds;
import app.databinding.ViewAlertBinding;

import java.util.List;

/** The list row of one alert; rows are told apart by the alert's id. */
public final class AlertItem extends ModelItem<Alert, AlertViewHolder> {

    public AlertItem(Alert alert) {
        super(alert);
        // Alert ids are per instance, so two alerts with the same message are still separate rows.
        setIdentifier(alert.getId());
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.view_alert;
    }

    @Override
    public AlertViewHolder getViewHolder(View v) {
        ViewAlertBinding binding = DataBindingUtil.bind(v);
        return new AlertViewHolder(binding);
    }

    @Override
    public void bindView(AlertViewHolder holder, List<? extends Object> payloads) {
        super.bindView(holder, payloads);
        holder.bind(getModel());
    }
}
