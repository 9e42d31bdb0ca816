// Stand-in for io.palaima.debugdrawer.actions.Action (DebugDrawer's actions module, which no
// registry serves): one row of an actions module, with the drawer's and the activity's lifecycle.
package io.palaima.debugdrawer.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public interface Action {
    View getView(LayoutInflater inflater, LinearLayout parent);

    /**
     * No-op defaults here, while DebugDrawer's Action has none.
     */
    default void onOpened() {
    }

    default void onClosed() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStart() {
    }

    default void onStop() {
    }
}
