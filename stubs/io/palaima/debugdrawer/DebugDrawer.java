// Stand-in for io.palaima.debugdrawer.DebugDrawer (DebugDrawer 0.7-era API: the served 0.8.0 hides
// the lifecycle calls the app makes and needs the old Android support library): a drawer at the
// activity's end edge that lists the debug modules' views. build() puts the activity's content into
// a DrawerLayout beside the drawer; the modules hear the drawer open and close and the lifecycle
// calls the activity forwards.
package io.palaima.debugdrawer;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.drawerlayout.widget.DrawerLayout;

import io.palaima.debugdrawer.base.DebugModule;

/**
 * The constructor moves the content view's children into a new DrawerLayout one at a time from
 * index 0, which keeps their order. It then attaches the DrawerLayout as the content view's only
 * child. Each module's view is created once, in array order. The lifecycle methods only pass the
 * call on to every module, and a Builder given no modules produces an empty drawer.
 */
public class DebugDrawer {
    private final DrawerLayout drawerLayout;
    private final View drawer;
    private final DebugModule[] modules;

    private DebugDrawer(Builder builder) {
        Activity activity = builder.activity;
        modules = builder.modules;
        ViewGroup content = activity.findViewById(android.R.id.content);
        drawerLayout = new DrawerLayout(activity);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            drawerLayout.addView(child, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (DebugModule module : modules) {
            list.addView(module.onCreateView(inflater, list));
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.setBackgroundColor(Color.WHITE);
        scroll.addView(list);
        int width = (int) (300 * activity.getResources().getDisplayMetrics().density);
        drawerLayout.addView(scroll, new DrawerLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        drawer = scroll;
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                for (DebugModule module : modules) {
                    module.onOpened();
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                for (DebugModule module : modules) {
                    module.onClosed();
                }
            }
        });
        content.addView(drawerLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void openDrawer() {
        drawerLayout.openDrawer(drawer);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(drawer);
    }

    public boolean isDrawerOpen() {
        return drawerLayout.isDrawerOpen(drawer);
    }

    public void onStart() {
        for (DebugModule module : modules) {
            module.onStart();
        }
    }

    public void onResume() {
        for (DebugModule module : modules) {
            module.onResume();
        }
    }

    public void onPause() {
        for (DebugModule module : modules) {
            module.onPause();
        }
    }

    public void onStop() {
        for (DebugModule module : modules) {
            module.onStop();
        }
    }

    public static class Builder {
        private final Activity activity;
        private DebugModule[] modules = new DebugModule[0];

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder modules(DebugModule... modules) {
            this.modules = modules;
            return this;
        }

        public DebugDrawer build() {
            return new DebugDrawer(this);
        }
    }
}
