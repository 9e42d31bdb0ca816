/*
 * Function reference for lowercasing a String, with one shared instance; ExpandingSearchVm maps
 * search text through it so later matching ignores letter case.
 */
package app.component.place.cluster;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

final class LowerCaseFunction extends FunctionReference implements Function1 {
    public static final LowerCaseFunction INSTANCE = new LowerCaseFunction();
    
    LowerCaseFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "toLowerCase";
    }

    public final String invoke(String p1) {
        // The no-argument toLowerCase uses the device's default locale, so some letters may lower
        // differently depending on language settings.
        String lowerCase = p1.toLowerCase();
        return lowerCase;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((String) o);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        // Reports the owner as a Kotlin package facade in the named module rather than a class.
        return Reflection.getOrCreateKotlinPackage(StringsKt.class, "campuzcore_release");
    }

    @Override
    public final String getSignature() {
        return "toLowerCase(Ljava/lang/String;)Ljava/lang/String;";
    }
}
