/*
 * Predicate that matches accesses with the same operation as a picked access. The section removes
 * every match before adding the picked one, so a pick replaces entries for that operation rather
 * than duplicating them.
 */
package app.channel.workshop.section.access.ui;

import app.garterix.FensaTecAccessModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReplaceAccessPredicate extends Lambda implements Function1 {
    final FensaTecAccessModel $am;

    ReplaceAccessPredicate(FensaTecAccessModel fensaTecAccessModel) {
        super(1);
        this.$am = fensaTecAccessModel;
    }

    @Override
    public Object invoke(Object o) {
        return Boolean.valueOf(matches((FensaTecAccessModel) o));
    }

    public final boolean matches(FensaTecAccessModel fensaTecAccessModel) {
        Intrinsics.checkParameterIsNotNull(fensaTecAccessModel, "it");
        // Uses null-safe equality, so null operations match one another.
        return Intrinsics.areEqual((Object) fensaTecAccessModel.getOperation(), (Object) this.$am.getOperation());
    }
}
