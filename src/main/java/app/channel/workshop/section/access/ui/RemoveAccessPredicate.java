/*
 * Predicate that matches accesses whose operation equals the captured access's operation. When an
 * access is cancelled, the section removes every match, so all entries with that operation go, not
 * only the tapped one.
 */
package app.channel.workshop.section.access.ui;

import app.garterix.FensaTecAccessModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RemoveAccessPredicate extends Lambda implements Function1 {
    final FensaTecAccessModel $am;

    RemoveAccessPredicate(FensaTecAccessModel fensaTecAccessModel) {
        super(1);
        this.$am = fensaTecAccessModel;
    }

    @Override
    public Object invoke(Object o) {
        return Boolean.valueOf(matches((FensaTecAccessModel) o));
    }

    public final boolean matches(FensaTecAccessModel fensaTecAccessModel) {
        Intrinsics.checkParameterIsNotNull(fensaTecAccessModel, "it");
        // Uses null-safe equality, so a null operation matches other null operations.
        return Intrinsics.areEqual((Object) fensaTecAccessModel.getOperation(), (Object) this.$am.getOperation());
    }
}
