package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.avatar.ChannelPersonalComponent;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.stfalcon.chatkit.messages.MessagesList;

/**
 * Base binding for a messaging screen with an input bar, a message list, an info row and swipe
 * refresh.
 */
public abstract class MessagesBinding extends ViewDataBinding {

    @Bindable
    protected ChannelPersonalComponent presenter;


    @NonNull
    public final ImageView attachButton;

    @NonNull
    public final ImageView sendButton;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView scrollDown;

    @NonNull
    public final InfoRowBinding infoRow;


    @NonNull
    public final EditText input;


    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MessagesList messagesList;

    @NonNull
    public final SwipyRefreshLayout refreshLayout;

    /**
     * The title and overlay arguments are accepted but not stored; every other view is kept as a
     * final field.
     */
    protected MessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView attachButton, ImageView sendButton, View divider, RecyclerView recyclerView,
            RelativeLayout contentLayout, ImageView scrollDown, TextView title, InfoRowBinding infoRow, EditText input,
            View overlay, ConstraintLayout rootLayout, MessagesList messagesList, SwipyRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);


        this.attachButton = attachButton;

        this.sendButton = sendButton;

        this.divider = divider;

        this.recyclerView = recyclerView;

        this.contentLayout = contentLayout;

        this.scrollDown = scrollDown;


        this.infoRow = infoRow;
        // The info row is a child binding, so it must be registered for its own bindings to run
        // with this one.
        setContainedBinding(infoRow);


        this.input = input;


        this.rootLayout = rootLayout;

        this.messagesList = messagesList;

        this.refreshLayout = refreshLayout;
    }

    /**
     * Setter for the channel component; a null clears it.
     */
    public abstract void setPresenter(@Nullable ChannelPersonalComponent presenter);

}
