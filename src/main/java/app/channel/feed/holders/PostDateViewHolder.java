package app.channel.feed.holders;

import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;

import java.util.Date;

import k.i0.d.j_2;

public final class PostDateViewHolder extends MessageHolders.g_2 {

    public PostDateViewHolder(View itemView) {
        super(itemView);
        j_2.b(itemView, "itemView");
    }

    @Override
    public void b(Date date) {
        j_2.b(date, "date");
        // Super binds the date first; the whole row is then hidden, so date headers take no space.
        super.b(date);
        View itemView = this.itemView;
        j_2.a(itemView, "itemView");
        itemView.setVisibility(View.GONE);
    }
}
