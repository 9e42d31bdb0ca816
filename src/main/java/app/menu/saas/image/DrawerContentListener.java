/*
 * Receives a drawer layout's slide, open, close and state-change callbacks and does nothing in any
 * of them, so registering it adds no behavior to the drawer.
 */
package app.menu.saas.image;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerContentListener implements DrawerLayout.DrawerListener {

    public DrawerContentListener(View mContentFrame) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
