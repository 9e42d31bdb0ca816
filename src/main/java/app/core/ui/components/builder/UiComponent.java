/*
 * Holds ComponentBuilder, which writes params into a given ViewComponentObject through chained
 * addParam calls.
 */
package app.core.ui.components.builder;

import biz.i20.data.database.entity.ViewComponentObject;

/**
 * Builders of view component objects.
 */
public final class UiComponent {

    private UiComponent() {
    }

    /** Fills the params of one view component object and hands it out. */
    public static final class ComponentBuilder {
        private final ViewComponentObject component;

        public ComponentBuilder(ViewComponentObject component) {
            // The builder keeps the passed object itself, so every addParam changes it, and build
            // and getComponent return that same instance.
            this.component = component;
        }

        /**
         * Returns this so that calls can be chained.
         */
        public final ComponentBuilder addParam(String key, Object value) {
            component.putParam(key, value);
            return this;
        }

        public final ViewComponentObject getComponent() {
            return component;
        }

        /** The filled component (the callers' name). */
        public final ViewComponentObject build() {
            return component;
        }
    }
}
