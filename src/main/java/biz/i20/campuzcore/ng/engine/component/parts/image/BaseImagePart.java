/*
 * Shared base for parts that show one image. createView inflates partial_image and styles its
 * image view, and onViewCreated then loads whatever Glide request the subclass's loadImage returns
 * into that view. The binding is set only in createView, so the two calls must come in that order.
 */
package biz.i20.campuzcore.ng.engine.component.parts.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import biz.i20.campuzcore.R;
import app.ui.binding.IconBinding;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.image.styler.CellImageStyler;
import biz.i20.campuzcore.ng.engine.component.parts.image.styler.ImageViewCallback;

import com.bumptech.glide.RequestBuilder;

/**
 * Thumbnail part
 * To handle a thumbnail, i.e. configuring and loading a thumbnail view
 * **/
public abstract class BaseImagePart extends ComponentPart {
	/**
	 * Optional styler; when it is null, createView makes a new CellImageStyler on each call.
	 */
	private final ImageViewCallback placeholder;
	private IconBinding             binding;

	public BaseImagePart(
		@NonNull ViewComponent parentComponent,
		@Nullable ImageViewCallback placeholder
	) {
		super(parentComponent);
		this.placeholder = placeholder;
	}

	@NonNull @Override public View createView(
		@NonNull Context ctx,
		@NonNull LayoutInflater inflater,
		@NonNull ViewGroup parent
	) {
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.partial_image,
			parent,
			false
		);
		binding.setIcon(this);
		//Configure thumbnail

		ImageViewCallback placeholder = this.placeholder != null ? this.placeholder : new CellImageStyler();
		placeholder.bindImage(binding.iconView);


		return binding.getRoot();
	}

	/**
	 * Subclasses build the Glide request here; onViewCreated calls it once, passing the view's
	 * context.
	 */
	public abstract RequestBuilder<Drawable> loadImage(@NonNull Context ctx);

	@Override public void onViewCreated(@NonNull View v) {
		super.onViewCreated(v);

		//Load
		Context ctx = v.getContext();

		RequestBuilder<Drawable> img = loadImage(ctx);

		img.into(binding.iconView);
	}
}
