/*
 * Takes the single FileData from a picker response and returns its File. ResultMapper calls it
 * only when the result code is -1, so empty, denied and unknown results never reach it.
 */
package biz.i20.campuzcore.util.imagepicker;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SingleFileMapper extends Lambda<File> implements Function1<Response<?, FileData>, File> {
    public static final SingleFileMapper instance = new SingleFileMapper();
    
    @Override
    public final File invoke(Response<?, FileData> response) {
        FileData fileData = response.data();
        return fileData.getFile();
    }
    
    SingleFileMapper() {
        super(1);
    }
}
