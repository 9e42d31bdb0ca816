/*
 * Click listener bound to one position: each click passes that fixed position and the clicked view
 * to the callback.
 */
package app.ui.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    final ItemClickCallback callback;

    final int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
