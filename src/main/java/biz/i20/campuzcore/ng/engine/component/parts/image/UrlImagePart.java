/*
 * Shows an image that Glide fetches from a URL string given at construction.
 */
package biz.i20.campuzcore.ng.engine.component.parts.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.image.styler.ImageViewCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.text.StringsKt;

public final class UrlImagePart extends BaseImagePart {
	private final String url;

	public UrlImagePart(
		@NonNull ViewComponent parentComponent,
		String url,
		ImageViewCallback placeholder
	) {
		super(parentComponent, placeholder);
		this.url = url;
	}

	/**
	 * Passes the string to Glide unchanged; isDisplayable is the only check on it in this class.
	 */
	@NonNull @Override public RequestBuilder<Drawable> loadImage(@NonNull Context ctx) {
		return Glide.with(ctx)
			.load(url);
	}

	/**
	 * Displayable only for a non-null URL with at least one non-whitespace character; for example
	 * "" or "  " gives false.
	 */
	@Override public boolean isDisplayable() {
		return !(url == null || StringsKt.isBlank(url));
	}
}
