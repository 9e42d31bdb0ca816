/*
 * Forwards the root layout, content frame and bottom navigation view unchanged to MainNavBinding
 * and adds no fields or variables of its own.
 */
package biz.i20.campuzcore.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.MainNavBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base binding of navigation_controller_bottom_tab under the name the bottom tab controller uses: the
 * content frame and the tabs.
 */
public abstract class NavigationControllerBottomTabBinding extends MainNavBinding {

    /**
     * Arguments pass through in the same order, root layout first, then the content frame, then
     * the bottom navigation view, so their order must match MainNavBinding's constructor.
     */
    protected NavigationControllerBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout RootLayout, FrameLayout ContentFrame, BottomNavigationView BottomNavigation) {
        super(_bindingComponent, _root, _localFieldCount, RootLayout, ContentFrame, BottomNavigation);
    }
}
