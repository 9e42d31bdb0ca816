/*
 * Ensures a tag begins with '#'; this is the last step of formatTags.
 */
package app.hashtag.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class TagHashPrefixer extends Lambda<String> implements Function1<String, String> {
    public static final TagHashPrefixer INSTANCE = new TagHashPrefixer();

    TagHashPrefixer() {
        super(1);
    }

    @Override
    public final String invoke(String it) {
        // The check is case-sensitive: "news" becomes "#news", while "#news" and "##news" are
        // returned unchanged.
        return !StringsKt.startsWith(it, "#", false) ? "#".concat(it) : it;
    }
}
