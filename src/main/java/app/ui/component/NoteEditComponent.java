package app.ui.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import biz.i20.data.database.entity.ComponentObject;

/**
 * The editor of one note entity (component_note_edit_entity).
 */
public final class NoteEditComponent extends EntityComponent {

    public NoteEditComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        return BindingContextKt.toInflater(ctx).inflate(LayoutIds.component_note_edit_entity, parent, false);
    }
}
