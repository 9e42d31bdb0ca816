/*
 * A pick strategy that allows at most one chosen entity.
 */
package picker.strategy;

import biz.i20.data.database.entity.EntityObject;

import biz.i20.campuzcore.ng.engine.component.picker.PickerListComponent;

import com.mikepenz.fastadapter.select.SelectExtension;

import app.binding.recycler.ModelItem;

public final class SinglePickStrategy extends PickStrategy {
    public SinglePickStrategy(PickerListComponent picker) {
        super(picker);
    }

    @Override
    public void onEntityClicked(EntityObject entity) {
        // Clicking the chosen entity empties the list; clicking another clears it first, so
        // picking B after A leaves only B. The list is then published.
        if (getCurEntities().contains(entity)) {
            getCurEntities().remove(entity);
        } else {
            getCurEntities().clear();
            getCurEntities().add(entity);
        }
        getResultEntitiesSubj().onNext(getCurEntities());
    }

    @Override
    public void bindToFastAdapter(SelectExtension<ModelItem<?,?>> selectExtension) {
        super.bindToFastAdapter(selectExtension);
        // Single selection in the adapter mirrors the one-entry list.
        selectExtension.setMultiSelect(false);
    }
}
