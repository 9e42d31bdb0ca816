package app.client.core.network.request;

import com.google.gson.annotations.SerializedName;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.support.rx.DurationSource;
import biz.i20.ellero.model.EmojiData;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0011\u0018\0 \u00182\u00020\u0001:\u0001\u0018BK\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\b\u0012\n\b\u0002\u0010\t\u001a\u0004\u0018\u00010\u0005\u0012\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u000bR\u0016\u0010\u0002\u001a\u00020\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\rR\u0018\u0010\n\u001a\u0004\u0018\u00010\u00058\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u001a\u0010\u0007\u001a\u0004\u0018\u00010\b8\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\u0012\u001a\u0004\b\u0010\u0010\u0011R\u0018\u0010\t\u001a\u0004\u0018\u00010\u00058\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u000fR\u001a\u0010\u0006\u001a\u0004\u0018\u00010\u00038\u0006X\u0087\u0004\u00a2\u0006\n\n\u0002\u0010\u0016\u001a\u0004\b\u0014\u0010\u0015R\u0018\u0010\u0004\u001a\u0004\u0018\u00010\u00058\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u000f\u00a8\u0006\u0019"},
   d2 = {"Lbiz/i20/ellero/network/request/CreateLabelRequest;", "", "actId", "", "type", "", "positionSeconds", "created", "", "emojiTag", "comment", "(ILjava/lang/String;Ljava/lang/Integer;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/String;)V", "getActId", "()I", "getComment", "()Ljava/lang/String;", "getCreated", "()Ljava/lang/Long;", "Ljava/lang/Long;", "getEmojiTag", "getPositionSeconds", "()Ljava/lang/Integer;", "Ljava/lang/Integer;", "getType", "Companion", "fireto_release"}
)
public final class CreateLabelRequest {
   @SerializedName("act_id")
   private final int actId;
   @SerializedName("type")
   private final String type;
   @SerializedName("position")
   private final Integer positionSeconds;
   @SerializedName("created")
   private final Long created;
   @SerializedName("emoji")
   private final String emojiTag;
   @SerializedName("comment")
   private final String comment;
   public static final CreateLabelRequest.Companion factory = new CreateLabelRequest.Companion((DefaultConstructorMarker)null);
   public static final CreateLabelRequest.Companion Companion = factory;

   public final String getEmojiTag() {
      return this.emojiTag;
   }

   public final String getComment() {
      return this.comment;
   }

   private CreateLabelRequest(int actId, String type, Integer positionSeconds, Long created, String emojiTag, String comment) {
      this.actId = actId;
      this.type = type;
      this.positionSeconds = positionSeconds;
      this.created = created;
      this.emojiTag = emojiTag;
      this.comment = comment;
   }

   // Arguments whose bit is set in mask are replaced by null.
   CreateLabelRequest(int actId, String type, Integer positionSeconds, Long created, String emojiTag, String comment, int mask, DefaultConstructorMarker marker) {
      this(actId,
              (mask & 2) != 0 ? null : type,
              (mask & 4) != 0 ? null : positionSeconds,
              (mask & 8) != 0 ? null : created,
              (mask & 16) != 0 ? null : emojiTag,
              (mask & 32) != 0 ? null : comment);
   }

   public CreateLabelRequest(int actId, String type, Integer positionSeconds, Long created, String emojiTag, String comment, DefaultConstructorMarker marker) {
      this(actId, type, positionSeconds, created, emojiTag, comment);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Emoji and comment whose bit is set in mask default to null.
      public static CreateLabelRequest createAtTimestamp$default(CreateLabelRequest.Companion companion, int actId, long created, EmojiData emoji, String comment, int mask, Object handler) {
         return companion.createAtTimestamp(actId, created, (mask & 4) != 0 ? null : emoji, (mask & 8) != 0 ? null : comment);
      }

      public final CreateLabelRequest createFull(int actId, Long created, String comment, Integer positionSeconds) {
         return new CreateLabelRequest(actId, null, positionSeconds, created, null, comment, null);
      }

      /** A label at a video position given in milliseconds; the label's status is not sent. */
      public final CreateLabelRequest from(int actId, long positionMillis, String comment, int status) {
         return createFull(actId, null, comment, Integer.valueOf((int) (positionMillis / 1000L)));
      }

      public final CreateLabelRequest createAtPosition(int actId, int positionSeconds) {
         return new CreateLabelRequest(actId, null, Integer.valueOf(positionSeconds), null, null, null, 2, null);
      }

      public final CreateLabelRequest createAtPositionWithLabel(int actId, int positionSeconds, EmojiData emoji, String comment) {
         return new CreateLabelRequest(actId, emoji != null ? emoji.getType() : null, Integer.valueOf(positionSeconds), null, emoji != null ? emoji.getTag() : null, comment, null);
      }

      public final CreateLabelRequest createAtTimestamp(int actId, long created, EmojiData emoji, String comment) {
         return new CreateLabelRequest(actId, emoji != null ? emoji.getType() : null, null, Long.valueOf(created), emoji != null ? emoji.getTag() : null, comment, null);
      }

      public final CreateLabelRequest createNow(int actId, DurationSource timeProvider, EmojiData emoji, String comment) {
         Intrinsics.checkParameterIsNotNull(timeProvider, "timeProvider");
         return new CreateLabelRequest(actId, emoji != null ? emoji.getType() : null, null, Long.valueOf(timeProvider.getDuration()), emoji != null ? emoji.getTag() : null, comment, null);
      }
   }
}
