/*
 * Bound reference to ContestInteractor.updateContest for the single-contest reload pipeline: each
 * reloaded Contest replaces the cached entry with the same id, or is appended if none matches, and
 * the new list is published.
 */
package app.contest.list;

import biz.i20.data.database.wrap.Contest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class UpdateContestFunction extends FunctionReference implements Function1 {
    UpdateContestFunction(ContestInteractor contestInteractor) {
        // The interactor passed here becomes the bound receiver that updateContest is called on.
        super(1, contestInteractor);
    }

    @Override
    public final String getName() {
        return "updateContest";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ContestInteractor.class);
    }

    @Override
    public final String getSignature() {
        return "updateContest(Lbiz/i20/data/database/object/wrap/Contest;)V";
    }

    @Override
    public Object invoke(Object obj) {
        updateContest((Contest) obj);
        // Returns Unit so the non-null check in FunctionConsumer passes.
        return Unit.INSTANCE;
    }

    public final void updateContest(Contest p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        // Goes through access$updateContest because updateContest is private; the cast relies on
        // the constructor having received a ContestInteractor.
        ContestInteractor.access$updateContest((ContestInteractor) this.receiver, p1);
    }
}
