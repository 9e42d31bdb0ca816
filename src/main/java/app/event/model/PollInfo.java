/*
 * Gson fills the fields directly through their serialized names, and there are no setters. The
 * getters fill in missing values: name becomes empty, title falls back to the name, type falls
 * back to TEXT, and the lists fall back to empty lists. equals and hashCode work on the raw fields
 * instead. ChoiceInfo carries each choice's id, position and votes, and answers are matched
 * against the id.
 */
package app.event.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.user.PollRelationship;
import kotlin.jvm.internal.Intrinsics;

/**
 * A poll (or one step of a quiz) as the server sends it: its texts, kind, choices with their vote
 * counts, and the entities it is related to.
 */
public final class PollInfo {
    /**
     * A key missing from the JSON leaves a primitive at 0 or false.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private PollType type;
    /**
     * Boxed, so a missing max_choices stays null instead of 0.
     */
    @SerializedName("max_choices")
    private Integer maxChoices;
    @SerializedName("multiple_choice")
    private boolean multipleChoice;
    @SerializedName("active")
    private boolean active;
    @SerializedName("answered")
    private boolean answered;
    @SerializedName("choices")
    private List<ChoiceInfo> choices;
    @SerializedName("relationships")
    private List<PollRelationship> relationships;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name != null ? name : "";
    }

    /**
     * A null title gives the name, and through getName an empty string when both are null.
     */
    public final String getTitle() {
        return title != null ? title : getName();
    }

    public final String getDescription() {
        return description;
    }

    /** The kind of poll; TEXT when the server names none or an unknown one. */
    public final PollType getType() {
        return type != null ? type : PollType.TEXT;
    }

    /** The most choices one answer may hold, or null for no limit. */
    public final Integer getMaxChoices() {
        return maxChoices;
    }

    public final boolean isMultipleChoice() {
        return multipleChoice;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isAnswered() {
        return answered;
    }

    /**
     * For null choices this is Collections.emptyList, which throws UnsupportedOperationException
     * on add.
     */
    public final List<ChoiceInfo> getChoices() {
        return choices != null ? choices : Collections.<ChoiceInfo>emptyList();
    }

    /** The choices by their position. */
    public final List<ChoiceInfo> getSortedChoices() {
        // Sorts a copy, so the stored server order stays as it was. Positions 2, 0, 1 come out as
        // 0, 1, 2, and because Collections.sort is stable, equal positions keep their order.
        List<ChoiceInfo> sorted = new ArrayList<>(getChoices());
        Collections.sort(sorted, new Comparator<ChoiceInfo>() {
            @Override
            public int compare(ChoiceInfo first, ChoiceInfo second) {
                return Integer.compare(first.getPosition(), second.getPosition());
            }
        });
        return sorted;
    }

    public final List<PollRelationship> getRelationships() {
        return relationships != null ? relationships : Collections.<PollRelationship>emptyList();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PollInfo)) {
            return false;
        }
        PollInfo poll = (PollInfo) other;
        // Compares raw fields, not the getters' fallbacks, so a poll with a null title differs
        // from one whose title equals its name. areEqual is null-safe, so two null fields match.
        return id == poll.id && multipleChoice == poll.multipleChoice && active == poll.active
                && answered == poll.answered && Intrinsics.areEqual(name, poll.name)
                && Intrinsics.areEqual(title, poll.title) && Intrinsics.areEqual(description, poll.description)
                && type == poll.type && Intrinsics.areEqual(maxChoices, poll.maxChoices)
                && Intrinsics.areEqual(choices, poll.choices) && Intrinsics.areEqual(relationships, poll.relationships);
    }

    @Override
    public int hashCode() {
        // Uses only the id, which equal polls always share, so it agrees with equals.
        return id;
    }

    @Override
    public String toString() {
        // Prints raw fields, so a missing type shows as null, not TEXT.
        return "PollInfo(id=" + id + ", name=" + name + ", type=" + type + ", choices=" + choices + ")";
    }

    /** How the poll asks and shows its choices. */
    public enum PollType {
        @SerializedName("text")
        TEXT,
        @SerializedName("image")
        IMAGE,
        @SerializedName("text_with_image")
        TEXT_WITH_IMAGE,
        @SerializedName("stars")
        STARS,
        @SerializedName("slider")
        SLIDER
    }

    /** One choice of a poll with the votes it got. */
    public static final class ChoiceInfo {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("image")
        private String image;
        @SerializedName("position")
        private int position;
        @SerializedName("votes")
        private int votes;
        @SerializedName("special")
        private boolean special;

        public final String getId() {
            return id;
        }

        public final String getTitle() {
            return title != null ? title : "";
        }

        /** The image URL, or null. */
        public final String getImage() {
            return image;
        }

        public final int getPosition() {
            return position;
        }

        public final int getVotes() {
            return votes;
        }

        /** The number of votes (the weight of the choice in the results). */
        public final int getAmount() {
            // Returns the same field as getVotes.
            return votes;
        }

        /** A special choice takes the user's own text (a write-in answer). */
        public final boolean isSpecial() {
            return special;
        }

        /** Whether the answer names this choice. */
        public final boolean matches(PollVoteBody.Choice answer) {
            // Compares by id only, null-safely: a choice without an id matches an answer whose
            // choice id is also null.
            return Intrinsics.areEqual(id, answer.getChoiceId());
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChoiceInfo)) {
                return false;
            }
            ChoiceInfo choice = (ChoiceInfo) other;
            // Compares raw fields, so a null title and an empty one differ even though getTitle
            // gives "" for both.
            return position == choice.position && votes == choice.votes && special == choice.special
                    && Intrinsics.areEqual(id, choice.id) && Intrinsics.areEqual(title, choice.title)
                    && Intrinsics.areEqual(image, choice.image);
        }

        @Override
        public int hashCode() {
            // Uses only the id, which equal choices share; a null id hashes to 0.
            return id != null ? id.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ChoiceInfo(id=" + id + ", title=" + title + ", votes=" + votes + ")";
        }
    }
}
