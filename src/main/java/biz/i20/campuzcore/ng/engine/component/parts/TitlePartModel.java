/*
 * Turns the part's database assets into image slides: images() wraps each asset and keeps only
 * AssetImage results, and it recomputes the list on every call rather than caching it.
 * isDisplayable tests that list for emptiness; createView inflates the slider, adds one slide per
 * image and stores the root via setRoot.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.LayoutIds;
import app.place.structure.items.AssetSlideItem;
import app.ui.binding.BaseTitleListBinding;
import app.ui.component.ViewComponent;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.assets.Asset;
import biz.i20.data.database.entity.wrap.assets.AssetImage;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The image assets of the entity as a horizontal slider (layout asset_images_slider, one
 * AssetSlideItem per image); hidden when the entity has no image.
 */
public final class TitlePartModel extends ComponentPart {

    public TitlePartModel(ViewComponent parentComponent) {
        super(parentComponent);
    }

    private List<AssetImage> images() {
        List<AssetImage> images = new ArrayList<>();
        for (EntityObject asset : getDatabase().getAssets()) {
            // Assets that wrap to other Asset types fail the instanceof check below and are
            // skipped.
            Asset<?> wrapped = Asset.Companion.fromEntity(asset);
            if (wrapped instanceof AssetImage) {
                images.add((AssetImage) wrapped);
            }
        }
        return images;
    }

    @Override
    public boolean isDisplayable() {
        return !images().isEmpty();
    }

    @Override
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so the caller adds the returned root to parent.
        BaseTitleListBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.asset_images_slider, parent, false);
        binding.setViewModel(this);
        // The slider has no caption of its own.
        binding.title.setVisibility(View.GONE);
        ItemAdapter<AssetSlideItem> items = new ItemAdapter<>();
        for (AssetImage image : images()) {
            items.add(new AssetSlideItem(image));
        }
        // The list is horizontal and not reversed, so slides appear in the order images() returned
        // them.
        binding.list.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
        binding.list.setAdapter(FastAdapter.Companion.with(items));
        View root = binding.getRoot();
        // The root is stored on the part before it is returned, so the part holds the same view
        // the caller shows.
        setRoot(root);
        return root;
    }
}
