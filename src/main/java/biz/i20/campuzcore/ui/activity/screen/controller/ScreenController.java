/*
 * Base for the navigation controllers that host a screen's content. It maps the generic hooks
 * inherited from ScreenNavigationViewController onto its own: the content frame comes from
 * getContentView(), a created view triggers onViewAttached() and thus refresh(), back presses go
 * to handleBack(), and push controllers go to handlePush(). Lifecycle and event hooks are empty so
 * subclasses override only what they need.
 */
package biz.i20.campuzcore.ui.activity.screen.controller;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.event.Event;
import app.push.action.PushController;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.navigation.ScreenNavigationViewController;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenController extends ScreenNavigationViewController {

    public abstract View createView(Context ctx, ViewGroup parent);

    public abstract ViewGroup getContentView();

    public abstract void refresh();

    public boolean handleBack() {
        return false;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void restoreState(Bundle savedState) {
    }

    public void onDestroy() {
    }

    public void onHide() {
    }


    public ScreenController(ScreenActivity screen) {
        super(screen);
        Intrinsics.checkNotNullParameter(screen, "screen");
    }

    @Override
    public ViewGroup provideContentFrame() {
        return getContentView();
    }

    @Override
    public void onViewCreated(View view) {
        onViewAttached(view);
    }

    @Override
    public boolean onBackPressed() {
        return handleBack();
    }

    @Override
    public boolean interceptPushController(PushController pushController) {
        return handlePush(pushController);
    }

    public void onViewAttached(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each attached view triggers a refresh, so a subclass overriding this without calling
        // super skips that refresh.
        refresh();
    }

    public void onEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    public boolean handlePush(PushController pushController) {
        Intrinsics.checkNotNullParameter(pushController, "pushController");
        // False by default, meaning the push is not intercepted.
        return false;
    }
}
