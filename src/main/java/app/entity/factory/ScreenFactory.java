/*
 * Static builders for the DCScreenComponentObject screens that ActionBuilder dispatches. Each sets
 * the name that identifies the screen and, where needed, a template, flags or an attached entity.
 * toTopbar derives a topbar view from a screen's values, and ComponentBuilder chains setValue
 * calls on a view component.
 */
package app.entity.factory;

import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import app.access.filter.ContentManager;
import app.profile.education.MyProfileScreenMode;

public class ScreenFactory {
    /**
     * Uses the "content" template from TemplateFactory and stores the mode's numeric id under
     * PROFILE_SCREEN_MODE.
     */
    public static DCScreenComponentObject privateOfficeEditScreen(MyProfileScreenMode mode) {
        final DCScreenComponentObject screenObject = new DCScreenComponentObject();
        screenObject.setTemplate(TemplateFactory.create("content"));
        screenObject.setName("privateOffice_EDIT");
        screenObject.setValue("PROFILE_SCREEN_MODE", Integer.valueOf(mode.getId()));
        return screenObject;
    }

    /**
     * A "content" screen named list with isCurrentEvents and isNeedForceToFire both set to true.
     */
    public static DCScreenComponentObject listScreen() {
        DCScreenComponentObject screen = new DCScreenComponentObject("content");
        screen.setName("list");
        screen.setValue("isCurrentEvents", Boolean.valueOf(true));
        screen.setValue("isNeedForceToFire", Boolean.valueOf(true));
        return screen;
    }

    public static DCScreenComponentObject fireNextEventScreen() {
        DCScreenComponentObject screenObject = new DCScreenComponentObject("content");
        screenObject.setName("fire_next_event_choose");
        return screenObject;
    }

    /**
     * The screen is built from the user entity itself and given the content_fullscreen template.
     */
    public static DCScreenComponentObject privateOfficeScreen(EntityObject user) {
        final DCScreenComponentObject screenObject = new DCScreenComponentObject(user);
        screenObject.setTemplate(TemplateFactory.create("content_fullscreen"));
        screenObject.setName("privateOffice");
        return screenObject;
    }

    public static DCScreenComponentObject requiredInputScreen() {
        DCScreenComponentObject screenObject = new DCScreenComponentObject();
        screenObject.setName("REQUIRED_INPUT_CODE");
        return screenObject;
    }

    public static DCScreenComponentObject questionScreen(EntityObject item) {
        DCScreenComponentObject screen = new DCScreenComponentObject(item);
        // the app's own fullscreen template: DCQuestionGenerateScreenComponent puts its top bar (the send icon) there
        screen.setTemplate(TemplateFactory.create("content_fullscreen"));
        screen.setName("question");
        return screen;
    }

    /**
     * firePlace may be null; the fire screen then gets no entity and no title.
     */
    public static DCScreenComponentObject fireScreen(EntityObject firePlace) {
        DCScreenComponentObject screen = new DCScreenComponentObject("content");
        screen.setName("fire");
        if (firePlace != null) {
            screen.addEntity(firePlace);
            screen.setValue("title", firePlace.getStringOrEmpty("name"));
        }

        return screen;
    }

    /**
     * Copies the screen's name and backgroundImage into a new topbar view; missing values become
     * an empty string and 0.
     */
    public static ViewComponentObject toTopbar(DCScreenComponentObject screenObject) {
        final ViewComponentObject topBar = new ViewComponentObject();
        topBar.setName("topbar");
        String title = screenObject.getStringOrEmpty("name");
        long backgroundImage = screenObject.getLongOrZero("backgroundImage");
        topBar.setValue("name", title);
        topBar.setValue("backgroundImage", Long.valueOf(backgroundImage));
        return topBar;
    }

    /**
     * Fluent wrapper: addParam writes a value on the wrapped view and returns the builder for
     * chaining, and getComponent returns that same view instance.
     */
    public static class ComponentBuilder {
        private final ViewComponentObject component;

        public ComponentBuilder(ViewComponentObject component) {
            this.component = component;
        }

        public ViewComponentObject getComponent() {
            return component;
        }

        public ComponentBuilder addParam(String name, Object value) {
            component.setValue(name, value);
            return this;
        }
    }
}
