/*
 * Turns the database's documents, grouped by DocumentGrouper into lists keyed by string, into one
 * DocumentGroupPart per key, which the inherited column then shows.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui.component.ViewComponent;
import biz.i20.data.database.entity.wrap.assets.AssetDocument;
import app.event.util.DocumentGrouper;

/**
 * GroupedListPart, группы которого — DocumentGroupPart по сгруппированным документам.
 *
 * @param parent parent компонента.
 */

public final class GroupedMapListPart extends GroupedListPart {

    /**
     * Computed once per instance after the base constructor returns; because the base defers
     * assembleGroups to first use, this map is already set when it is read.
     */
    private final Map<String, List<AssetDocument>> groupedLinks = DocumentGrouper.getDocumentsGrouped(getDatabase());

    public GroupedMapListPart(ViewComponent parent) {
        super(parent);
    }

    @Override
    public List<TitledListPart> assembleGroups() {
        Map<String, List<AssetDocument>> groups = this.groupedLinks;
        ArrayList<TitledListPart> result = new ArrayList<>(groups.size());
        Iterator<Map.Entry<String, List<AssetDocument>>> iterator = groups.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String, List<AssetDocument>> entry = iterator.next();
            String key = entry.getKey();
            List<AssetDocument> value = entry.getValue();
            // Each key becomes the group's title argument, with its document list and this part's
            // parent component; the order of the groups follows the map's iteration order.
            TitledListPart part = (TitledListPart)(new DocumentGroupPart(key, value, (ViewComponent) GroupedMapListPart.this.getParentComponent()));
            result.add(part);
        }

        return result;
    }
}
