/*
 * A one-argument predicate on user label info that answers false for every label, null included,
 * because the argument is never read.
 */
package biz.ellero.feature.broadcast.online;

import label.model.UserLabelInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FalseFilter extends Lambda implements Function1 {
    public static final FalseFilter INSTANCE = new FalseFilter();

    FalseFilter() {
        super(1);
    }

    public final boolean invoke(UserLabelInfo it) {
        return false;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((UserLabelInfo) o);
    }
}
