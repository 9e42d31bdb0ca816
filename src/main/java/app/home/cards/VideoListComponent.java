/*
 * Shows a video entity as a preview-image card in a staggered grid and decides on tap how to play
 * it. The entity is wrapped once in a MediaItem, which supplies the preview. onItemClick looks for
 * a video URL on the entity or on its first related video, then either defers to the inherited
 * click handling or launches VideoActivity. Cards take a single column rather than the full span.
 */
package app.home.cards;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.databinding.LayoutIds;
import app.list.holder.ListEntityViewHolder;
import app.ui.binding.ImageCardBinding;
import app.ui.component.DCComponent;
import app.ui.util2.YoutubeUrlMatcher;
import biz.i20.campuzcore.ui.activity.video.VideoActivity;
import biz.i20.campuzcore.ui.widget.ImageTransform;
import biz.i20.campuzcore.util.MediaUtilsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.assets.MediaItem;
import com.bumptech.glide.request.RequestOptions;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoListComponent extends ListEntityComponent {


    private final MediaItem imageRequest = new MediaItem(getEntityObject());

    public VideoListComponent(ComponentObject<?, ?> obj, DCComponent dcComponent) {
        super(obj, dcComponent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }

    @Override
    public void onItemClick() {
        EntityObject entityObject = getEntityObject();
        // An entity without a videoUrl key is set to null here, so the related-object fallback
        // below runs.
        if (!entityObject.contains("videoUrl")) {
            entityObject = null;
        }
        boolean isValid;
        // Without an own video URL, fall back to the first related video object
        if (entityObject == null) {
            List relatedOf = getEntityObject().getRelatedOf(new String[]{"video", "assetVideo"});
            // Only the first object related as video or assetVideo is checked. If it lacks
            // videoUrl, later related objects are not considered.
            entityObject = (EntityObject) CollectionsKt.getOrNull(relatedOf, 0);
            if (entityObject != null) {
                if (!entityObject.contains("videoUrl")) {
                    entityObject = null;
                }
            }
        }
        String stringOrEmpty = entityObject != null ? entityObject.getStringOrEmpty("videoUrl") : null;
        if (stringOrEmpty != null) {
            // isValid holds true when the URL is missing or blank, and only a false value leads to
            // any action below. A tap without a usable URL therefore does nothing.
            isValid = StringsKt.isBlank((CharSequence) stringOrEmpty);
        } else {
            isValid = true;
        }

        if (!isValid) {
            // URLs accepted by YoutubeUrlMatcher go to the inherited click handling; any other
            // non-blank URL opens VideoActivity.
            if (YoutubeUrlMatcher.matches(stringOrEmpty)) {
                super.onItemClick();

            } else {
                Activity currentActivity = getCurrentActivity();
                // The intent carries the id of this component's entity, even when the URL came
                // from a related object. For example, an entity without videoUrl whose first
                // related video has a non-blank URL the matcher rejects still opens VideoActivity
                // with the outer entity's id.
                currentActivity.startActivity(VideoActivity.Companion.createIntent(currentActivity, getEntityObject().getId()));
            }
        }

    }


    @Override
    protected void reactOnStaggeredLayout(View root, StaggeredGridLayoutManager.LayoutParams slp) {
        Intrinsics.checkParameterIsNotNull(root, "root");
        Intrinsics.checkParameterIsNotNull(slp, "slp");
        // Clearing full span keeps the card in a single column. The params are set back on the
        // root so the change takes effect.
        slp.setFullSpan(false);
        root.setLayoutParams(slp);
    }


    @Override
    public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean selected) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(parentHolder, "parentHolder");
        super.bindData(ctx, parentHolder, selected);
        ImageCardBinding binding = (ImageCardBinding) parentHolder.getTaggedDisposables();
        // Hands this component to the binding as its item before the preview image is loaded into
        // the binding's image view.
        binding.setItem(this);
        // MEASURED_STATE_MASK is opaque black, used as the error drawable when the preview fails to load.
        MediaUtilsKt.loadPreview(this.imageRequest, ctx).apply(new RequestOptions().transform(new ImageTransform(ctx)).error(new ColorDrawable(ViewCompat.MEASURED_STATE_MASK))).into(binding.image);
    }


    @Override
    public View generateView(Context context, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Inflated without attaching to the parent; the caller places the view in the grid and
        // reactOnStaggeredLayout then adjusts its span.
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.component_video_list_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont\u2026list_item, parent, false)");
        return inflate;
    }
}
