/*
 * Chooses a tab label for a stream: its short title when that is non-null and not blank, otherwise
 * its description. For example, a short title of only spaces yields the description.
 */
package app.component.data;

import app.synopsis.request.Synopsis;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class StreamTitleMapper implements Function<Synopsis, String> {
    public static final StreamTitleMapper INSTANCE = new StreamTitleMapper();

    @Override
    public final String apply(Synopsis stream) {
        Intrinsics.checkParameterIsNotNull(stream, "it");
        final String shortTitle = stream.getShortTitle();
        return !(shortTitle != null && !StringsKt.isBlank(shortTitle)) ? stream.getDescription() : stream.getShortTitle();
    }
}
