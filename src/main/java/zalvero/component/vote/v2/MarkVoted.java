/*
 * Edit callback that sets voted to true on the model within the supplied Realm; onEntityVoted
 * applies it to the poll itself. It holds no state, so the single INSTANCE is reused for every
 * edit.
 */
package zalvero.component.vote.v2;

import biz.i20.data.database.model.DCEntityModel;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MarkVoted
        extends Lambda
        implements Function2 {
    public static final MarkVoted INSTANCE =
            new MarkVoted();

    MarkVoted() {
        super(2);
    }

    public final void writeVoted(
            Realm r,
            DCEntityModel e
    ) {
        Intrinsics.checkParameterIsNotNull(
                r,
                "r"
        );
        Intrinsics.checkParameterIsNotNull(
                e,
                "e"
        );
        e.setParam(
                r,
                "voted",
                (Object) true
        );
    }

    @Override
    public Object invoke(Object o, Object o1) {
        writeVoted(
                (Realm) o,
                (DCEntityModel) o1
        );
        return Unit.INSTANCE;
    }
}
