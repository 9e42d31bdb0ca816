/*
 * Builds a banner block. It inflates a frame from the full-screen banner layout and adds an
 * ImageView that fills it with center-crop scaling. The image asset named "image" on the entity is
 * loaded into that view with Glide, and a tap runs the entity's action. Companion.create is the
 * factory that makes the component from a component object and its parent.
 */
package app.obrazo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import app.ui.component.DCComponent;
import app.ui.component.EntityComponent;
import app.ui.component.ViewComponent;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.assets.MediaItem;
import com.bumptech.glide.Glide;

/**
 * The "full_screen_banner" block: the image of the block's entity over the whole frame; a tap
 * runs the entity's action, when it has one.
 */
public final class ObraZoComponent extends EntityComponent {
    public static final Companion Companion = new Companion();

    public ObraZoComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // attachToRoot is false, so the frame is returned unattached and the caller adds it; the
        // parent only supplies layout parameters.
        FrameLayout frame = (FrameLayout) BindingContextKt.toInflater(ctx).inflate(LayoutIds.component_full_screen_banner, parent, false);
        ImageView image = new ImageView(ctx);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Without an image entity nothing is loaded, but the empty ImageView still fills the frame
        // and still takes taps when there is an action.
        EntityObject imageEntity = getEntity().getImage("image");
        if (imageEntity != null) {
            Glide.with(ctx).load(new MediaItem(imageEntity).getUrl()).into(image);
        }
        if (getEntity().getAction() != null) {
            // The listener calls getAction again at tap time rather than using the value checked
            // above.
            image.setOnClickListener(v -> execute(getEntity().getAction()));
        }
        // MATCH_PARENT in both directions lets the center-cropped image cover the whole frame.
        frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ViewComponent create(ComponentObject<?, ?> obj, DCComponent parent) {
            return new ObraZoComponent(obj, parent);
        }
    }
}
