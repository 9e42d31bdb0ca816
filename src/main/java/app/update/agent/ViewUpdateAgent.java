/*
 * Default agent for view components without special handling: it reports NOTHING for any diff, so
 * it never forces its region to update. Subclasses override computeAction.
 */
package app.update.agent;

import app.ui.component.ViewComponent;
import app.content.model.InstanceContentDiff;

import kotlin.jvm.internal.Intrinsics;

public class ViewUpdateAgent<Component extends ViewComponent> extends BaseUpdateAgent<Component> {
    public ViewUpdateAgent(Component component) {
        super(component);
        Intrinsics.checkParameterIsNotNull(component, "component");
    }

    public UpdateAction computeAction(InstanceContentDiff diff) {
        Intrinsics.checkParameterIsNotNull(diff, "diff");
        return UpdateAction.NOTHING;
    }
}
