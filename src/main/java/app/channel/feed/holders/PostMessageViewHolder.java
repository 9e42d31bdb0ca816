package app.channel.feed.holders;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import app.ui.binding.FeedBindingBase;

import chat.feed.vm.FeedPostVm;

import com.stfalcon.chatkit.messages.MessageHolders;

import k.i0.d.j_2;

public final class PostMessageViewHolder extends MessageHolders.d_2<FeedPostVm> {
    private final FeedBindingBase binding;


    public PostMessageViewHolder(View itemView) {
        super(itemView, null);
        j_2.b(itemView, "itemView");
        // The view must have a data binding attached; otherwise construction throws.
        ViewDataBinding tempBinding = g_2.a(itemView);
        if (tempBinding == null) {
            j_2.a();
            throw null;
        }
        // The binding must be a FeedBindingBase, or this cast throws ClassCastException.
        binding = (FeedBindingBase) tempBinding;
    }

    @Override
    public void b(FeedPostVm message) {
        j_2.b(message, "message");
        // Base binding runs first; the post content and controls are then bound on top of it.
        super.b(message);
        // A new binder is made on each bind, since the holder is reused for different posts.
        PostFullPresentationBinder binder = new PostFullPresentationBinder(message.getPost(), message.getParent());
        binder.bind(binding.presentation);
        ChannelFeedHolders.Companion.bindControls(message, binding.controls);
    }
}
