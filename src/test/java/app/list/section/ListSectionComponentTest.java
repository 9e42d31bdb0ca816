/*
 * Checks that ListComponentFactory builds equal components from two separate ViewComponentObject
 * wrappers around one section entity. Equality therefore has to come from content and not from
 * object identity. The section is put into BackendStandIn's store before AppRun.launch(), then
 * read back through ContentManager by the id the store returned.
 */
package app.list.section;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.access.filter.ContentManager;
import app.ui.component.factory.ListComponentFactory;
import backend.BackendStandIn;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

/** A section's list row. */
@RunWith(RobolectricTestRunner.class)
public class ListSectionComponentTest {

    /** A list that builds its rows again (a reload) finds the row of a section equal to the one it showed. */
    @Test
    public void rowsBuiltFromTheSameSectionAreEqual() {
        AppRun.pointAtBackend();
        JsonObject robotics = new JsonObject();
        robotics.addProperty("type", "section");
        robotics.addProperty("name", "Robotics");
        // addTo returns the stored JSON, and its id is the key that getEntityOfType looks up
        // below.
        int id = BackendStandIn.store().addTo("content", "section", robotics).get("id").getAsInt();
        BackendStandIn.store().touch();
        AppRun.launch();
        EntityObject section = ContentManager.Companion.getEntityOfType("section", id);
        ListComponentFactory rows = new ListComponentFactory();
        // A new wrapper is built for each call, so assertEquals depends on the components' equals.
        assertEquals(rows.createComponent(new ViewComponentObject(section), null),
                rows.createComponent(new ViewComponentObject(section), null));
    }
}
