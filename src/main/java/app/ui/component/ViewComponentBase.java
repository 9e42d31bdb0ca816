package app.ui.component;

import app.screen.component.ScreenComponent;

import biz.i20.data.database.entity.ComponentObject;

/**
 * The base of the components a view component object is built into (the factories create them);
 * also used as a plain holder of a component object for parts.
 */
public class ViewComponentBase extends ViewComponent {

    public ViewComponentBase(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    /** The screen this component is on. */
    public final ScreenComponent getScreen() {
        return fetchCurrentScreen();
    }

    public final ScreenComponent getScreenComponent() {
        return fetchCurrentScreen();
    }
}
