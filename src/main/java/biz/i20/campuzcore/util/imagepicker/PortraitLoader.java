/*
 * Picks one portrait image, from the camera or the gallery, cropped to a square with a circular
 * dimmed overlay, and returns it as a Maybe<File>. The public method creates the single-selection
 * builder for the activity and passes it to the private overload. That overload sets up the crop,
 * picks the source, maps the response with mapSingleResult, and wraps the chain so app updates are
 * paused until it ends.
 */
package biz.i20.campuzcore.util.imagepicker;

import android.app.Activity;

import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class PortraitLoader {
    public static final PortraitLoader INSTANCE = new PortraitLoader();

    private PortraitLoader() {}

    /**
     * Both sources share one configured builder. Only the final usingCamera() or usingGallery() call differs, matching
     * the camera and single-gallery chains in GeneralImagePicker.
     */
    private final <T> Maybe<File> goPickImage(RxPaparazzo.SingleSelectionBuilder<T> builder, boolean fromCamera) {
        com.miguelbcr.ui.rx_paparazzo2.entities.Options options = new com.miguelbcr.ui.rx_paparazzo2.entities.Options();
        // An aspect ratio of 1 to 1 forces a square crop.
        options.setAspectRatio(1.0F, 1.0F);
        options.setCircleDimmedLayer(true);
        RxPaparazzo.SingleSelectionBuilder configured = builder.crop(options);
        // take(1) with singleOrError keeps the first response, and an empty stream becomes an
        // error instead of a completion.
        Single single = (fromCamera ? configured.usingCamera() : configured.usingGallery()).take(1L).singleOrError();
        PortraitResultMapper mapper = new PortraitResultMapper(ResultMapper.instance);
        Maybe maybe = single.flatMapMaybe(new PortraitApplyAdapter(mapper));
        GeneralImagePicker picker = GeneralImagePicker.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(maybe, "it");
        // Unlike GeneralImagePicker's private chains, this one is wrapped here, so updates are
        // paused as soon as goPickImage is called, even before subscription.
        return picker.wrapWithUpdateSleeper(maybe);
    }

    public final Maybe<File> goPickImage(Activity activity, boolean fromCamera) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // A new builder is created for every call, so crop options never carry over between picks.
        RxPaparazzo.SingleSelectionBuilder builder = RxPaparazzo.single(activity);
        Intrinsics.checkExpressionValueIsNotNull(builder, "RxPaparazzo.single(activity)");
        return goPickImage(builder, fromCamera);
    }
}
