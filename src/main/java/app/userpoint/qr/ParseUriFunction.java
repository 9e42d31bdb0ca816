/*
 * A function reference bound to a QrUriParser that exposes parseUniqueNumberFromUri as a
 * Function1, so FunctionWrapper can use it as the String-to-number map step in the scan pipeline.
 */
package app.userpoint.qr;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ParseUriFunction extends FunctionReference implements Function1 {
    ParseUriFunction(QrUriParser qrUriParser) {
        super(1, qrUriParser);
    }

    @Override
    public final String getName() {
        return "parseUniqueNumberFromUri";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QrUriParser.class);
    }

    @Override
    public final String getSignature() {
        return "parseUniqueNumberFromUri(Ljava/lang/String;)I";
    }

    public final int invoke(String str) {
        Intrinsics.checkParameterIsNotNull(str, "p1");
        return ((QrUriParser) this.receiver).parseUniqueNumberFromUri(str);
    }

    @Override
    public Object invoke(Object o) {
        // The int result is boxed here; an InvalidQrException thrown by the parser propagates out
        // and errors the stream.
        return invoke((String) o);
    }
}
