/*
 * Input view-model for editing an existing post rather than writing a new one. bindWith fills the
 * edit panel with the post's text (or an image label), wires the cancel button, shows or hides the
 * attachment thumbnail and preloads the input with the post's text. actionRequest sends the new
 * text through ChannelPostEditor. On success it first sets the edited flag and then calls
 * onEdited, and controls are re-enabled however the request ends. The edited flag and the post's
 * attachment together turn attaching off.
 */
package app.channel.post.edit;

import android.view.View;
import android.widget.ImageView;

import app.ui.util.ViewUtilsKt;
import app.databinding.DrawableIds;
import app.databinding.StringIds;
import biz.i20.campuzcore.databinding.ComponentChannelPersonalBinding;
import biz.i20.campuzcore.ng.engine.component.channel.discussion.ChannelComponent;
import chat.posts.messages.PostMessagesAdapter;
import app.channel.post.tools.ChannelPostEditor;
import app.paging.BindingContextKt;
import biz.i20.data.database.post.Post;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.RequestManager;

import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import biz.i20.campuzcore.ng.engine.component.channel.discussion.inputvm.InputVm;

public final class EditInputVm extends InputVm {
    /**
     * Set to true by the first successful edit and never reset, which keeps attachEnabled false
     * from then on.
     */
    private boolean edited;
    private final Post post;
    private final kotlin.jvm.functions.Function0<Unit> onCancelClick;
    private final Function1<Post, Unit> onEdited;
    private final int actionIcon;
    private final ChannelPostEditor postEditor;

    public EditInputVm(ChannelComponent component, Post post, PostMessagesAdapter<?> adapter,
            kotlin.jvm.functions.Function0<Unit> onCancelClick, Function1<? super Post, Unit> onEdited) {
        super(component);
        this.post = post;
        this.onCancelClick = onCancelClick;
        // Narrows the wildcard type so the field can be stored; actionRequest only ever passes
        // Post values to it.
        this.onEdited = (Function1<Post, Unit>) onEdited;
        actionIcon = DrawableIds.ic_channel_edit;
        postEditor = new ChannelPostEditor(adapter);
    }

    @Override
    public Single<Post> actionRequest(String text) {
        // Runs as soon as actionRequest is called, while the re-enable in doFinally only runs once
        // the returned Single is subscribed and then succeeds, fails or is disposed.
        enableControls(false);
        // This handler is attached before the onEdited one, so edited is already true when the
        // caller's callback runs.
        Single<Post> single = postEditor.editPost(post, text).doOnSuccess(new Consumer<Post>() {
            @Override
            public final void accept(Post editedPost) {
                onEditedLocal();
            }
        });
        // Function1Consumer adapts the Kotlin callback to an RxJava Consumer.
        Single<Post> result = single.doOnSuccess(new Function1Consumer(onEdited)).doFinally(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                enableControls(true);
            }
        });
        return result;
    }

    /**
     * Only called from bindWith, after super.bindWith(binding). Example: a blank attached image
     * with two asset images loads the first asset's URL, shows the view and uses the signature
     * title.
     */
    private final void loadPostAttachment() {
        RequestManager glide = com.bumptech.glide.Glide.with(getActivity());
        ImageView iv = getBinding().editPostInfo.postAttach;
        boolean hasAttachment = postHasAttachment();
        if (hasAttachment) {
            String attachedImage = post.getAttachedImage();
            // Without an attached image the first asset image is shown instead
            glide.load(kotlin.text.StringsKt.isBlank((CharSequence) attachedImage)
                    ? kotlin.collections.CollectionsKt.first(post.getAssetImages()).getUrl()
                    : attachedImage)
                    .apply(new com.bumptech.glide.request.RequestOptions().transform(new Transformation[]{new RoundedCorners(ViewUtilsKt.dpToPx(4))}))
                    .into(iv);
        } else {
            // Clears any earlier load into this view so that no stale image stays behind.
            glide.clear(iv);
        }
        ViewUtilsKt.setVisibleOrGone(iv, hasAttachment);
        // The title depends on whether there is an attachment.
        int hintRes =
                hasAttachment ? StringIds.component_channel_edit_signature : StringIds.component_channel_edit;
        getBinding().editPostInfo.title.setText(hintRes);
    }

    private final void onEditedLocal() {
        edited = true;
    }

    private final boolean postHasAttachment() {
        // True if there is a non-blank attached image, or at least one asset image.
        return !kotlin.text.StringsKt.isBlank((CharSequence) post.getAttachedImage()) || !post.getAssetImages().isEmpty();
    }

    @Override
    public void bindWith(ComponentChannelPersonalBinding binding) {
        super.bindWith(binding);
        String text = post.getInfo();
        // Falls back to a generic image label when the post has no text
        String info;
        // A blank text becomes null here and is then replaced by the localized image label.
        if (!kotlin.text.StringsKt.isBlank((CharSequence) text)) {
            info = text;
        } else {
            info = null;
        }
        if (info == null) {
            info = BindingContextKt.getContext(binding).getString(StringIds.image);
        }
        binding.editPostInfo.getRoot().setVisibility(View.VISIBLE);
        binding.editPostInfo.editSelection.setText(info);

        binding.editPostInfo.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onCancelClick.invoke();
            }
        });
        loadPostAttachment();

        updateControls();
        // Puts the raw post text into the input, even when blank, not the fallback label shown
        // above.
        setInputText(text);
    }

    // Attaching is off while the post has an attachment or once the edit has succeeded
    @Override
    protected boolean attachEnabled() {
        return super.attachEnabled() && !postHasAttachment() && !edited;
    }

    @Override
    public boolean isEditMode() {
        // Always true for this view-model.
        return true;
    }

    @Override
    public int getActionIcon() {
        return actionIcon;
    }

    public final Post getPost() {
        return post;
    }
}
