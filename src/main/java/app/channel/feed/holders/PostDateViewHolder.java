/*
 * Date header holder that runs the default date binding and then hides its row.
 */
package app.channel.feed.holders;

import android.view.View;

import com.stfalcon.chatkit.messages.MessageHolders;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PostDateViewHolder extends MessageHolders.DefaultDateHeaderViewHolder {

    public PostDateViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }

    @Override
    public void onBind(Date date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        super.onBind(date);
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        // GONE rather than INVISIBLE, so any header row that is still bound takes no layout space
        // in the feed.
        itemView.setVisibility(View.GONE);
    }
}
