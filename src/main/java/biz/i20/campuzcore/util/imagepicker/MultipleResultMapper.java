/*
 * A callable reference to ResultMapper.mapMultipleResult, bound to one ResultMapper, which the
 * multiple-gallery chain passes to flatMapMaybe. The untyped invoke casts to Response and calls
 * the typed invoke. The typed invoke rejects a null response and forwards it to the bound
 * receiver.
 */
package biz.i20.campuzcore.util.imagepicker;

import com.miguelbcr.ui.rx_paparazzo2.entities.Response;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;

import io.reactivex.Maybe;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class MultipleResultMapper extends FunctionReference implements Function1 {
    @Override
    public final String getName() {
        return "mapMultipleResult";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ResultMapper.class);
    }

    @Override
    public final String getSignature() {
        return "mapMultipleResult(Lcom/miguelbcr/ui/rx_paparazzo2/entities/Response;)Lio/reactivex/Maybe;";
    }

    public final Maybe<List<File>> invoke(Response<?, List<FileData>> p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        // The receiver is the mapper passed to the constructor; the list result comes from its
        // mapMultipleResult.
        return ((ResultMapper) this.receiver).mapMultipleResult(p1);
    }

    MultipleResultMapper(ResultMapper mapper) {
        // Arity 1; the given mapper becomes the bound receiver.
        super(1, mapper);
    }

    @Override
    public Object invoke(Object o) {
        // A value that is not a Response throws ClassCastException here.
        return this.invoke((Response) o);
    }
}
