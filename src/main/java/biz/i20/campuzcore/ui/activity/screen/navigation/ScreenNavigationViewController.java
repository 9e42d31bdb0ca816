/*
 * Holds the hosting ScreenActivity for subclasses, which build the view wrapped around a screen
 * and name the frame the screen component goes into. The expected order is createView, then
 * placing the returned view in the activity, then attachView, which binds the view before the menu
 * is dispatched. Lifecycle hooks, events, push interception and back handling do nothing or answer
 * false here, so a subclass overrides only what it uses.
 */
package biz.i20.campuzcore.ui.activity.screen.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.event.Event;
import app.push.action.PushController;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The menu around a screen (none, a drawer or bottom tabs): it builds the view that holds the
 * screen's content frame and follows the screen's lifecycle. Every hook does nothing by default.
 */
public abstract class ScreenNavigationViewController {

    /**
     * Set once in the constructor and never replaced.
     */
    private final ScreenActivity screen;

    public ScreenNavigationViewController(ScreenActivity screen) {
        this.screen = screen;
    }

    public final ScreenActivity getScreen() {
        return screen;
    }

    public abstract View createView(Context ctx, ViewGroup parent);

    /** The frame the screen component's view goes into. */
    public abstract ViewGroup provideContentFrame();

    public final ViewGroup getContentContainer() {
        // Returns whatever the subclass gives, which can be null while its view has not been
        // created yet.
        return provideContentFrame();
    }

    /** Called once the view from createView is in the activity: the view is bound, then the menu built. */
    public final void attachView(View view) {
        onViewCreated(view);
        // Runs after onViewCreated, so the menu is built on views that are already bound.
        dispatchMenu();
    }

    public void onViewCreated(View view) {
    }

    public void dispatchMenu() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onEvent(Event event) {
    }

    /** True when the menu handled the push; by default it does not. */
    public boolean interceptPushController(PushController pushController) {
        return false;
    }

    /** True when the menu consumed the back press; by default it does not. */
    public boolean onBackPressed() {
        return false;
    }
}
