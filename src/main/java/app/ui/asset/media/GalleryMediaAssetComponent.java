/*
 * A list component that shows one gallery asset. generateView inflates the shared asset-media
 * layout and returns its root. bindData lets the base class bind the holder first and then hands
 * the holder's binding to a GalleryMediaVm built once from the component's entity. The layout
 * inflated here and the binding type that bindData expects must stay the same.
 */
package app.ui.asset.media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.media.items.GalleryMediaVm;
import app.paging.BindingContextKt;
import app.ui.binding.AssetMediaBinding;
import app.ui.component.DCComponent;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.photo.AssetGallery;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryMediaAssetComponent extends ListEntityComponent {
    /**
     * A field initializer runs only after the superclass constructor returns, so getEntity() is
     * read once here and the gallery wrapper never follows later entity changes.
     */
    private final GalleryMediaVm mediaHelper = new GalleryMediaVm(new AssetGallery(getEntity()));

    public GalleryMediaAssetComponent(ComponentObject<?, ?> componentObject, DCComponent parent) {
        super(componentObject, parent);
    }

    @Override
    public View generateView(Context context, ViewGroup viewGroup) {
        // A null context fails here, before any inflation.
        Intrinsics.checkParameterIsNotNull(context, "context");
        // attachToRoot is false, so the parent only supplies layout params. The caller adds the
        // returned root itself.
        ViewDataBinding binding = DataBindingUtil.inflate(BindingContextKt.toInflater(context), LayoutIds.item_asset_media, viewGroup, false);
        // A null result from inflation fails here with this message, not later at getRoot.
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate<…set_media, parent, false)");
        // The cast holds as long as LayoutIds.item_asset_media is the layout whose binding class
        // is AssetMediaBinding.
        View root = ((AssetMediaBinding) binding).getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "DataBindingUtil.inflate<…edia, parent, false).root");
        return root;
    }

    /**
     * The flag is passed to the base unchanged; this class never reads it.
     */
    @Override
    public void bindData(Context context, ListEntityViewHolder listEntityViewHolder, boolean z) {
        // A null context or holder fails before the base binding runs.
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(listEntityViewHolder, "parentHolder");
        // The base binding runs first, then the gallery helper fills the media views.
        super.bindData(context, listEntityViewHolder, z);
        // The cast holds only when this holder's tagged object is the AssetMediaBinding made in
        // generateView. A holder built from any other layout throws ClassCastException here.
        this.mediaHelper.bindWith((AssetMediaBinding) listEntityViewHolder.getTaggedDisposables());
    }
}
