package app.firebutton.model;

import biz.i20.ellero.model.EmojiData;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
	mv = {1, 1, 16},
	d1 = {"\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0010\r\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\f\bf\u0018\0 \u001b2\u00020\u0001:\u0003\u001b\u001c\u001dJ\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0018\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH&J\u000e\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fH&J\u000e\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000f0\fH&J\u000e\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00030\fH&J\u000e\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00120\fH&J\u000e\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\n0\fH&J\b\u0010\u0014\u001a\u00020\u0012H&J\u000e\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00030\fH&J\u000e\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\n0\fH&J\b\u0010\u0017\u001a\u00020\u0003H&J\u0010\u0010\u0018\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\bH&J\u0010\u0010\u0019\u001a\u00020\u00032\u0006\u0010\u001a\u001a\u00020\rH&\u00a8\u0006\u001e"},
	d2 = {"Lbiz/i20/ellero/feature/firebutton/button/model/FireButtonCommentsInteractor;", "", "commentEmojiPushed", "", "emojiTag", "", "commentEmojiReleased", "emojiData", "Lbiz/i20/ellero/model/EmojiData;", "releasedOverEmoji", "", "getComment", "Lio/reactivex/Observable;", "", "getCommentEmojiState", "Lbiz/i20/ellero/feature/firebutton/button/model/FireButtonCommentsInteractor$EmojiStateParam;", "getCommentSended", "getCurrentLength", "", "getEmojiShowing", "getMaxCommentLength", "getNewCommentEvent", "isSendButtonEnabled", "sendComment", "sendEmojiComment", "setComment", "comment", "Companion", "EmojiState", "EmojiStateParam", "fireto_release"}
)
public interface FireButtonCommentsInteractor
{
	void setComment(CharSequence comment);

	Observable<Unit> getNewCommentEvent();

	Observable<Boolean> isSendButtonEnabled();

	Observable<Integer> getCurrentLength();

	Observable<Boolean> getEmojiShowing();

	Observable<EmojiStateParam> getCommentEmojiState();

	int getMaxCommentLength();

	void sendComment();

	void commentEmojiPushed(String emojiTag);

	void commentEmojiReleased(EmojiData emojiData, boolean releasedOverEmoji);

	FireButtonCommentsInteractor.Companion Companion = FireButtonCommentsInteractor.Companion.$$INSTANCE;

	public static final class Companion
	{
		static final Companion $$INSTANCE;
		private static int maxLength = 320;
		private static long debounceMillis = 400L;

		public final int getMaxLength() {
			return maxLength;
		}

		public final long getDebounceMillis() {
			return debounceMillis;
		}
		static {
			Companion instance = new Companion();
			$$INSTANCE = instance;
			maxLength = 320;
			debounceMillis = 400L;
		}

		private Companion() {
		}
	}

	public static enum EmojiState
	{
		UNSELECTED,
		SELECTED,
		CLICKED
	}

	public static final class EmojiStateParam
	{
		private final String emojiTag;
		private final FireButtonCommentsInteractor.EmojiState state;

		public final String getEmojiTag() {
			return this.emojiTag;
		}

		public final FireButtonCommentsInteractor.EmojiState getState() {
			return this.state;
		}

		public EmojiStateParam(String emojiTag, FireButtonCommentsInteractor.EmojiState state) {
			Intrinsics.checkParameterIsNotNull(emojiTag, "emojiTag");
			Intrinsics.checkParameterIsNotNull(state, "state");
			this.emojiTag = emojiTag;
			this.state = state;
		}

		@Override
		public boolean equals(Object o) {
			if (this != o) {
				if (o instanceof EmojiStateParam) {
					EmojiStateParam other = (EmojiStateParam) o;
					if (Intrinsics.areEqual(this.emojiTag, other.emojiTag) && Intrinsics.areEqual(this.state, other.state)) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			String tag = this.emojiTag;
			int result = (tag != null ? tag.hashCode() : 0) * 31;
			FireButtonCommentsInteractor.EmojiState currentState = this.state;
			return result + (currentState != null ? currentState.hashCode() : 0);
		}

		@Override
		public String toString() {
			return "EmojiStateParam(emojiTag=" + this.emojiTag + ", state=" + this.state + ")";
		}
	}
}
