package app.event.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010&\n\u0002\u0010\b\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000b\n\u0002\b\u0006\b\u0086\b\u0018\0 \u00192\u00020\u0001:\u0002\u0018\u0019B!\b\u0016\u0012\u0018\u0010\u0002\u001a\u0014\u0012\u0004\u0012\u00020\u0004\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\u0003\u00a2\u0006\u0002\u0010\u0007B\u001b\u0012\u0006\u0010\b\u001a\u00020\u0004\u0012\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\n0\u0005\u00a2\u0006\u0002\u0010\u000bJ\t\u0010\u0010\u001a\u00020\u0004H\u00c6\u0003J\u000f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\n0\u0005H\u00c6\u0003J#\u0010\u0012\u001a\u00020\u00002\b\b\u0002\u0010\b\u001a\u00020\u00042\u000e\b\u0002\u0010\t\u001a\b\u0012\u0004\u0012\u00020\n0\u0005H\u00c6\u0001J\u0013\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003J\t\u0010\u0016\u001a\u00020\u0004H\u00d6\u0001J\t\u0010\u0017\u001a\u00020\u0006H\u00d6\u0001R\u001c\u0010\t\u001a\b\u0012\u0004\u0012\u00020\n0\u00058\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0016\u0010\b\u001a\u00020\u00048\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u001a", d2 = {"Lbiz/i20/campuzcore/ng/model/server/PollVoteBody;", "", "entry", "", "", "", "", "(Ljava/util/Map$Entry;)V", "id", "choices", "Lbiz/i20/campuzcore/ng/model/server/PollVoteBody$Choice;", "(ILjava/util/List;)V", "getChoices", "()Ljava/util/List;", "getId", "()I", "component1", "component2", "copy", "equals", "", "other", "hashCode", "toString", "Choice", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class PollVoteBody {
    @SerializedName(value = "id")
    private final int id;
    @SerializedName(value = "choices")
    private final List<Choice> choices;
    public static final PollVoteBodyFactory Companion = new PollVoteBodyFactory(null);
    
    public PollVoteBody(int id, List<Choice> choices) {
        super();
        this.id = id;
        this.choices = choices;
    }
    
    public final List<Choice> getChoices() {
        return choices;
    }
    
    public final int getId() {
        return id;
    }
    
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof PollVoteBody) {
                PollVoteBody body = (PollVoteBody) other;
                if (id == body.id && Intrinsics.areEqual(choices, body.choices)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        return id * 31 + (choices != null ? choices.hashCode() : 0);
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return "PollVoteBody(id=" + id + ", choices=" + choices + ")";
    }
    
    public static final class PollVoteBodyFactory {
        
        private PollVoteBodyFactory() {
            super();
        }
        
        public PollVoteBodyFactory(DefaultConstructorMarker marker) {
            this();
        }
        
        // Vote for a single choice without write-in text.
        public final PollVoteBody createVote(int id, java.lang.String choiceId) {
            return new PollVoteBody(id, CollectionsKt.listOf(new Choice(choiceId, null, 2, null)));
        }
    }
    
    public static final class Choice {
        @SerializedName(value = "choice_id")
        private java.lang.String choiceId;
        @SerializedName(value = "write_in_text")
        private java.lang.String writeInText;
        
        public Choice(java.lang.String choiceId, java.lang.String writeInText) {
            super();
            this.choiceId = choiceId;
            this.writeInText = writeInText;
        }
        
        // Default-argument constructor: bit 2 of the mask means no write-in text.
        public Choice(java.lang.String choiceId, java.lang.String writeInText, int mask, DefaultConstructorMarker marker) {
            this(choiceId, (mask & 2) != 0 ? null : writeInText);
        }
        
        public final java.lang.String getChoiceId() {
            return choiceId;
        }
        
        public final void setWriteInText(java.lang.String writeInText) {
            this.writeInText = writeInText;
        }
        
        public final java.lang.String getWriteInText() {
            return writeInText;
        }

        /**
         * Whether the choice is answered as its kind asks: a plain choice (no write-in) always is,
         * a write-in choice once its text is not blank (UnansweredCheck reads false as unanswered).
         */
        public final boolean getHasWriteInText() {
            return isValid();
        }
        
        // Valid when there is no write-in text, or when it is not blank.
        public final boolean isValid() {
            return writeInText != null ? !StringsKt.isBlank(writeInText) : true;
        }
        
        @java.lang.Override()
        public boolean equals(java.lang.Object other) {
            if (this != other) {
                if (other instanceof Choice) {
                    Choice choice = (Choice) other;
                    if (Intrinsics.areEqual(choiceId, choice.choiceId) && Intrinsics.areEqual(writeInText, choice.writeInText)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        
        @java.lang.Override()
        public int hashCode() {
            int result = (choiceId != null ? choiceId.hashCode() : 0) * 31;
            return result + (writeInText != null ? writeInText.hashCode() : 0);
        }
        
        @java.lang.Override()
        public java.lang.String toString() {
            return "Choice(choiceId=" + choiceId + ", writeInText=" + writeInText + ")";
        }
    }
}
