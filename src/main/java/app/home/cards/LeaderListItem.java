/*
 * Shows one leaderboard entry: place, score, the user's full name and avatar, with a tap opening
 * the user's entity. The Leader wrapper and its user are read once in the constructor and reused
 * for every bind and tap.
 */
package app.home.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import biz.i20.campuzcore.R;
import app.ui.binding.HeaderBinding;
import app.ui.component.DCComponent;
import app.list.holder.ListEntityViewHolder;
import app.entity.factory.ActionResolver;
import biz.i20.campuzcore.util.AvatarUtils;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.wrap.EntityWrapper;
import biz.i20.data.database.wrap.user.Leader;
import biz.i20.data.database.object.wrap.user.User;
import com.bumptech.glide.RequestBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeaderListItem extends ListEntityComponent {
    private final Leader leaderData;
    /**
     * Null when the entry has no user; bindData and the click action both allow for that.
     */
    private final User leader;

    @Override
    public DCActionObject buildActionForGenerateScreen() {

        EntityWrapper wrapper = this.leader;
        // A null action makes onItemClick do nothing for entries without a user.
        return wrapper != null ? ActionResolver.INSTANCE.fromEntity(wrapper.getEntity()) : null;
    }

    @Override
    public void bindData(@NotNull Context ctx, @NotNull ListEntityViewHolder parentHolder, boolean adjustSelection) {
        super.bindData(ctx, parentHolder, adjustSelection);
        TextView textView;

        // The holder's tagged object must be a HeaderBinding, or the cast throws
        // ClassCastException.
        Object holder = parentHolder.getTaggedDisposables();
        HeaderBinding binding = (HeaderBinding) holder;
        textView = binding.place;
        // String.valueOf turns place and score into text, e.g. a place of 3 is shown as "3".
        textView.setText(String.valueOf(this.leaderData.getPlace()));

        textView = binding.score;
        textView.setText(String.valueOf(this.leaderData.getScore()));

        textView = binding.name;
        User user = this.leader;
        // With no user the name view gets null, which a TextView shows as empty text.
        textView.setText(user != null ? user.getFullName() : null);

        RequestBuilder imageRequest =
                AvatarUtils.INSTANCE.loadAvatar(ctx, this.leader);

        ImageView imageView = binding.image;

        imageRequest.into(imageView);
    }

    @Override
    @NotNull
    public View generateView(@NotNull Context context, @Nullable ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.component_leader_list_item, parent, false);
        return view;
    }

    public LeaderListItem(@NotNull ComponentObject<?, ?> obj, @Nullable DCComponent parent) {
        super(obj, parent);
        // Set after super() so getEntityObject is available; both fields are read once here and
        // not refreshed later.
        this.leaderData = new Leader(this.getEntityObject());
        this.leader = this.leaderData.getUser();
    }
}
