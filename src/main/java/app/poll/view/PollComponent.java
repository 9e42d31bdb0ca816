/*
 * Shows one poll as a list card and picks the screen that opening it leads to. The poll state is
 * built once in the constructor from the entity and then drives the card colour, voted status,
 * title and text in bindData, as well as equality. Opening uses content replacement only when
 * every participant has relationships and the access policy allows showing choices as related
 * entities; otherwise a content screen opens.
 */
package app.poll.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.access.UserAccessPolicy;
import app.databinding.ColorRes;
import app.databinding.LayoutIds;
import app.entity.factory.ActionBuilder;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.ui.binding.PollItemBinding;
import app.ui.component.DCComponent;
import app.ui.util.ViewUtilsKt;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;

import java.util.List;

public final class PollComponent extends ListEntityComponent {

    /**
     * Final, so a rebind reuses the state built at construction.
     */
    private final PollState pollState;

    public PollComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);

        this.pollState = PollState.Companion.create(getEntity());
    }

    @Override
    public DCActionObject buildActionForGenerateScreen() {
        List<EntityObject> participants = getEntity().getParticipants();

        // True only when every participant has relationships (the entities the vote list shows); an
        // empty participant list yields false.
        boolean supportsImages = !participants.isEmpty() && !participants.stream()
                .filter((it) -> it.getRelationships().isEmpty())
                .findFirst()
                .isPresent();
        // mask 4: the third argument takes its default value
        boolean canNaviateToPollEntity = UserAccessPolicy.canPerformTypedFunctionWithDefaults$default(
                UserAccessPolicy.instance,
                getEntity(),
                "showChoicesAsRelatedEntities",
                null,
                4,
                null
        );

        // Content replacement needs both conditions; otherwise the poll or quiz opens on a content
        // screen (the "content" template, with its top bar: title and back).
        if (supportsImages && canNaviateToPollEntity) {
            return ActionBuilder.contentReplacement(getEntity());
        }

        // The screen title is the entity's "name" value.
        return ActionBuilder.openContent(getEntity(), getEntity().getStringOrEmpty("name"), "content");
    }

    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean replace) {
        // The base class binds first; the cast below needs the holder's tagged object to be a
        // PollItemBinding and throws ClassCastException otherwise.
        super.bindData(ctx, parentHolder, replace);

        PollItemBinding binding = (PollItemBinding) parentHolder.getTaggedDisposables();

        binding.setComponent(this);

        // Any poll that is not active gets the voted colour.
        int cardBackground = pollState.isActive() ? ColorRes.component_list_poll_card_bg_active : ColorRes.component_list_poll_card_bg_voted;

        binding.card.setCardBackgroundColor(ContextCompat.getColor(ctx, cardBackground));

        TextView status = binding.votedStatus;
        ViewUtilsKt.setVisibilityWithText(status, pollState.getVotedStatusVisibility());

        TextView title = binding.title;
        ViewUtilsKt.setTextOrGone(title, pollState.getTitle());

        TextView text = binding.text;
        ViewUtilsKt.setTextOrGone(text, pollState.getText());

    }

    @Override
    public boolean equals(Object obj) {
        // Only pollState is compared, so two components for polls in equal states are equal.
        return obj instanceof PollComponent &&
                ((PollComponent) obj).pollState.equals(pollState);
    }

    @Override
    public View generateView(final Context context, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller adds the
        // view.
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.item_vote_component, parent, false);
        return inflate;
    }
}
