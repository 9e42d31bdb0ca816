/*
 * Result view model for one poll choice. It holds a styled title that starts with the bold
 * percentage, and a float that sizes the choice's bar. Companion.fromChoice derives both from the
 * choice's votes, the total and the top share passed as max. Image polls get the percentage alone;
 * other polls also get the choice title.
 */
package zalvero.component.vote.v2;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.event.model.PollInfo;

import biz.i20.campuzcore.util.StyledTextBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MultipleResultsVm
        extends ResultVm {
    private final CharSequence title;
    /**
     * Holds the scaled value from fromChoice, not the raw share of votes.
     */
    private final float percent;

    public MultipleResultsVm(
            CharSequence title,
            float percent
    ) {
        super(null);
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.title =
                title;
        this.percent =
                percent;
    }

    public final float getPercent() {
        return this.percent;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final static class Companion {
        private Companion() {
        }

        public final MultipleResultsVm fromChoice(
                PollInfo.ChoiceInfo choice,
                PollInfo poll,
                int total,
                float max
        ) {
            Intrinsics.checkParameterIsNotNull(
                    choice, "choice"
            );
            Intrinsics.checkParameterIsNotNull(
                    poll, "poll"
            );
            // Share of all votes as a fraction. A total of zero gives a non-finite float rather
            // than an exception.
            float percent = (float) choice.getVotes() / (float) total;

            // share relative to the leading choice, used for the bar length
            float scaled = percent;
            // Example: 3 of 12 votes gives 0.25; with max 0.5 the bar value becomes 0.5. A zero
            // share skips the division and stays 0.
            if (((double) percent) != 0.0d)
                scaled = percent / max;

            StyledTextBuilder styledText = new StyledTextBuilder();
            StringBuilder text = new StringBuilder();
            // Truncates to a whole percent, so a share of 0.257 shows as 25. The styled piece ends
            // with a space before the title.
            text.append((int) (percent * 100));
            text.append("% ");
            styledText.append(
                    text.toString(),
                    new CharacterStyle[]{
                            new StyleSpan(android.graphics.Typeface.BOLD),
                            new ForegroundColorSpan(Color.parseColor("#595959"))
                    }
            );
            // Image polls show the picture through ImageResultVm, so only the percentage goes into
            // the text.
            if (poll.getType() != PollInfo.PollType.IMAGE) {
                String title =
                        choice.getTitle();
                styledText.append(title);
            }
            SpannableStringBuilder it = styledText.build();
            Intrinsics.checkExpressionValueIsNotNull(it, "title");
            return new MultipleResultsVm(it, scaled);
        }

        public Companion(
                DefaultConstructorMarker $constructor_marker
        ) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
