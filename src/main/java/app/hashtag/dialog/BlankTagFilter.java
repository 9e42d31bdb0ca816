/*
 * Kotlin predicate that is true for empty or whitespace-only strings; formatTags hands it to
 * filterNot so blank tags are dropped.
 */
package app.hashtag.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class BlankTagFilter extends Lambda implements Function1 {
    public static final BlankTagFilter INSTANCE = new BlankTagFilter();

    BlankTagFilter() {
        super(1);
    }

    public final boolean isBlank(String it) {
        return StringsKt.isBlank((CharSequence) it);
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to String before testing it.
        return isBlank((String) o);
    }
}
