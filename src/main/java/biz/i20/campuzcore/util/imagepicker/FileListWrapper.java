/*
 * Shared stateless mapper that turns one picked File into a one-element List. It lets the camera
 * branch of the multiple-image flow emit the same List<File> type as the gallery branch.
 */
package biz.i20.campuzcore.util.imagepicker;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class FileListWrapper<T, R> implements Function {
    public static final FileListWrapper INSTANCE;

    public final List<File> wrapInList(File it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return CollectionsKt.listOf(it);
    }

    FileListWrapper() {
    }

    static {
        FileListWrapper instance = new FileListWrapper();
        INSTANCE = instance;
    }

    @Override
    public Object apply(Object value) {
        // The cast runs first, so a non-File value throws ClassCastException.
        return this.wrapInList((File) value);
    }
}
