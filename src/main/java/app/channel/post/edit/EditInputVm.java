package app.channel.post.edit;

import android.view.View;
import android.widget.ImageView;

import app.ui.util.ViewUtilsKt;
import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.client.core.databinding.ComponentChannelPersonalBinding;
import app.client.core.ng.engine.component.channel.discussion.ChannelComponent;
import chat.posts.messages.PostMessagesAdapter;
import app.channel.post.tools.ChannelPostEditor;
import app.paging.BindingContextKt;
import biz.i20.data.database.post.Post;

import com.bumptech.glide.load.m_2;
import com.bumptech.glide.load.q.c.u;

import f.d.a.k_2;

import i.e.h0.f_2;
import i.e.y;

import k.a0;
import k.i0.c.l_2;

/**
 * Input state for editing an existing channel post; the edited post is fixed at construction and
 * never replaced.
 */
public final class EditInputVm extends InputVm {
    private boolean edited;
    private final Post post;
    private final k.i0.c.a<a0> onCancelClick;
    private final l_2<Post, a0> onEdited;
    private final int actionIcon;
    private final ChannelPostEditor postEditor;

    public EditInputVm(ChannelComponent component, Post post, PostMessagesAdapter<?> adapter,
            k.i0.c.a<a0> onCancelClick, l_2<? super Post, a0> onEdited) {
        super(component);
        this.post = post;
        this.onCancelClick = onCancelClick;
        this.onEdited = (l_2<Post, a0>) onEdited;
        actionIcon = DrawableIds.ic_channel_edit;
        postEditor = new ChannelPostEditor(adapter);
    }

    @Override
    public y<Post> actionRequest(String text) {
        // Controls stay disabled until the edit request terminates; the finally-style action below
        // is what re-enables them, on success or error.
        enableControls(false);
        // The local edited flag is set before onEdited runs, so attachEnabled already reports
        // false when the callback fires.
        y<Post> single = postEditor.editPost(post, text).b(new f_2<Post>() {
            @Override
            public final void a(Post editedPost) {
                onEditedLocal();
            }
        });
        // The enabling action runs once the single terminates, whether it succeeded or failed.
        y<Post> result = single.b(new Function1Consumer(onEdited)).a(new i.e.h0.a() {
            @Override
            public final void run() {
                enableControls(true);
            }
        });
        return result;
    }

    /**
     * Shows the attachment thumbnail with 4dp rounded corners, or clears the view when the post
     * has none, then picks the matching title.
     */
    private final void loadPostAttachment() {
        k_2 glide = f.d.a.c_2.a(getActivity());
        ImageView iv = getBinding().editPostInfo.postAttach;
        boolean hasAttachment = postHasAttachment();
        if (hasAttachment) {
            String attachedImage = post.getAttachedImage2();
            // Without an attached image the first asset image is shown instead
            glide.a(k.o0.m_2.a((CharSequence) attachedImage)
                    ? k.d0.n_2.g(post.getAssetImagesList()).getUrl()
                    : attachedImage)
                    .a(new f.d.a.r.f_2().b(new m_2[]{new u(ViewUtilsKt.dpToPx(4))}))
                    .a(iv);
        } else {
            // Clearing the target drops any image left from an earlier bind.
            glide.a(iv);
        }
        // The title switches between the signature hint and the plain edit hint so it matches
        // whether a thumbnail is visible.
        ViewUtilsKt.setVisibleOrGone(iv, hasAttachment);
        int hintRes =
                hasAttachment ? StringIds.component_channel_edit_signature : StringIds.component_channel_edit;
        getBinding().editPostInfo.title.setText(hintRes);
    }

    private final void onEditedLocal() {
        // One-way flag; nothing in this class resets it.
        edited = true;
    }

    /**
     * True when there is a non-blank attached image or at least one asset image.
     */
    private final boolean postHasAttachment() {
        return !k.o0.m_2.a((CharSequence) post.getAttachedImage2()) || !post.getAssetImagesList().isEmpty();
    }

    /**
     * Order matters: the base binding must exist before getBinding is used by loadPostAttachment,
     * and updateControls reads attachEnabled, which depends on the post.
     */
    @Override
    public void bindWith(ComponentChannelPersonalBinding binding) {
        super.bindWith(binding);
        String text = post.getText();
        // Falls back to a generic image label when the post has no text
        String info;
        if (!k.o0.m_2.a((CharSequence) text)) {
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
                onCancelClick.b();
            }
        });
        loadPostAttachment();

        updateControls();
        // The raw text is put back into the input even when blank; only the info label gets the
        // fallback.
        setInputText(text);
    }

    // Attaching is off while the post has an attachment or once the edit has succeeded
    @Override
    protected boolean attachEnabled() {
        return super.attachEnabled() && !postHasAttachment() && !edited;
    }

    @Override
    public int getActionIcon() {
        return actionIcon;
    }

    public final Post getPost() {
        return post;
    }
}
