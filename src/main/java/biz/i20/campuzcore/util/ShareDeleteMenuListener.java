/*
 * Dispatches popup menu clicks: the share item runs onShareClick, the delete item runs
 * onDeleteClick, and any other item runs nothing; it returns false in all three cases.
 */
package biz.i20.campuzcore.util;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import biz.i20.campuzcore.R;
import kotlin.jvm.functions.Function0;

final class ShareDeleteMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final Function0 onShareClick;
    private final Function0 onDeleteClick;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        Function0 action;
        if (itemId == R.id.share) {
            action = this.onShareClick;
        } else {
            if (itemId != R.id.delete) {
                return false;
            }
            action = this.onDeleteClick;
        }
        // Both callbacks must be non-null, since the chosen one is invoked without a check.
        action.invoke();
        return false;
    }

    ShareDeleteMenuListener(Function0 onShareClick, Function0 onDeleteClick) {
        this.onShareClick = onShareClick;
        this.onDeleteClick = onDeleteClick;
    }
}
