/*
 * A callable reference to ResultMapper.mapSingleResult, bound to one ResultMapper, used by the
 * single-gallery chain in GeneralImagePicker. The untyped invoke casts to Response. The typed
 * invoke checks for null and forwards the response to the bound receiver.
 */
package biz.i20.campuzcore.util.imagepicker;

import com.miguelbcr.ui.rx_paparazzo2.entities.Response;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;

import io.reactivex.Maybe;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SingleResultMapper extends FunctionReference implements Function1 {
    @Override
    public final String getName() {
        return "mapSingleResult";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ResultMapper.class);
    }

    @Override
    public final String getSignature() {
        return "mapSingleResult(Lcom/miguelbcr/ui/rx_paparazzo2/entities/Response;)Lio/reactivex/Maybe;";
    }

    public final Maybe<File> invoke(Response<?, FileData> p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        // Delegates to the receiver set in the constructor; its mapSingleResult decides the
        // emitted File.
        return ((ResultMapper) this.receiver).mapSingleResult(p1);
    }

    SingleResultMapper(ResultMapper mapper) {
        // Arity 1; the mapper becomes the bound receiver.
        super(1, mapper);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Response argument throws ClassCastException here.
        return invoke((Response) p1);
    }
}
