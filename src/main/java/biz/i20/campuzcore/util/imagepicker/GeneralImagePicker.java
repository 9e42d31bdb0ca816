/*
 * Offers single-image and multiple-image picking, from the camera or the gallery, as RxJava
 * Maybes. Each public pick first builds a bottom menu whose Single emits true for the camera
 * entry. A chooser function then maps that Boolean onto one of the private pick chains. Finally
 * the result is wrapped so app updates are paused during picking and woken up when the chain ends.
 * The static access methods let the chooser classes in this package reach the private chains.
 */
package biz.i20.campuzcore.util.imagepicker;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.engine.manager.LifecycleManager;

import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralImagePicker {
    public static final GeneralImagePicker INSTANCE = new GeneralImagePicker();

    private GeneralImagePicker() {}

    private final Maybe<File> goPickFromCamera(Activity activity) {
        com.miguelbcr.ui.rx_paparazzo2.entities.Options options = new com.miguelbcr.ui.rx_paparazzo2.entities.Options();
        // Camera capture goes through a crop step with default Options. take(1) followed by
        // singleOrError keeps only the first response, and turns an empty stream into an error
        // instead of a completion.
        Single single = ((RxPaparazzo.SingleSelectionBuilder) RxPaparazzo.single(activity).crop(options)).usingCamera().take(1L).singleOrError();
        CameraResultMapper mapper = new CameraResultMapper(ResultMapper.instance);
        // Whether the result Maybe is empty or holds a File is decided by
        // ResultMapper.mapSingleResult.
        Maybe maybe = single.flatMapMaybe(new ApplyFunctionAdapter(mapper));
        Intrinsics.checkExpressionValueIsNotNull(maybe, "RxPaparazzo.single(activ\u2026tMapper::mapSingleResult)");
        return maybe;
    }

    // Accessors for the private pickers, used by the source choosers
    public static final Maybe accessGoPickFromCamera(GeneralImagePicker picker, Activity activity) {
        return picker.goPickFromCamera(activity);
    }

    private final Maybe<List<File>> goPickMultipleFromGallery(Activity activity) {
        // Multiple gallery selection has no crop step; as with the camera, only the first response
        // is kept, and an empty stream becomes an error.
        Single single = RxPaparazzo.multiple(activity).usingGallery().take(1L).singleOrError();
        MultipleResultMapper mapper = new MultipleResultMapper(ResultMapper.instance);
        // mapMultipleResult turns the response into the Maybe of the picked file list.
        Maybe maybe = single.flatMapMaybe(new ApplyFunctionAdapter(mapper));
        Intrinsics.checkExpressionValueIsNotNull(maybe, "RxPaparazzo.multiple(act\u2026apper::mapMultipleResult)");
        return maybe;
    }

    public static final Maybe accessGoPickMultipleFromGallery(GeneralImagePicker picker, Activity activity) {
        return picker.goPickMultipleFromGallery(activity);
    }

    private final Maybe<File> goPickSingleFromGallery(Activity activity) {
        // Single gallery selection, unlike the camera chain, is not cropped.
        Single single = RxPaparazzo.single(activity).usingGallery().take(1L).singleOrError();
        SingleResultMapper mapper = new SingleResultMapper(ResultMapper.instance);
        Maybe maybe = single.flatMapMaybe(new ApplyFunctionAdapter(mapper));
        Intrinsics.checkExpressionValueIsNotNull(maybe, "RxPaparazzo.single(activ\u2026tMapper::mapSingleResult)");
        return maybe;
    }

    public static final Maybe accessGoPickSingleFromGallery(GeneralImagePicker picker, Activity activity) {
        return picker.goPickSingleFromGallery(activity);
    }

    // Emits true when the camera entry is chosen, false for the gallery entry
    private final Single<Boolean> createBottomMenuDialog(AppCompatActivity activity, String title) {
        // The dialog is built and shown inside subscribe, so each subscriber gets its own menu,
        // and nothing appears until subscription.
        Single single = Single.create(new MenuSubscriber(title, activity));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create<Boolean> {\u2026gmentManager, null)\n    }");
        return single;
    }

    public final Maybe<List<File>> pickMultipleImage(AppCompatActivity activity, String title) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(title, "title");
        // The Boolean from the menu selects the source; see PickSourceChooser for how each branch
        // yields a List<File>.
        Maybe maybe = createBottomMenuDialog(activity, title).flatMapMaybe(new PickSourceChooser(activity));
        GeneralImagePicker picker = GeneralImagePicker.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(maybe, "it");
        // pauseUpdates runs now, at call time, while the menu shows only once the returned Maybe
        // is subscribed.
        return picker.wrapWithUpdateSleeper(maybe);
    }

    // Pauses updates right away and wakes them up when the picker completes
    public final <T> Maybe<T> wrapWithUpdateSleeper(Maybe<T> nonWrapped) {
        Intrinsics.checkParameterIsNotNull(nonWrapped, "nonWrapped");
        // Callers must subscribe to the returned Maybe: the pause happens here immediately, but
        // the matching wake-up runs only when the chain terminates or is disposed.
        LifecycleManager.Companion.getInstance().pauseUpdates();
        // The wake-up is attached with doFinally, so it runs on success, error, complete or
        // dispose.
        Maybe<T> wrapped = nonWrapped.doFinally(WakeUpAction.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(wrapped, "nonWrapped.doOnComplete \u2026.getInstance().wakeUp() }");
        return wrapped;
    }

    public final Maybe<File> pickSingleImage(AppCompatActivity activity, String title) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(title, "title");
        // Same flow as pickMultipleImage, but the gallery choice leads to a single-file gallery
        // pick, and the camera choice returns the File directly without wrapping it in a list.
        Maybe maybe = createBottomMenuDialog(activity, title).flatMapMaybe(new SingleSourceChooser(activity));
        GeneralImagePicker picker = GeneralImagePicker.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(maybe, "it");
        return picker.wrapWithUpdateSleeper(maybe);
    }
}
