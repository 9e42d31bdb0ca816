/*
 * Base class for slides hosted by a slider screen. It logs lifecycle transitions through Timber
 * and, when bound to its parent, passes the screen's top bar to a subclass hook.
 */
package app.component.slider.exhibit;

import app.ui.component.EntityComponent;
import app.screen.slider.AbstractSliderComponent;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import biz.i20.data.database.entity.ComponentObject;

public abstract class SlideBase extends EntityComponent {

    public SlideBase(ComponentObject<?, ?> componentObject, AbstractSliderComponent abstractSliderComponent) {
        super(componentObject, abstractSliderComponent);
    }

    /**
     * Calls the hook only when the screen has a top bar, so overrides of onTopBarBound never
     * receive null.
     */
    public void bindWithParent() {
        TopBarComponent topBar = getScreen().getTopBar();
        if (topBar != null) {
            onTopBarBound(topBar);
        }
    }

    // Hook for subclasses; the default does nothing.
    public void onTopBarBound(TopBarComponent topBarComponent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timber.log.Timber.d(toString() + " onDestroy", new Object[0]);
    }

    @Override
    public void onPause() {
        super.onPause();
        timber.log.Timber.d(toString() + " onPause", new Object[0]);
    }

    @Override
    public void onResume() {
        super.onResume();
        timber.log.Timber.d(toString() + " onResume", new Object[0]);
    }

    @Override
    public String toString() {
        // Every lifecycle log line uses this text, so each entry names the slide by its component
        // object's type and id.
        return "Slide type=" + getComponentObject().getType() + " id=" + getComponentObject().getId();
    }
}
