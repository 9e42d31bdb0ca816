/*
 * Gives a screen one group agent per region and combines their answers for a diff with the same
 * rule the groups use: REMOVE if any group removes, NOTHING only if all groups report NOTHING,
 * otherwise UPDATE. The whole tree of agents is created eagerly in the constructor.
 */
package app.update.agent;

import app.ui.component.RegionComponent;
import app.screen.component.ScreenComponent;
import app.content.model.InstanceContentDiff;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerUpdateAgent extends BaseUpdateAgent<ScreenComponent> {

    private final List<ComponentGroupUpdateAgent> groups;

    public ContainerUpdateAgent(ScreenComponent component) {
        super(component);
        Intrinsics.checkParameterIsNotNull(component, "component");

        Iterable<? extends RegionComponent> regions = component.getComponents();
        ArrayList<ComponentGroupUpdateAgent> groupList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(regions, 10));

        // Each new group builds its own agents at once, so building the container builds the whole
        // tree.
        for (RegionComponent region : regions) {
            groupList.add(new ComponentGroupUpdateAgent(region));
        }

        groups = groupList;
    }

    public UpdateAction computeAction(InstanceContentDiff diff) {
        Intrinsics.checkParameterIsNotNull(diff, "diff");

        Iterable<ComponentGroupUpdateAgent> groupList = groups;
        ArrayList<UpdateAction> actions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupList, 10));

        for (ComponentGroupUpdateAgent group : groupList) {
            // Each group is asked in region order, and none is skipped.
            actions.add(group.computeAction(diff));
        }

        // REMOVE wins over everything; NOTHING only if every group reports NOTHING
        boolean anyRemove = false;
        for (UpdateAction action : actions) {
            if (action == UpdateAction.REMOVE) {
                anyRemove = true;
                break;
            }
        }
        if (anyRemove)
            return UpdateAction.REMOVE;
        // A screen without regions reports NOTHING. For example, groups answering [NOTHING,
        // UPDATE] give UPDATE.
        boolean allNothing = true;
        for (UpdateAction action : actions) {
            if (action != UpdateAction.NOTHING) {
                allNothing = false;
                break;
            }
        }
        return (allNothing ? UpdateAction.NOTHING : UpdateAction.UPDATE);
    }

    @Override
    public String toString() {
        // Shows only the screen's name in brackets, not its groups.
        return "[" + getComponent().getComponentObject().getName() + "]";
    }
}
