package app.menu.saas.image;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Constructor ignores the given view; no drawer callback is implemented here.
 */
public class DrawerContentListener implements DrawerLayout.DrawerListener {

    public DrawerContentListener(View mContentFrame) {
    }
}
