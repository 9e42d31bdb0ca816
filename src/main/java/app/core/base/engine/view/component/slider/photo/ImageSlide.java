/*
 * Builds one photo page. createView inflates the page layout and adds a full-size ImageView whose
 * taps call the slider's onPagerClick; bindWithParent then loads the media item's preview into it.
 * The MediaItem is made from the entity once, at construction.
 */
package app.core.base.engine.view.component.slider.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.client.core.R;
import app.component.slider.exhibit.SlideBase;
import biz.i20.campuzcore.util.MediaUtilsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.wrap.assets.MediaItem;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import biz.i20.campuzcore.ng.engine.component.photoslider.PhotoSliderComponent;

/**
 * A photo page of the photo slider: the media item's image, fitted into the page; a tap on it goes
 * to the slider (which shows or hides its controls).
 */
public final class ImageSlide extends SlideBase {
    private final PhotoSliderComponent slider;
    private final MediaItem image;
    /**
     * Null until createView runs.
     */
    private ImageView imageView;

    public ImageSlide(ComponentObject<?, ?> componentObject, PhotoSliderComponent photoSliderComponent) {
        super(componentObject, photoSliderComponent);
        this.slider = photoSliderComponent;
        this.image = new MediaItem(getEntity());
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        // The layout's root must be a FrameLayout or the cast throws; attachToRoot false leaves
        // adding the page to its parent to the caller.
        FrameLayout root = (FrameLayout) app.paging.BindingContextKt.toInflater(context).inflate(R.layout.photo_slider_photo_slide, viewGroup, false);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> slider.onPagerClick());
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void bindWithParent() {
        super.bindWithParent();
        // Before createView there is no ImageView, so nothing is loaded.
        if (imageView != null) {
            // The empty array asks loadPreview for no extra transformation; scaling comes from
            // FIT_CENTER alone.
            MediaUtilsKt.loadPreview(this.image, getActivity(), new BitmapTransformation[0]).into(imageView);
        }
    }
}
