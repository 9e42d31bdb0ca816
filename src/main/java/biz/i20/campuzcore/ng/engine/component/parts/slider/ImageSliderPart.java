/*
 * Shows an entity's image assets in a ViewPager with a position counter. The constructor copies
 * the assets once. The adapter, the counter and isDisplayable all read that one list, which
 * nothing changes afterwards, so the page count stays stable. Each page is an ImageView made on
 * demand and filled by ImageLoader.
 */
package biz.i20.campuzcore.ng.engine.component.parts.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LayoutIds;
import app.ui.binding.PartialImageSliderBinding;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.util.ImageLoader;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.asset.AssetObjectWrapper;

/**
 * The image slider of an entity screen (layout partial_image_slider): the entity's image assets as
 * pages of a pager, with "current / total" above. Shown only when the entity has images.
 */
public final class ImageSliderPart extends ComponentPart {
    private final List<EntityObject> images = new ArrayList<>();

    public ImageSliderPart(ViewComponent parentComponent) {
        super(parentComponent);
        EntityObject entity = getDatabase();
        // With no entity the list stays empty, so isDisplayable returns false.
        if (entity != null) {
            images.addAll(entity.getAssets());
        }
    }

    @Override
    public boolean isDisplayable() {
        return !images.isEmpty();
    }

    @Override
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
        PartialImageSliderBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.partial_image_slider, parent, false);
        binding.setPagerItem(this);
        binding.pager.setAdapter(new SlidesAdapter());
        // The listener fires only on page changes, so the first page is labelled here: with 4
        // images this shows "1 / 4".
        showPosition(binding, 0);
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(binding, position);
            }
        });
        return binding.getRoot();
    }

    private void showPosition(PartialImageSliderBinding binding, int position) {
        // Positions are zero-based: page index 2 of 3 images reads "3 / 3".
        binding.titleView.setText((position + 1) + " / " + images.size());
    }

    private final class SlidesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.INSTANCE.displayImage(image, new AssetObjectWrapper(images.get(position)));
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes exactly the view instantiateItem added for this position, so pages the pager
            // drops leave the container.
            container.removeView((View) object);
        }
    }
}
