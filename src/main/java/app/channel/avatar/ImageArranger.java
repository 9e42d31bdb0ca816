package app.channel.avatar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.databinding.LayoutIds;
import app.fullsizeimage.FullSizeImageViewerDialog;
import app.databinding.PartialAttachedImages5Binding;
import app.ui.util.ViewUtilsKt;
import biz.i20.campuzcore.ui.widget.ImageTransform;
import biz.i20.data.database.entity.wrap.assets.AssetImage;
import biz.i20.data.database.post.Post;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010$\n\u0002\u0010\b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\t\u0018\0 '2\u00020\u0001:\u0001'B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0019J\u0010\u0010\u001a\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0019H\u0002J\u0010\u0010\u001b\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0019H\u0002J\u001e\u0010\u001c\u001a\u00020\u00172\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001f0\u001e2\u0006\u0010 \u001a\u00020\rH\u0002J\u0010\u0010!\u001a\u00020\u00172\u0006\u0010\"\u001a\u00020\u001fH\u0002J\u001e\u0010!\u001a\u00020\u00172\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001f0\u001e2\u0006\u0010\"\u001a\u00020\u001fH\u0002J\u0010\u0010#\u001a\u00020\u00172\u0006\u0010$\u001a\u00020\rH\u0002J\b\u0010%\u001a\u00020\u0017H\u0002J\b\u0010&\u001a\u00020\u0017H\u0002R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u001a\u0010\u000b\u001a\u000e\u0012\u0004\u0012\u00020\r\u0012\u0004\u0012\u00020\u000e0\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\rX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006(", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/ImageArranger;",
        "", "binding", "Lbiz/i20/campuzcore/databinding/PartialAttachedImages5Binding;", "activity",
        "Landroidx/appcompat/app/AppCompatActivity;",
        "(Lbiz/i20/campuzcore/databinding/PartialAttachedImages5Binding;Landroidx/appcompat/app/AppCompatActivity;)V",
        "getActivity", "()Landroidx/appcompat/app/AppCompatActivity;", "getBinding",
        "()Lbiz/i20/campuzcore/databinding/PartialAttachedImages5Binding;", "constraintSets", "", "",
        "Landroidx/constraintlayout/widget/ConstraintSet;", "image1", "Landroid/widget/ImageView;", "image2", "image3",
        "image4", "image5", "prevImageCount", "arrange", "", "post", "Lbiz/i20/data/database/object/wrap/chat/Post;",
        "arrangeNew", "arrangeOld", "onAssetClick", "assets", "",
        "Lbiz/i20/data/database/object/wrap/assets/AssetImage;", "index", "onPostImageClick", "asset",
        "prepareGridForAmount", "amount", "show1ImageOld", "showNoImages", "Companion", "campuzcore_release"}, mv = {1,
        1, 16})
public final class ImageArranger {
    public static final Companion Companion = new Companion(null);
    private final PartialAttachedImages5Binding binding;
    private final AppCompatActivity activity;
    private final Map<Integer, ConstraintSet> constraintSets;
    private final ImageView image1;
    private final ImageView image2;
    private final ImageView image3;
    private final ImageView image4;
    private final ImageView image5;
    private int prevImageCount;

    public ImageArranger(PartialAttachedImages5Binding binding, AppCompatActivity activity) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.binding = binding;
        this.activity = activity;
        this.constraintSets = Companion.createConstraintSets(activity);
        ImageView image = this.binding.image1;
        Intrinsics.checkExpressionValueIsNotNull(image, "binding.image1");
        this.image1 = image;
        image = this.binding.image2;
        Intrinsics.checkExpressionValueIsNotNull(image, "binding.image2");
        this.image2 = image;
        image = this.binding.image3;
        Intrinsics.checkExpressionValueIsNotNull(image, "binding.image3");
        this.image3 = image;
        image = this.binding.image4;
        Intrinsics.checkExpressionValueIsNotNull(image, "binding.image4");
        this.image4 = image;
        image = this.binding.image5;
        Intrinsics.checkExpressionValueIsNotNull(image, "binding.image5");
        this.image5 = image;
        this.prevImageCount = -1;
    }

    private final void show1ImageOld() {
        prepareGridForAmount(1);
    }

    // Shows the grid and applies the constraint set loaded for the given image count.
    private final void prepareGridForAmount(int amount) {
        ConstraintLayout square = this.binding.square;
        Intrinsics.checkExpressionValueIsNotNull(square, "binding.square");
        ViewUtilsKt.setVisibleOrGone(square, true);
        ConstraintSet constraintSet = this.constraintSets.get(amount);
        if (constraintSet != null) {
            constraintSet.applyTo(this.binding.square);
        }
    }

    private final void onPostImageClick(AssetImage asset) {
        FullSizeImageViewerDialog.companion.open(asset).showIn(this.activity);
    }

    private final void onAssetClick(List<AssetImage> assets, int index) {
        AssetImage asset = CollectionsKt.getOrNull(assets, index);
        if (asset != null) {
            onPostImageClick(assets, asset);
        }
    }

    private final void onPostImageClick(List<AssetImage> assets, AssetImage asset) {
        FullSizeImageViewerDialog.companion.open(assets, asset).showIn(this.activity);
    }

    private final void showNoImages() {
        ConstraintLayout square = this.binding.square;
        Intrinsics.checkExpressionValueIsNotNull(square, "binding.square");
        ViewUtilsKt.setVisibleOrGone(square, false);
    }

    private final void arrangeOld(Post post) {
        final List<AssetImage> assetImages = post.getAssetImages();
        int size = Math.min(assetImages.size(), 5);
        if (this.prevImageCount != size) {
            this.prevImageCount = size;
            if (size != 0) {
                prepareGridForAmount(size);
            } else {
                showNoImages();
            }
        }

        // At most five images fit into the grid.
        Iterator iterator = RangesKt.until(0, Math.min(assetImages.size(), 5)).iterator();
        while (iterator.hasNext()) {
            int i = ((IntIterator) iterator).nextInt();
            ImageView view = i != 0 ? (i != 1 ? (i != 2 ? (i != 3 ? this.image5 : this.image4) : this.image3) : this.image2) : this.image1;
            Glide.with(this.activity).load(assetImages.get(i).getUrl())
                    .apply(new RequestOptions().transform(new ImageTransform(this.activity))).into(view);
        }

        this.image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ImageArranger.this.onAssetClick(assetImages, 0);
            }
        });
        this.image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ImageArranger.this.onAssetClick(assetImages, 1);
            }
        });
        this.image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ImageArranger.this.onAssetClick(assetImages, 2);
            }
        });
        this.image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ImageArranger.this.onAssetClick(assetImages, 3);
            }
        });
        this.image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ImageArranger.this.onAssetClick(assetImages, 4);
            }
        });
    }

    private final void arrangeNew(Post post) {
        if (this.prevImageCount != 1) {
            show1ImageOld();
        }

        final String attachedImage = post.getAttachedImage();
        Glide.with(this.activity).load(attachedImage).apply(new RequestOptions().transform(new ImageTransform(this.activity))).into(this.image1);
        this.image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ImageArranger.this.onPostImageClick(AssetImage.Companion.fromUrl(attachedImage));
            }
        });
        this.prevImageCount = 1;
    }

    // A post with a single attached image url uses it; otherwise its asset images fill the grid.
    public final void arrange(Post post) {
        Intrinsics.checkParameterIsNotNull(post, "post");
        if (!StringsKt.isBlank(post.getAttachedImage())) {
            arrangeNew(post);
        } else {
            arrangeOld(post);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final Map<Integer, ConstraintSet> createConstraintSets(Context context) {
            Pair[] pairs = new Pair[5];
            ConstraintSet set1 = new ConstraintSet();
            set1.clone(context, LayoutIds.partial_attached_images_1);
            pairs[0] = TuplesKt.to(1, set1);
            ConstraintSet set2 = new ConstraintSet();
            set2.clone(context, LayoutIds.partial_attached_images_2);
            pairs[1] = TuplesKt.to(2, set2);
            ConstraintSet set3 = new ConstraintSet();
            set3.clone(context, LayoutIds.partial_attached_images_3);
            pairs[2] = TuplesKt.to(3, set3);
            ConstraintSet set4 = new ConstraintSet();
            set4.clone(context, LayoutIds.partial_attached_images_4);
            pairs[3] = TuplesKt.to(4, set4);
            ConstraintSet set5 = new ConstraintSet();
            set5.clone(context, LayoutIds.partial_attached_images_5);
            pairs[4] = TuplesKt.to(5, set5);
            return MapsKt.mapOf(pairs);
        }
    }
}
