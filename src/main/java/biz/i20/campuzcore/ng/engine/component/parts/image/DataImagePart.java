/*
 * Shows the image of one asset wrapper, loaded through the app's Glide image extension.
 */
package biz.i20.campuzcore.ng.engine.component.parts.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.image.styler.ImageViewCallback;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.campuzcore.util.ImageLoader;
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class DataImagePart extends BaseImagePart {
	private final AssetObjectWrapper item;

	public DataImagePart(
		@NonNull ViewComponent parentComponent,
		AssetObjectWrapper item,
		ImageViewCallback placeholder
	) {
		super(parentComponent, placeholder);
		this.item = item;
	}

	/**
	 * Hands the asset wrapper to the extension's loadImage, with a Glide request manager bound to
	 * ctx.
	 */
	@NonNull @Override public RequestBuilder<Drawable> loadImage(@NonNull Context ctx) {
		return ImageExtensionsKt.loadImage(
			Glide.with(ctx),
			item
		);
	}

	/**
	 * A null item is never displayable; otherwise ImageLoader decides, given the part's activity,
	 * whether the asset's image exists.
	 */
	@Override public boolean isDisplayable() {
		return item != null ?
			ImageLoader.INSTANCE
				.imageExists(
				getActivity(),
				item
			) : false;
	}
}
