/*
 * createView inflates the editor and fills its text field from the entity's "text" value. A later
 * "save" event writes the field back and persists the note, so createView must have run before any
 * save.
 */
package app.ui.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.access.filter.ContentManager;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import app.event.Event;
import app.events.EventFactory;
import app.note.screen.NoteEvent;
import app.paging.BindingContextKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

/**
 * The editor of one note entity (component_note_edit_entity), as NoteScreen opens it: the note's
 * text in a field. The top bar's "ready" item (a "save" action) stores the note, a new one related
 * to the entity it is written for ("noteParentId"), tells the screens (notesIsUpdated) and goes back.
 */
public final class NoteEditComponent extends EntityComponent {
    private EditText text;

    public NoteEditComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        View root = BindingContextKt.toInflater(ctx).inflate(LayoutIds.component_note_edit_entity, parent, false);
        text = root.findViewById(ViewIds.note_text);
        text.setText(getEntity().getStringOrEmpty("text"));
        return root;
    }

    @Override
    public void onEvent(Event eventObject) {
        super.onEvent(eventObject);
        // All events reach the parent's handler first; only "save" does more here.
        if ("save".equals(eventObject.getEventType())) {
            save();
        }
    }

    private void save() {
        EntityObject note = getEntity();
        note.setValue("text", text.getText().toString());
        // createNewNote chooses both the persisting path below and the update type that is posted.
        boolean create = getComponentObject().getBoolean("createNewNote");
        // getIntOrZero turns a missing noteParentId into 0 before the transactor looks the model
        // up.
        DCEntityModel parent = ContentManager.Companion.getTransactor().getModelByGeneratedId(getComponentObject().getIntOrZero("noteParentId"));
        // Only a new note with a found parent model is related to it. An edit, or a new note whose
        // parent is not found, is saved directly.
        if (create && parent != null) {
            note.relateWith(new EntityObject(parent));
        } else {
            note.save();
        }
        // The type follows the flag alone, so CREATE is posted even when the note was saved rather
        // than related.
        postToParent(EventFactory.INSTANCE.notesUpdated(create ? NoteEvent.UpdateType.CREATE : NoteEvent.UpdateType.UPDATE, note));
        goBack();
    }
}
