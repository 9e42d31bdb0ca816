/*
 * Function reference to the Contest constructor taking an EntityObject; register maps the parsed
 * registration result through it before the Contest is merged into the cached list.
 */
package app.contest.list;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Contest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RegisteredContestWrapper extends FunctionReference implements Function1 {
    /**
     * One shared instance; register wraps it in a FunctionAdapter so RxJava's map can call it.
     */
    public static final RegisteredContestWrapper instance = new RegisteredContestWrapper();

    RegisteredContestWrapper() {
        super(1);
    }

    public final Contest invoke(EntityObject p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        // Each call allocates a new Contest; updateContest later matches it to cached entries by
        // id alone.
        return new Contest(p1);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Contest.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/data/database/object/EntityObject;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // Untyped Function1 entry point; an argument that is not an EntityObject fails the cast.
        return invoke((EntityObject) p1);
    }
}
