/*
 * Click listener that hands its fixed action object to FavoriteUtils.execute on every click,
 * whichever view fired it.
 */
package search.component;

import android.view.View;

import app.synopsis.FavoriteUtils;
import biz.i20.data.database.entity.DCActionObject;

final class ActionClickListener implements View.OnClickListener {
    final DCActionObject action;

    ActionClickListener(DCActionObject action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        FavoriteUtils.execute(action);
    }
}
