/*
 * A pick strategy that lets any number of entities be chosen at once.
 */
package picker.strategy;

import app.binding.recycler.ModelItem;
import biz.i20.campuzcore.ng.engine.component.picker.PickerListComponent;

import biz.i20.data.database.entity.EntityObject;

import com.mikepenz.fastadapter.select.SelectExtension;

public final class MultiPickStrategy extends PickStrategy {
    public MultiPickStrategy(PickerListComponent picker) {
        super(picker);
    }

    @Override
    public void onEntityClicked(EntityObject entity) {
        // Toggles the entity in the shared list, then publishes that same list instance, not a
        // copy, to result subscribers.
        if (getCurEntities().contains(entity)) {
            getCurEntities().remove(entity);
        } else {
            getCurEntities().add(entity);
        }
        getResultEntitiesSubj().onNext(getCurEntities());
    }

    @Override
    public void bindToFastAdapter(SelectExtension<ModelItem<?,?>> selectExtension) {
        super.bindToFastAdapter(selectExtension);
        // Applied after the base class enables selection and installs its listener.
        selectExtension.setMultiSelect(true);
    }
}
