/*
 * Maps the menu's Boolean onto the multiple-image pick chain for the chosen source, so either
 * branch yields a Maybe<List<File>>.
 */
package biz.i20.campuzcore.util.imagepicker;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class PickSourceChooser<T, R> implements Function {

    public final Maybe<List<File>> chooseSource(Boolean fromCamera) {
        // A null Boolean is rejected here, before unboxing.
        Intrinsics.checkParameterIsNotNull(fromCamera, "fromCamera");
        Maybe maybe;
        if (fromCamera) {
            // The camera yields a single File. FileListWrapper turns it into a one-element list,
            // for example one photo becoming a list of size 1, to match the gallery branch's type.
            maybe = GeneralImagePicker.accessGoPickFromCamera(GeneralImagePicker.INSTANCE, this.activity).map(FileListWrapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(maybe, "goPickFromCamera(activit\u2026      .map { listOf(it) }");
        } else {
            // The gallery chain already emits a List<File>, so it is returned as is.
            maybe = GeneralImagePicker.accessGoPickMultipleFromGallery(GeneralImagePicker.INSTANCE, this.activity);
        }
        return maybe;
    }

    final AppCompatActivity activity;

    PickSourceChooser(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object value) {
        return this.chooseSource((Boolean) value);
    }
}
