/*
 * Exposes the view a holder wants click handling attached to.
 */
package app.ui.list.component;

import android.view.View;

public interface ItemViewHolder {
   View getItemView();
}
