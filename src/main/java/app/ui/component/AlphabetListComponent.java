/*
 * Overrides ListComponent's grouping step. A HeaderProvider works out a header for each position,
 * and each run of consecutive entities that share a header index becomes one EntityGroup, led by a
 * text header.
 */
package app.ui.component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.list.header.HeaderProvider;
import app.ui.list.items.text.TextItemModel;
import app.zalvero.list.core.ListComponent;
import app.zalvero.list.datagrouper.EntityGroup;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;

/**
 * A list whose entities are grouped by the first letter of their name (users by their formatted
 * name), each group under a header with the letter.
 */
public class AlphabetListComponent extends ListComponent {
    private final HeaderProvider headerProvider = new HeaderProvider();

    public AlphabetListComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public List<EntityGroup> groupDataEntity(List<EntityObject> data) {
        // Must run first, because getHeaderIndex and getHeaderText below read what it computed for
        // this data.
        headerProvider.computeHeaders(data);
        List<EntityGroup> groups = new ArrayList<>();
        List<EntityObject> group = null;
        int groupIndex = -1;
        for (int i = 0; i < data.size(); i++) {
            int index = headerProvider.getHeaderIndex(i);
            // A new group starts whenever the index differs from the previous entity's; for
            // example, indices 0, 0, 1 give one group of two and one group of one.
            if (group == null || index != groupIndex) {
                group = new ArrayList<>();
                groupIndex = index;
                TextItemModel header = new TextItemModel(headerProvider.getHeaderText(i), null, null, null, null, null, null, null, null, null, null);
                groups.add(new EntityGroup(header, group));
            }
            group.add(data.get(i));
        }
        // Empty data gives no groups, so one headerless group holding the empty list is returned
        // instead.
        return groups.isEmpty() ? Collections.singletonList(new EntityGroup(null, data)) : groups;
    }
}
