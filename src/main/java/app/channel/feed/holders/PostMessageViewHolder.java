/*
 * Feed row holder for FeedPostVm that draws the post's author, date, text, images, link and avatar
 * through a PostFullPresentationBinder, then binds the row's controls through ChannelFeedHolders.
 */
package app.channel.feed.holders;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.FeedBindingBase;

import chat.feed.vm.FeedPostVm;

import com.stfalcon.chatkit.messages.MessageHolders;

import kotlin.jvm.internal.Intrinsics;

public final class PostMessageViewHolder extends MessageHolders.BaseOutcomingMessageViewHolder<FeedPostVm> {
    private final FeedBindingBase binding;


    public PostMessageViewHolder(View itemView) {
        super(itemView, null);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        // DataBindingUtil.bind returns null when the view has no data binding layout, and the
        // holder then throws, so the item layout must produce a FeedBindingBase.
        ViewDataBinding tempBinding = DataBindingUtil.bind(itemView);
        if (tempBinding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        binding = (FeedBindingBase) tempBinding;
    }

    @Override
    public void onBind(FeedPostVm message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        super.onBind(message);
        // A new binder is built on each bind because it captures this message's author and user
        // model.
        PostFullPresentationBinder binder = new PostFullPresentationBinder(message.getPost(), message.getParent());
        binder.bind(binding.presentation);
        ChannelFeedHolders.Companion.bindControls(message, binding.controls);
    }
}
