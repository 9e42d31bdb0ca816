/*
 * Holds the one component an update agent works on, fixed when the agent is built; a null
 * component throws before it is stored.
 */
package app.update.agent;

import app.ui.component.DCComponent;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseUpdateAgent<Component extends DCComponent> {

    private final Component component;

    public BaseUpdateAgent(Component component) {
        Intrinsics.checkParameterIsNotNull(component, "component");
        this.component = component;
    }

    public final Component getComponent() {
        return this.component;
    }
}
