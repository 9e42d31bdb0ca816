/*
 * Immutable value built from a poll entity by the companion's create and compared on all four
 * fields, so two states read from equal entities are equal. Besides the getters, it derives the
 * visibility of the voted label from the voted flag.
 */
package app.poll.view;

import android.view.View;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * What a poll row of a list shows: the poll's title and text, whether it is still active and
 * whether the user has voted ("active" and "voted" flags of the entity).
 */
public final class PollState {
    public static final Companion Companion = new Companion();

    private final String title;
    private final String text;
    private final boolean active;
    private final boolean voted;

    public PollState(String title, String text, boolean active, boolean voted) {
        this.title = title;
        this.text = text;
        this.active = active;
        this.voted = voted;
    }

    public final String getTitle() {
        return title;
    }

    public final String getText() {
        return text;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isVoted() {
        return voted;
    }

    /** The "voted" label shows only after the user has voted. */
    public final int getVotedStatusVisibility() {
        return voted ? View.VISIBLE : View.GONE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollState)) {
            return false;
        }
        PollState state = (PollState) other;
        return active == state.active && voted == state.voted && Intrinsics.areEqual(title, state.title)
                && Intrinsics.areEqual(text, state.text);
    }

    @Override
    public int hashCode() {
        // Title and then text are folded in with the factor 31, then active adds 2 and voted adds
        // 1, so the four flag pairs give the distinct offsets 0 to 3; null strings count as 0.
        return ((title != null ? title.hashCode() : 0) * 31 + (text != null ? text.hashCode() : 0)) * 31
                + (active ? 2 : 0) + (voted ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PollState(title=" + title + ", text=" + text + ", active=" + active + ", voted=" + voted + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final PollState create(EntityObject entity) {
            // A missing name or info becomes empty text and a missing flag becomes false, so a
            // bare entity gives an inactive, unvoted row with blank texts.
            return new PollState(entity.getStringOrEmpty("name"), entity.getStringOrEmpty("info"),
                    entity.getBoolean("active", false), entity.getBoolean("voted", false));
        }
    }
}
