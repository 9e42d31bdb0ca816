/*
 * Base behaviour for entity pickers, working on state owned by the picker component: a mutable
 * list of chosen entities, a subject published on each click, and a behaviour subject that
 * receives the list on confirm. Subclasses decide how a click changes the list, while the adapter
 * selection listener and updateChosenState keep the list and the row selection in step.
 */
package picker.strategy;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ModelObject;

import app.binding.recycler.ModelItem;
import app.ui.list.items.model.ModelAdapter;
import biz.i20.campuzcore.ng.engine.component.picker.PickerListComponent;

import com.mikepenz.fastadapter.select.SelectExtension;

import com.mikepenz.fastadapter.ISelectionListener;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Iterator;
import java.util.List;

public abstract class PickStrategy {
    private final BehaviorSubject<List<EntityObject>> curEntitiesObs;
    private final List<EntityObject> curEntities;
    private final PublishSubject<List<EntityObject>> resultEntitiesSubj;
    
    public PickStrategy(@org.jetbrains.annotations.NotNull()
    PickerListComponent picker) {
        super();
        // All three come from the picker state, so edits made here are seen by anything else
        // holding that state.
        curEntitiesObs = picker.getPickerState().getCurEntitiesObs();
        curEntities = picker.getPickerState().getCurEntities();
        resultEntitiesSubj = picker.getPickerState().getResultEntitiesSubj();
    }
    
    public final void confirm() {
        // Pushes the current list as the confirmed value; a BehaviorSubject also replays it to
        // later subscribers.
        curEntitiesObs.onNext(curEntities);
    }
    
    public abstract void onEntityClicked(@org.jetbrains.annotations.NotNull()
    biz.i20.data.database.entity.EntityObject entity);
    
    public void bindToFastAdapter(@org.jetbrains.annotations.NotNull()
    SelectExtension<ModelItem<?, ?>> selectExtension) {
        selectExtension.setSelectable(true);
        // Keeps the picked entities in sync with the adapter's selection state
        selectExtension.setSelectionListener(new ISelectionListener<ModelItem<?, ?>>() {
            @Override
            public void onSelectionChanged(ModelItem<?, ?> item, boolean selected) {
                // Only ModelAdapter items carry an entity; other items are ignored.
                if (item instanceof ModelAdapter) {
                    EntityObject entity = ((ModelAdapter) item).getModel().getEntity();
                    if (selected) {
                        // The containment check avoids a duplicate when selection is reported for
                        // an entity already in the list.
                        if (!getCurEntities().contains(entity)) {
                            getCurEntities().add(entity);
                        }
                    } else {
                        getCurEntities().remove(entity);
                    }
                }
            }
        });
    }
    
    public final void updateChosenState(@org.jetbrains.annotations.NotNull()
    java.util.List<ModelAdapter> data) {
        for (ModelAdapter item : data) {
            ModelObject model = item.getModel().getEntity();
            Iterator<EntityObject> iterator = curEntities.iterator();
            EntityObject match = null;
            while (iterator.hasNext()) {
                EntityObject candidate = iterator.next();
                // Matching is by id, so an entity object other than the model's own still counts.
                // Example: chosen ids 3 and 7 mark the row with id 7 selected and the row with id
                // 5 unselected.
                if (candidate.getId() == model.getId()) {
                    match = candidate;
                    break;
                }
            }
            item.setSelected(match != null);
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<biz.i20.data.database.entity.EntityObject> getCurEntities() {
        return curEntities;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final PublishSubject<java.util.List<biz.i20.data.database.entity.EntityObject>> getResultEntitiesSubj() {
        return resultEntitiesSubj;
    }
}
