/*
 * Shows a note as text taken from its title field, and opens a note action when tapped; the base
 * bind runs first, then the text view is filled from a TextBinding.
 */
package app.home.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.util.ViewUtilsKt;
import biz.i20.campuzcore.R;
import app.ui.binding.TextBinding;
import app.ui.component.DCComponent;
import app.list.holder.ListEntityViewHolder;
import app.entity.factory.ActionBuilder;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoteListItem extends ListEntityComponent {
  @Override
  public DCActionObject buildActionForGenerateScreen() {
    // Same note action as the keyed note components, but with the third flag set to true.
    return ActionBuilder.noteAction(getEntityObject(), true, true);
  }

  @Override
  public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean adjustSelection) {
    super.bindData(ctx, parentHolder, adjustSelection);
    Object holderBinding = parentHolder.getTaggedDisposables();
    // The holder's tagged object must be a TextBinding; otherwise the cast throws
    // ClassCastException.
    TextBinding binding = (TextBinding) holderBinding;
    TextView textView = binding.text;
    // A missing title is read as empty text rather than null before it reaches setTextOrGone.
    ViewUtilsKt.setTextOrGone(textView, getEntityObject().getStringOrEmpty("title"));
  }

  @Override
  @NotNull
  public View generateView(@NotNull Context context, @Nullable ViewGroup parent) {
    // attachToRoot is false so the list, not the inflater, attaches the view, while parent still
    // supplies the layout params.
    View view = LayoutInflater.from(context).inflate(R.layout.component_note_list_item, parent, false);
    return view;
  }

  public NoteListItem(@NotNull ComponentObject<?, ?> obj, @NotNull DCComponent parent) {
    super(obj, parent);
  }
}
