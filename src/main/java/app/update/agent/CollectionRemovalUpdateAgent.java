/*
 * Makes a collection agent for a removal component report REMOVE for every diff, even an empty
 * one. Because a group returns REMOVE when any of its agents does, the enclosing region and screen
 * report REMOVE as well.
 */
package app.update.agent;

import channel.picker.RemovalComponent;
import app.content.model.InstanceContentDiff;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionRemovalUpdateAgent extends CollectionUpdateAgent {

    public CollectionRemovalUpdateAgent(RemovalComponent component) {
        super(component);
        Intrinsics.checkParameterIsNotNull(component, "component");
    }

    @Override
    public UpdateAction computeAction(InstanceContentDiff diff) {
        Intrinsics.checkParameterIsNotNull(diff, "diff");
        return UpdateAction.REMOVE;
    }
}
