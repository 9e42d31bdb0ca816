/*
 * A predicate for AssetLoader.cancel that matches entries by queryNum, not object identity. This
 * matters because updateProcess replaces stored entries with copies, so the caller's object may no
 * longer be the one in the list.
 */
package app.asset.loader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ProcessIdMatcher extends Lambda implements Function1 {
    final AssetProcess process;

    ProcessIdMatcher(AssetProcess process) {
        super(1);
        this.process = process;
    }

    public final boolean matchesId(@NotNull AssetProcess it) {
        int queryNum = it.getQueryNum();
        return queryNum == this.process.getQueryNum();
    }

    @Override
    public Object invoke(Object o) {
        return Boolean.valueOf(matchesId((AssetProcess) o));
    }
}
