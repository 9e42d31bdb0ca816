package biz.i20.campuzcore.ui.activity.screen.controller.hamburger;

import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.engine.manager.ScreenManager;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/** Job 2: the start screen has the drawer the config names ("hamburger"); a tap on a menu item opens the item's screen. */
@RunWith(RobolectricTestRunner.class)
public class DrawerNavigationControllerTest {

    @Test
    public void menuItemOpensItsScreen() {
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        home.getScreenDrawer().setOpened(true);
        DrawerLayout drawer = AppRun.find(home.getWindow().getDecorView(), DrawerLayout.class);
        RecyclerView menu = AppRun.find(drawer.getChildAt(1), RecyclerView.class);
        AppRun.waitUntil("the menu items", () -> menu.findViewHolderForAdapterPosition(1) != null);

        // the demo menu's second item, "Schedule", replaces the content with screen 3
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.waitUntil("the schedule screen", () ->
                ScreenManager.instance.getCurrentScreenComponent().getComponentObject().getId() == 3);
    }
}
