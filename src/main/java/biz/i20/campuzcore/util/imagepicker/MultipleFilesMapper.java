/*
 * Converts a picker response that carries a list of FileData into a plain list of File, one per
 * entry and in the same order. ResultMapper hands the shared instance to mapResult for
 * multiple-file picks that succeeded.
 */
package biz.i20.campuzcore.util.imagepicker;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MultipleFilesMapper extends Lambda<List<File>> implements Function1<Response<?, List<FileData>>, List<File>> {
    public static final MultipleFilesMapper instance = new MultipleFilesMapper();
    
    @Override
    public final List<File> invoke(Response<?, List<FileData>> response) {
        List<FileData> data = response.data();
        // Because data is a List, the initial capacity is its size; the default of 10 would apply
        // only to an iterable that is not a collection.
        ArrayList<File> files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (FileData fileData : data) {
            files.add(fileData.getFile());
        }
        return files;
    }
    
    MultipleFilesMapper() {
        super(1);
    }
}
