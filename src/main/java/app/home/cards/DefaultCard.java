/*
 * Builds a plain text list card for an entity and picks the action used when its screen is
 * generated. generateView inflates the default list item layout, bindData writes the entity's
 * "name" (or "title" when "name" is null) into its text view, and buildActionForGenerateScreen
 * returns either the entity's own action or a polls action.
 */
package app.home.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.LayoutIds;
import app.entity.factory.ActionResolver;
import app.ui.component.DCComponent;
import app.list.holder.ListEntityViewHolder;
import app.ui.component.list.vote.VoteListComponent;
import app.ui.binding.ComponentDefaultListItemBinding;
import app.paging.BindingContextKt;
import app.ui.util.ViewUtilsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;

public final class DefaultCard extends ListEntityComponent {

    public DefaultCard(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public DCActionObject buildActionForGenerateScreen() {
        // The polls action is built from the entity id and type only when the parent is a
        // VoteListComponent and the view component object is not of type "poll". Every other case,
        // including a poll inside a vote list, keeps the entity's own action.
        if (!(getParentComponent() instanceof VoteListComponent) || (getViewComponentObject().isType("poll"))) {
            return getEntity().getAction();
        }
        return ActionResolver.INSTANCE
                .pollsAction(getEntity().getId(), getEntity().getType());
    }

    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean isOnScreen) {
        super.bindData(ctx, parentHolder, isOnScreen);

        // The holder's tagged object must be the default list item binding, or this cast throws
        // ClassCastException.
        ComponentDefaultListItemBinding binding = (ComponentDefaultListItemBinding) parentHolder.getTaggedDisposables();
        TextView textView = binding.text;

        String title = getEntity().getStringOrNull("name");

        // "name" wins when present; a null "name" falls back to "title", which may itself be null.
        ViewUtilsKt.applyText(textView, title == null
                ? (CharSequence) getEntity().getStringOrNull("title")
                : (CharSequence) title);
    }

    @Override
    public View generateView(Context context, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the list attaches
        // the view itself.
        View view = BindingContextKt.getInflater(context).inflate(
                (LayoutIds.component_default_list_item), parent, false);

        return view;
    }
}
