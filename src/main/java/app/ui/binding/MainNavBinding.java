/*
 * Abstract base binding for a main screen with a root ConstraintLayout, a content FrameLayout and
 * a BottomNavigationView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout content;
    public final BottomNavigationView tabs;

    /**
     * The parameters are stored under different names: ContentFrame becomes content and
     * BottomNavigation becomes tabs.
     */
    protected MainNavBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout RootLayout
            , FrameLayout ContentFrame
            , BottomNavigationView BottomNavigation
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = RootLayout;
        this.content = ContentFrame;
        this.tabs = BottomNavigation;
    }
}
