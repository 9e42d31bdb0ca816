/*
 * append accumulates plain text and records the start offset and text of each styled append. build
 * copies the text into a new SpannableStringBuilder and applies every recorded style over its
 * range.
 */
package biz.i20.campuzcore.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.ArrayList;
import java.util.List;

public class StyledTextBuilder {

    private List<StyledSpan> spans;
    private StringBuilder text;

    public StyledTextBuilder() {
        text = new StringBuilder();
        spans = new ArrayList<>();
    }

    public SpannableStringBuilder build() {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text.toString());
        for(StyledSpan span : spans) {
            span.applySpans(ssb);
        }
        return ssb;
    }

    public StyledTextBuilder append(String text, CharacterStyle... styles) {
        // The start is the length before appending: after "Hi " (3 chars), appending "you" in bold
        // records range 3 to 6. Unstyled appends record nothing.
        if(styles != null && styles.length > 0)
            spans.add(new StyledSpan(text, this.text.length(), styles));

        this.text.append(text);

        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }

    private class StyledSpan {

        private final CharacterStyle[] styles;
        private final String text;
        private final int start;

        private StyledSpan(String text, int start, CharacterStyle... styles) {
            this.styles = styles;
            this.text = text;
            this.start = start;
        }

        private void applySpans(SpannableStringBuilder ssb) {
            if(ssb == null)
                return;

            for(CharacterStyle style : styles) {
                // With INCLUSIVE_EXCLUSIVE, text later inserted at the range start takes the
                // style, but text inserted at the end does not.
                ssb.setSpan(style, start, start + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
