/*
 * When its view is clicked, tells AlertManager that the captured alert was closed, passing the
 * alert exactly as it was given.
 */
package app.alert.item;

import android.view.View;

import app.alert.AlertManager;

import app.alert.model.Alert;

final class AlertModelClickListener implements View.OnClickListener {
    final Alert $model;

    AlertModelClickListener(Alert alert) {
        this.$model = alert;
    }

    @Override
    public final void onClick(View view) {
        AlertManager.INSTANCE.notifyAlertClosed(this.$model);
    }
}
