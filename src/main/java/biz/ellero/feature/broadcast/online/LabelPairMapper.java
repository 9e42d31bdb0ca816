/*
 * Pairs the label the server returns with the comment captured at construction. This way the
 * comment from the original request, which may be null, travels with the response to the
 * label-created handling.
 */
package biz.ellero.feature.broadcast.online;

import biz.i20.ellero.network.response.UserLabel;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.TuplesKt;

final class LabelPairMapper<T, R> implements Function {
    final String $comment;

    LabelPairMapper(String comment) {
        this.$comment = comment;
    }

    @Override
    public Object apply(Object o) {
        return apply((UserLabel) o);
    }

    public final Pair<UserLabel, String> apply(UserLabel label) {
        return TuplesKt.to(label, this.$comment);
    }
}
