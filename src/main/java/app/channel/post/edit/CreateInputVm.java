package app.channel.post.edit;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.post.edit.asset.AssetLoader2;
import app.databinding.DrawableIds;
import app.network.ApiManager;
import app.request.AssetRequest;
import app.request.factory.PostEditRequestFactory;
import app.zalvero.component.parser.ZalveroNgWrapper;
import biz.i20.campuzcore.ng.engine.component.channel.discussion.ChannelComponent;
import biz.i20.campuzcore.ng.engine.component.channel.discussion.inputvm.InputVm;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.assets.AssetImage;
import biz.i20.data.database.post.Channel;
import biz.i20.data.database.post.Post;

import chat.posts.messages.PostMessagesAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The input of a channel in its normal state: writes a new post, optionally with one picked
 * photo; the created post is added to the list.
 */
public final class CreateInputVm extends InputVm {
    private final Channel channel;
    private final PostMessagesAdapter<?> adapter;
    private final List<File> attachments = new ArrayList<>();

    public CreateInputVm(ChannelComponent component, Channel channel, PostMessagesAdapter<?> adapter) {
        super(component);
        this.channel = channel;
        this.adapter = adapter;
    }

    @Override
    public Single<Post> actionRequest(String text) {
        Single<Integer> imageId;
        if (attachments.isEmpty()) {
            imageId = Single.just(0);
        } else {
            imageId = new AssetLoader2<AssetImage>(AssetRequest.AssetType.IMAGE, AssetImage::new)
                    .uploadFile(attachments.get(0));
        }
        return imageId.flatMap(id -> ThrowErrorsKt.throwErrorsIfExists(ApiManager.Companion.getInstance()
                        .createChannelPost(channel.getId(), PostEditRequestFactory.companion.create(text, id == 0 ? null : id))))
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> new Post(new EntityObject(ZalveroNgWrapper.Companion.createDefault()
                        .parseEntityOutside("post", response.getData()))));
    }

    @Override
    protected void onActionSuccess(Post post) {
        super.onActionSuccess(post);
        attachments.clear();
        adapter.addPostToStart(post, true);
        updateControls();
    }

    @Override
    protected void addAttachment(List<? extends File> images) {
        attachments.clear();
        attachments.addAll(images);
        getBinding().attachments.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().attachments.setAdapter(new PreviewAdapter(attachments));
    }

    /** Thumbnails of the photos to attach. */
    private static final class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<File> files;

        PreviewAdapter(List<File> files) {
            this.files = new ArrayList<>(files);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView preview = new ImageView(parent.getContext());
            int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
            preview.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(preview) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Glide.with(holder.itemView).load(files.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }

    @Override
    protected boolean thereIsFileToAttach() {
        return !attachments.isEmpty();
    }

    @Override
    protected boolean actionBtnEnabled() {
        return (super.actionBtnEnabled() || !attachments.isEmpty()) && getControlsEnabled();
    }

    @Override
    public int getActionIcon() {
        return DrawableIds.ic_send_black_24dp;
    }

    @Override
    public boolean isEditMode() {
        return false;
    }
}
