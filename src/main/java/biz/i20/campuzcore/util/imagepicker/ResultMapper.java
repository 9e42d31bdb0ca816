package biz.i20.campuzcore.util.imagepicker;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.PermissionDeniedException;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;

import io.reactivex.Maybe;

import java.io.File;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;

@Metadata(d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001\u0010B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J*\u0010\u0003\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\u00042\u0016\u0010\u0007\u001a\u0012\u0012\u0002\b\u0003\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\u00050\bJJ\u0010\n\u001a\b\u0012\u0004\u0012\u0002H\u000b0\u0004\"\u0004\b\u0000\u0010\f\"\u0004\b\u0001\u0010\u000b2\u0010\u0010\u0007\u001a\f\u0012\u0002\b\u0003\u0012\u0004\u0012\u0002H\f0\b2\u001c\u0010\r\u001a\u0018\u0012\u000e\u0012\f\u0012\u0002\b\u0003\u0012\u0004\u0012\u0002H\f0\b\u0012\u0004\u0012\u0002H\u000b0\u000eH\u0002J\u001e\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00060\u00042\u0010\u0010\u0007\u001a\f\u0012\u0002\b\u0003\u0012\u0004\u0012\u00020\t0\b\u00a8\u0006\u0011"}, d2 = {"Lbiz/i20/campuzcore/util/imagepicker/RxPaparazzoResultMapper;", "", "()V", "mapMultipleResult", "Lio/reactivex/Maybe;", "", "Ljava/io/File;", "result", "Lcom/miguelbcr/ui/rx_paparazzo2/entities/Response;", "Lcom/miguelbcr/ui/rx_paparazzo2/entities/FileData;", "mapResult", "R", "T", "mapper", "Lkotlin/Function1;", "mapSingleResult", "PermissionDeniedNeverAskException", "campuzcore_release"}, mv = {1, 1, 16})
public final class ResultMapper {
    public static final ResultMapper instance = new ResultMapper();
    
    // Turns the picker's result code into a value, an empty result or an error
    private final <T extends java.lang.Object, R extends java.lang.Object> Maybe<R> mapResult(Response<?, T> result, Function1<? super Response<?, T>, ? extends R> mapper) {
        Maybe<R> maybe;
        switch (result.resultCode()) {
            case -1:
                maybe = Maybe.just(mapper.invoke(result));
                break;
            case 0:
                maybe = Maybe.empty();
                break;
            case 2:
                maybe = Maybe.error(new PermissionDeniedException(result.resultCode()));
                break;
            case 3:
                maybe = Maybe.error(new PermissionDeniedNeverAskException());
                break;
            default:
                maybe = Maybe.error(new UnknownError());
                break;
        }
        return maybe;
    }
    
    public final Maybe<List<File>> mapMultipleResult(Response<?, List<FileData>> result) {
        return mapResult(result, MultipleFilesMapper.instance);
    }
    
    public final Maybe<File> mapSingleResult(Response<?, FileData> result) {
        return mapResult(result, SingleFileMapper.instance);
    }
    
    private ResultMapper() {
        super();
    }
    
    public static final class PermissionDeniedNeverAskException extends java.lang.Throwable {
    }
}
