/*
 * Turns a region into a fixed list of view agents and folds their answers for a diff into one
 * action. A region with a list gets a single collection agent. Otherwise each of its view
 * components gets the agent the factory picks. The list is built once in the constructor, so
 * components added to the region later are never consulted. The fold ranks REMOVE over UPDATE over
 * NOTHING.
 */
package app.update.agent;

import app.ui.component.RegionComponent;
import app.ui.component.ViewComponent;
import app.zalvero.list.core.ListComponent;
import app.content.model.InstanceContentDiff;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentGroupUpdateAgent extends BaseUpdateAgent<RegionComponent> {

    private final List<ViewUpdateAgent<?>> agents;

    public ComponentGroupUpdateAgent(RegionComponent component) {
        super(component);
        Intrinsics.checkParameterIsNotNull(component, "component");
        // The agents must exist before computeAction runs, since that method only reads this list.
        agents = createAgents(component);
    }

    private final List<ViewUpdateAgent<?>> createAgents(RegionComponent region) {
        ListComponent listComponent = region.getList();
        Iterable<? extends ViewComponent> components = region.getComponents();
        List<ViewUpdateAgent<?>> result;
        // When a list is present, the region's other components get no agent, so their changes
        // cannot affect the result.
        if (listComponent == null) {
            UpdateAgentFactory factory = UpdateAgentFactory.INSTANCE;
            // Size hint only: the exact count for a collection, ten for any other iterable.
            ArrayList<ViewUpdateAgent<?>> agentList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(components, 10));
            for (ViewComponent component : components) {
                agentList.add(factory.createForComponent(component));
            }
            result = agentList;
        } else {
            result = CollectionsKt.<ViewUpdateAgent<?>>listOf(UpdateAgentFactory.INSTANCE.createForCollection(listComponent));
        }
        return result;
    }

    public UpdateAction computeAction(InstanceContentDiff diff) {
        Intrinsics.checkParameterIsNotNull(diff, "diff");
        Iterable<ViewUpdateAgent<?>> agentList = this.agents;
        ArrayList<UpdateAction> actions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(agentList, 10));
        for (ViewUpdateAgent<?> agent : agentList) {
            // Every agent is asked, even after one has answered REMOVE.
            actions.add(agent.computeAction(diff));
        }

        // REMOVE wins over everything; NOTHING only if every agent reports NOTHING
        boolean anyRemove = false;
        for (UpdateAction action : actions) {
            if (action == UpdateAction.REMOVE) {
                anyRemove = true;
                break;
            }
        }
        if (anyRemove)
            return UpdateAction.REMOVE;
        // An empty region yields NOTHING, because no action breaks the all-NOTHING check.
        boolean allNothing = true;
        for (UpdateAction action : actions) {
            if (action != UpdateAction.NOTHING) {
                allNothing = false;
                break;
            }
        }
        // Example: [NOTHING, UPDATE, NOTHING] gives UPDATE, and [UPDATE, REMOVE] already returned
        // REMOVE above.
        return (allNothing ? UpdateAction.NOTHING : UpdateAction.UPDATE);
    }

    @Override
    public String toString() {
        // A limit of -1 means no truncation, so every agent's text is joined with ", ".
        return CollectionsKt.joinToString(this.agents, ", ", "", "", -1, "...", null);
    }
}
