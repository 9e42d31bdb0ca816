/*
 * Runs the stored action through FavoriteUtils.execute when its view is clicked, ignoring the
 * clicked view.
 */
package app.alert.item;

import android.view.View;

import app.synopsis.FavoriteUtils;

import biz.i20.data.database.entity.DCActionObject;

final class AlertActionClickListener implements View.OnClickListener {
    /**
     * Captured at construction. If it is null, clicks do nothing.
     */
    final DCActionObject $actionObject;

    AlertActionClickListener(DCActionObject dCActionObject) {
        this.$actionObject = dCActionObject;
    }

    @Override
    public final void onClick(View view) {
        DCActionObject dCActionObject = this.$actionObject;
        if (dCActionObject != null) {
            FavoriteUtils.execute(dCActionObject);
        }
    }
}
