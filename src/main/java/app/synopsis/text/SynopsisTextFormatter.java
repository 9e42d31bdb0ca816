/*
 * Turns a synopsis description into display text in which hashtags are clickable. getTitle returns
 * null for a missing or blank description and the plain text when it has no '#'. Otherwise it
 * splits the text at non-alphanumeric characters, wraps each part that isHashtag accepts in a
 * HashtagSpan, and concatenates all parts back in order. The single INSTANCE holds no state.
 */
package app.synopsis.text;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.R;
import app.synopsis.request.Synopsis;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SynopsisTextFormatter {
    public static final SynopsisTextFormatter INSTANCE = new SynopsisTextFormatter();

    private SynopsisTextFormatter() {
    }


    /**
     * A part counts only if it starts with '#' and the rest is not all digits: '#tag' and '#a1'
     * pass, '#' and '#12' fail.
     */
    private final boolean isHashtag(CharSequence text) {
        if (text.length() <= 1) {
            return false;
        }

        return text.charAt(0) == '#' && !TextUtils.isDigitsOnly(text.subSequence(1, text.length()));
    }

    // Cuts the text before every non-alphanumeric character; the delimiter starts the next part.
    private final List<CharSequence> splitByDelimiters(CharSequence text) {
        List<CharSequence> list = new ArrayList<>();
        int i = 0;
        int j = 0;

        // Example: 'hi #tag, ok' gives 'hi', ' ', '#tag', ',', ' ok', which joined restore the
        // text; a leading delimiter adds an empty first part.
        for (int k = text.length(); j < k; ++j) {
            char c = text.charAt(j);
            if (!Character.isLetterOrDigit(c)) {
                list.add(text.subSequence(i, j));
                i = j;
            }
        }

        // The trailing part is always added, even when empty, so the returned list always has at
        // least one element.
        CharSequence text2 = text.subSequence(i, text.length());
        list.add(text2);
        return list;
    }

    public final CharSequence getTitle(Context ctx, Synopsis synopsis) {
        CharSequence str = synopsis.getDescription();
        if(str == null)
            return null;

        if(StringsKt.isBlank(str))
            return null;

        // With no '#' no part can pass isHashtag, so the original text returns without building
        // spans.
        if(!StringsKt.contains(str, "#", false))
            return str;

        // Colours are read once per call and shared by every span it creates.
        int urlColor = ContextCompat.getColor(ctx, R.color.hash_tag);
        int urlColorPressed = ContextCompat.getColor(ctx, R.color.hash_tag_pressed);
        // The whole text is cut into parts, so a hashtag stays one part for isHashtag below.
        List<CharSequence> parts = new ArrayList<>(INSTANCE.splitByDelimiters(str));

        List<Spannable> spannables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (CharSequence part : parts) {
            Spannable spannable;
            if(INSTANCE.isHashtag(part)) {
                spannable = new SpannableString(part);
                int length = spannable.length();
                // Exclusive at both ends, so the parts appended after it by the concat below stay
                // out of the span.
                int flags = android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
                // Style 0 and the same colours fill both colour pairs; the span keeps the part's
                // own text for its lookup.
                HashtagSpan span = new HashtagSpan(part, urlColor, urlColorPressed, 0, urlColor, urlColorPressed, 0);
                spannable.setSpan(span, 0, length, flags);
            } else {
                spannable = new SpannableString(part);
            }
            spannables.add(spannable);
        }

        List<CharSequence> hashTags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spannables, 10));
        for (Spannable spannable : spannables) {
            // A full-length subSequence turns each Spannable into a CharSequence that keeps the
            // part's span.
            hashTags.add(spannable.subSequence(0, spannable.length()));
        }

        Iterator<CharSequence> iterator = hashTags.iterator();
        if(!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }

        // Left fold with TextUtils.concat, which keeps spans: 'a', '#b', 'c' become 'a#b', then
        // 'a#bc', with the span on '#b'.
        CharSequence result = iterator.next();
        while(iterator.hasNext()) {
            result = TextUtils.concat(result, iterator.next());
        }

        if(result == null)
            return new SpannableString(str);

        return result;
    }
}
