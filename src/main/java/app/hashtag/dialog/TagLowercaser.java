/*
 * Lowercases a tag for formatTags, which applies it after trimming and de-duplicating and before
 * adding the '#' prefix.
 */
package app.hashtag.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TagLowercaser extends Lambda<String> implements Function1<String, String> {
    public static final TagLowercaser INSTANCE = new TagLowercaser();

    TagLowercaser() {
        super(1);
    }

    @Override
    public final String invoke(String it) {
        // Uses the default locale's casing rules.
        String lowerCase = it.toLowerCase();
        return lowerCase;
    }
}
