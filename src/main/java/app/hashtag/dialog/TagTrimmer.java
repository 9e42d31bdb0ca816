/*
 * Strips leading and trailing whitespace from a tag; in formatTags it runs after blank tags are
 * filtered out and before distinct.
 */
package app.hashtag.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class TagTrimmer extends Lambda<String> implements Function1<String, String> {
    public static final TagTrimmer INSTANCE = new TagTrimmer();

    TagTrimmer() {
        super(1);
    }

    @Override
    public final String invoke(String it) {
        // For example "  Music " becomes "Music"; inner spaces stay.
        return StringsKt.trim((CharSequence) it).toString();
    }
}
