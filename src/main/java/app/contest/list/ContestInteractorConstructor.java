/*
 * Lets code that holds only a ZalveroInstance create a ContestInteractor through a generic
 * one-argument function, and reports which constructor that function targets.
 */
package app.contest.list;

import biz.i20.campuzcore.saas.ZalveroInstance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Kotlin function reference to the ContestInteractor constructor, handed to the Companion's
 * ZalveroInstanceCarrier so it can build an interactor from a ZalveroInstance.
 */
final class ContestInteractorConstructor extends FunctionReference implements Function1 {
    /**
     * One shared instance; the Companion passes it to its ZalveroInstanceCarrier superclass.
     */
    public static final ContestInteractorConstructor instance = new ContestInteractorConstructor();

    ContestInteractorConstructor() {
        super(1);
    }

    /**
     * Each call builds a new interactor, which at once subscribes its two reload pipelines and
     * starts a first list load, because the list reload subject begins with a value.
     */
    public final ContestInteractor invoke(ZalveroInstance p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return new ContestInteractor(p1);
    }

    @Override
    public final String getName() {
        // Name, owner and signature together identify the ContestInteractor constructor that takes
        // one ZalveroInstance.
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ContestInteractor.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/campuzcore/saas/ZalveroInstance;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // Untyped Function1 entry point; any argument that is not a ZalveroInstance fails the
        // cast.
        return invoke((ZalveroInstance) p1);
    }
}
