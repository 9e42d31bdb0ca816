/*
 * Builds the list view for one of four asset kinds. Each method inflates the shared
 * item_asset_media layout without attaching it, casts the result to AssetMediaBinding, creates the
 * matching view model and lets it fill the binding, then returns the root view. The caller must
 * add that view to the container itself. Apart from the view model passed in, the four paths run
 * the same steps.
 */
package app.media.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.ui.binding.AssetMediaBinding;

import biz.i20.data.database.entity.wrap.assets.AssetAudio;
import biz.i20.data.database.entity.wrap.assets.AssetDocument;
import biz.i20.data.database.entity.wrap.assets.MediaItem;
import biz.i20.data.database.photo.AssetGallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemInflater {
    /**
     * Assigned once in the static initializer. The object holds no fields, so every caller can
     * share it.
     */
    public static final MediaItemInflater INSTANCE;

    private MediaItemInflater() {
    }

    static {
        MediaItemInflater mediaItemInflater = new MediaItemInflater();
        INSTANCE = mediaItemInflater;
    }

    public final View inflateAsset(AssetGallery asset, LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(asset, "asset");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(container, "container");
        // With attachToRoot false, the container only supplies layout parameters. The returned
        // view is not yet a child of it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.item_asset_media, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(…youtId, container, false)");
        // The cast holds only while item_asset_media generates an AssetMediaBinding. Any other
        // binding class would throw ClassCastException here.
        AssetMediaBinding itemBinding = (AssetMediaBinding) binding;
        (new GalleryMediaVm(asset)).bindWith(itemBinding);
        // The view model is not stored. The click listener set in bindWith references it, which
        // keeps it reachable while the view holds that listener.
        View root = itemBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "itemBinding.root");
        return root;
    }

    public final View inflateAudio(AssetAudio audio, LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(audio, "audio");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(container, "container");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.item_asset_media, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(…youtId, container, false)");
        AssetMediaBinding itemBinding = (AssetMediaBinding) binding;
        (new AudioMediaVm(audio)).bindWith(itemBinding);
        View root = itemBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "itemBinding.root");
        return root;
    }

    public final View inflateDocument(AssetDocument doc, LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(doc, "doc");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(container, "container");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.item_asset_media, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(…youtId, container, false)");
        AssetMediaBinding itemBinding = (AssetMediaBinding) binding;
        (new DocumentMediaVm(doc, (Function1) null, 2, (DefaultConstructorMarker) null)).bindWith(itemBinding);
        // The document view model above gets mask 2 and a null handler. Its constructor therefore
        // substitutes the default handler, which resolves the document's action and executes it
        // only when one is found.
        View root = itemBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "itemBinding.root");
        return root;
    }

    /**
     * Videos arrive as a plain MediaItem. After the base binding, VideoMediaVm's bindWith also
     * loads a preview into the image background, with a play overlay on top.
     */
    public final View inflateVideo(MediaItem video, LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(video, "video");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(container, "container");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.item_asset_media, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(…youtId, container, false)");
        AssetMediaBinding itemBinding = (AssetMediaBinding) binding;
        (new VideoMediaVm(video)).bindWith(itemBinding);
        View root = itemBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "itemBinding.root");
        return root;
    }
}
