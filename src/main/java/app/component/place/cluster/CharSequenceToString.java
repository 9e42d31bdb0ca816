/*
 * Wraps CharSequence.toString as a one-argument Kotlin function reference with one shared
 * instance, so text-change events can be turned into plain strings via FunctionAdapter.
 */
package app.component.place.cluster;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CharSequenceToString extends FunctionReference implements Function1 {
    public static final CharSequenceToString INSTANCE = new CharSequenceToString();
    
    CharSequenceToString() {
        // Arity 1 tells the reference base class that the function takes one argument.
        super(1);
    }

    @Override
    public final String getName() {
        return "toString";
    }

    public final String invoke(CharSequence p1) {
        return p1.toString();
    }

    @Override
    public Object invoke(Object o) {
        // The bridge casts its argument, so anything that is not a CharSequence throws
        // ClassCastException.
        return invoke((CharSequence) o);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CharSequence.class);
    }

    @Override
    public final String getSignature() {
        return "toString()Ljava/lang/String;";
    }
}
