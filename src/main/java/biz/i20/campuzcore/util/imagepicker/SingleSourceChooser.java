/*
 * Maps the menu's Boolean onto a single-image pick chain, the camera for true and the gallery for
 * false, and returns a Maybe<File>.
 */
package biz.i20.campuzcore.util.imagepicker;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

    final class SingleSourceChooser<T, R> implements Function {

    public final Maybe<File> chooseSingleSource(Boolean fromCamera) {
        Intrinsics.checkParameterIsNotNull(fromCamera, "fromCamera");
        // Unboxing happens after the null check. false leads to an uncropped gallery pick, and
        // true to a cropped camera capture.
        return !fromCamera.booleanValue()?GeneralImagePicker.accessGoPickSingleFromGallery(GeneralImagePicker.INSTANCE, this.activity): GeneralImagePicker.accessGoPickFromCamera(GeneralImagePicker.INSTANCE, this.activity);
    }

    final AppCompatActivity activity;

    SingleSourceChooser(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object value) {
        return this.chooseSingleSource((Boolean) value);
    }
}
