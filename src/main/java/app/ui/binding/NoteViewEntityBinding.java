package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_note_view_entity, a note: its title and text with the edit
 * and delete buttons.
 */
public abstract class NoteViewEntityBinding extends ViewDataBinding {
    public final ImageView deleteButton;
    public final ImageView editButton;
    public final TextView text;
    public final TextView title;

    protected NoteViewEntityBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView deleteButton
        , ImageView editButton
        , TextView text
        , TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.text = text;
        this.title = title;
    }

}
