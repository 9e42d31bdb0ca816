/*
 * Inside ContentManager's realm block, wires an ActionParser into a ComponentParser and its entity
 * parser. It then parses a timeCounter component with id 7001 and a "next" action that names it.
 * Finally it links actions to components and checks that the action now points at a stored screen
 * whose first region lists that block.
 */
package app.zalvero.component.parser;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.AppRun;
import app.access.filter.ContentManager;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.data.database.model.DCActionModel;
import io.realm.RealmObject;

/** The import points each action at the screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class ComponentLinkerTest {

    /** An action that opens a block, not a screen, gets a stored screen that holds the block. */
    @Test
    public void anActionThatOpensABlockGetsAStoredScreen() {
        AppRun.launch();
        AppInstance instance = ZalveroNgWrapper.Companion.getAppInstance().getAppInstance();
        ContentManager.Companion.withRealm(realm -> {
            // One ActionParser is shared by the entity parser, the component parser and the
            // linker, so the action parsed below is the one the linker links.
            ActionParser actions = new ActionParser(realm);
            ComponentParser components = new ComponentParser(realm, new RegionTemplateCache(realm),
                    new EntityParser(instance, realm, actions, new NoteLinker(instance, realm)),
                    new FilterParser(realm), new SortQueryBuilder(realm), actions);
            // The component is parsed before the action and the linking, so id 7001 is known when
            // the action is linked.
            components.parseComponents(Collections.singletonList(
                    JsonParser.parseString("{\"id\": 7001, \"type\": \"timeCounter\"}").getAsJsonObject()));
            DCActionModel action = actions.parseAction(JsonParser.parseString(
                    "{\"action\": {\"type\": \"next\", \"component\": {\"id\": 7001}}}").getAsJsonObject());
            ComponentLinker.INSTANCE.linkActionsToComponents(realm, actions, components);
            // The action's component must be a managed, valid realm object, that is, a screen
            // stored in this realm and not a detached copy.
            assertTrue(RealmObject.isManaged(action.getComponent()) && RealmObject.isValid(action.getComponent()));
            assertTrue(action.getComponent().getRegions().get(0).getComponentsList().get(0).getId() == 7001);
            // withRealm takes a function that returns a value; this block needs none, so it
            // returns null.
            return null;
        });
    }
}
