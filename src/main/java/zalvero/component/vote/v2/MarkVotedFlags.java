/*
 * Edit callback that sets both voted and POLL_VOTED to true. onEntityVoted applies it to the
 * tapped entity after the vote succeeds. It keeps no state, so the single INSTANCE is shared by
 * every call.
 */
package zalvero.component.vote.v2;

import biz.i20.data.database.model.DCEntityModel;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MarkVotedFlags
        extends Lambda
        implements Function2 {
    public static final MarkVotedFlags INSTANCE =
            new MarkVotedFlags();

    MarkVotedFlags() {
        super(2);
    }

    public final void writeVotedFlags(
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
        e.setParam(
                r,
                "POLL_VOTED",
                (Object) true
        );
    }

    @Override
    public Object invoke(Object o, Object o1) {
        writeVotedFlags(
                (Realm) o,
                (DCEntityModel) o1
        );
        return Unit.INSTANCE;
    }
}
