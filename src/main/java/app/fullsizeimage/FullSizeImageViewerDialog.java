package app.fullsizeimage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.LayoutIds;

import biz.i20.data.database.entity.wrap.assets.AssetImage;

/**
 * Full screen viewer of a post's images: one page per image, swiped sideways (or moved with the
 * previous/next arrows of the pager), starting at the image that was tapped.
 */
public final class FullSizeImageViewerDialog extends DialogFragment {
    public static final Companion companion = new Companion();

    private final List<AssetImage> images = new ArrayList<>();
    private int startIndex;
    private ViewPager pager;

    public static final class Companion {
        private Companion() {
        }

        /** The viewer of this single image. */
        public FullSizeImageViewerDialog open(AssetImage image) {
            return open(Collections.singletonList(image), image);
        }

        /**
         * The viewer of all the images, opened on the given one. The images are set directly on
         * the new instance and not saved, so a viewer built any other way (recreated by the
         * system) has none and closes.
         */
        public FullSizeImageViewerDialog open(List<AssetImage> images, AssetImage current) {
            FullSizeImageViewerDialog dialog = new FullSizeImageViewerDialog();
            dialog.images.addAll(images);
            dialog.startIndex = Math.max(0, images.indexOf(current));
            return dialog;
        }
    }

    /** Shows the viewer over the activity. */
    public final void showIn(AppCompatActivity activity) {
        show(activity.getSupportFragmentManager(), "FullSizeImageViewerDialog");
    }

    public final List<AssetImage> getImages() {
        return images;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Recreated by the system: the images are not kept, so there is nothing to show; the
        // viewer closes.
        if (images.isEmpty()) {
            dismissAllowingStateLoss();
        }
        ViewGroup frame = (ViewGroup) inflater.inflate(LayoutIds.view_full_size_image_viewer, container, false);
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(inflater.getContext());
        pager.setId(View.generateViewId());
        pager.setAdapter(new ImagesAdapter());
        frame.addView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setCurrentItem(startIndex, false);
        return frame;
    }

    private final class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(image).load(images.get(position).getImageUrl()).into(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
