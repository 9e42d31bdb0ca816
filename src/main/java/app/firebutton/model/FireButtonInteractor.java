package app.firebutton.model;

import app.fire.content.event.EventInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import biz.i20.ellero.model.EmojiData;

@Metadata(
	mv = {1, 1, 16},
	d1 = {"\0J\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\bf\u0018\0 \u00192\u00020\u0001:\u0005\u0019\u001a\u001b\u001c\u001dJ\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0018\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0007\u001a\u00020\bH&J\b\u0010\t\u001a\u00020\u0003H&J\b\u0010\n\u001a\u00020\u0003H&J\u000e\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fH&J\u000e\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000f0\fH&J\u000e\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00110\fH&J\u000e\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00130\fH&J\u0014\u0010\u0014\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050\u00150\fH&J\u000e\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00170\fH&J\b\u0010\u0018\u001a\u00020\u0003H&\u00a8\u0006\u001e"},
	d2 = {"Lbiz/i20/ellero/feature/firebutton/button/model/FireButtonInteractor;", "", "emojiPushed", "", "emojiData", "Lbiz/i20/ellero/model/EmojiData;", "emojiReleased", "releasedOverEmoji", "", "fireButtonPushed", "fireButtonReleased", "getCurrentButtonState", "Lio/reactivex/Observable;", "Lbiz/i20/ellero/feature/firebutton/button/model/FireButtonInteractor$FireButtonState;", "getCurrentEvent", "Lbiz/i20/ellero/feature/firebutton/data/EventInfo;", "getEmojiListState", "Lbiz/i20/ellero/feature/firebutton/button/model/FireButtonInteractor$EmojiListState;", "getEmojiState", "Lbiz/i20/ellero/feature/firebutton/button/model/FireButtonInteractor$EmojiStateParam;", "getListEmoji", "", "getNewLabelEvent", "Lbiz/i20/ellero/network/request/CreateLabelRequest;", "restoreButtonState", "Companion", "EmojiListState", "EmojiState", "EmojiStateParam", "FireButtonState", "fireto_release"}
)
public interface FireButtonInteractor {
	void fireButtonPushed();

	void fireButtonReleased();

	void emojiPushed(EmojiData emojiData);

	void emojiReleased(EmojiData emojiData, boolean releasedOverEmoji);

	Observable<FireButtonState> getFireButtonState();

	Observable<EventInfo> getCurrentEvent();

	Observable<EmojiStateParam> getEmojiState();

	Observable<EmojiListState> getEmojiListState();

	Observable<List<EmojiData>> getListEmoji();

	FireButtonInteractor.Companion Companion = FireButtonInteractor.Companion.$$INSTANCE;

	public static final class EmojiStateParam {
		private final String emojiTag;
		private final EmojiState state;

		public final EmojiState getState() {
			return this.state;
		}

		public final String getEmojiTag() {
			return this.emojiTag;
		}

		public EmojiStateParam(String emojiTag, EmojiState state) {
			super();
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
			EmojiState currentState = this.state;
			return result + (currentState != null ? currentState.hashCode() : 0);
		}

		@Override
		public String toString() {
			return "EmojiStateParam(emojiTag=" + this.emojiTag + ", state=" + this.state + ")";
		}
	}

	public static enum EmojiState {
		UNSELECTED,
		SELECTED,
		CLICKED;
	}

	public static enum EmojiListState {
		HIDDEN,
		SHOWING,
		MARKED;
	}

	public static enum FireButtonState {
		IDLE,
		PUSHED,
		CLICKED,
		DISABLED,
		SELECT_EMOJI;
	}

	public static final class Companion {
		static final Companion $$INSTANCE;
		private static int MAX_EMOJI_COUNT;
		private static final long NOTIFICATION_DELAY;
		private static final long TICK_DIVIDER;

		public final int getMaxEmojiCount() {
			return MAX_EMOJI_COUNT;
		}

		public final long getTickDivider() {
			return TICK_DIVIDER;
		}

		public final long getNotificationDelay() {
			return NOTIFICATION_DELAY;
		}

		private Companion() {
			super();
		}
		static {
			Companion instance = new Companion();
			$$INSTANCE = instance;
			MAX_EMOJI_COUNT = 5;
			NOTIFICATION_DELAY = TimeUnit.SECONDS.toMillis(1L);
			TimeUnit.MILLISECONDS.toMillis(400L);
			TICK_DIVIDER = TimeUnit.MILLISECONDS.toMillis(500L);
		}


	}
}
