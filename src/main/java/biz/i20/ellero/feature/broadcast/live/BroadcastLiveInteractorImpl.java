/*
 * Keeps the live broadcast screen's state in Rx subjects that the views observe, and turns button,
 * emoji and comment input into label requests. The constructor subscribes to act events, which set
 * the act and its fire count. It also subscribes to the shared emoji options, converted into at
 * most the allowed number of EmojiData, and to the broadcast status. Every mark goes through
 * sendLabel, which needs a received act; on success it raises the like count and, for comments,
 * clears the input. All subscriptions live in one CompositeDisposable that close clears.
 */
package biz.i20.ellero.feature.broadcast.live;

import app.auth.session.AuthSession;
import app.client.core.network.request.CreateLabelRequest;
import app.common.support.rx.DurationSource;
import app.fire.content.event.EventInfo;
import app.firebutton.model.CommentSource;
import app.firebutton.model.FireButtonCommentsInteractor;
import app.firebutton.model.FireButtonInteractor;
import app.firebutton.model.FireButtonScreen;
import app.network.response2.FieldOption;
import app.network.response2.LabelResponse;
import biz.app.fire.network.response.ActInfo;
import biz.i20.ellero.feature.actscreen.list.EmojiRepository;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractor;
import biz.i20.ellero.model.EmojiData;
import feature.broadcast.provider.BroadcastStatusProvider;
import fire.network.acts.ActCountsApi;
import fire.network.acts.ActPageApi;
import fire.network.acts.ActReportService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import ru.terrakok.cicerone.Router;
import timber.log.Timber;

/**
 * The live broadcast screen's model: the fire button (a push marks the current moment of the act,
 * an emoji picked while holding it marks it with that emoji), the comment input (a comment is a
 * mark with text, optionally with an emoji) and the act's title and fire count. Guests are asked
 * to log in (observeUser) before they mark or comment. When the broadcast stops being live the
 * online screen is opened.
 */
public final class BroadcastLiveInteractorImpl
        implements FireButtonScreen, FireButtonCommentsInteractor, FireButtonInteractor, LiveBroadcastContract {
    private static final String LABEL_TYPE_EMOJI = "emoji";

    private final CommentSource currentBroadcastProvider;
    private final ActReportService labelService;
    private final ActCountsApi firegramService;
    private final DurationSource timeProvider;
    private final ActPageApi emojiService;
    private final Router router;
    private final AuthSession userManager;
    private final BroadcastStatusProvider broadcastStatusProvider;
    private final EmojiRepository emojiRepository;
    private final BroadcastScreenInteractor broadcastScreenInteractor;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Latest act; empty until the first event, and sendLabel and the status check do nothing
     * without it.
     */
    private final BehaviorSubject<ActInfo> act = BehaviorSubject.create();
    /**
     * Starts at 0, is replaced by the act's fire count on each act event, and goes up by one per
     * label sent.
     */
    private final BehaviorSubject<Integer> likes = BehaviorSubject.createDefault(0);
    /**
     * IDLE, then PUSHED on press, SELECT_EMOJI while an emoji is held, CLICKED after a mark, and
     * IDLE again after the notification delay.
     */
    private final BehaviorSubject<FireButtonState> buttonState = BehaviorSubject.createDefault(FireButtonState.IDLE);
    private final BehaviorSubject<EmojiListState> emojiListState = BehaviorSubject.createDefault(EmojiListState.HIDDEN);
    /**
     * Publish subjects such as this one replay nothing: only current subscribers see an emission.
     */
    private final PublishSubject<FireButtonInteractor.EmojiStateParam> emojiState = PublishSubject.create();
    private final BehaviorSubject<List<EmojiData>> emojis = BehaviorSubject.create();
    /**
     * Never null: it starts empty and setComment turns null into empty, so the maps below can call
     * methods on it.
     */
    private final BehaviorSubject<CharSequence> comment = BehaviorSubject.createDefault((CharSequence) "");
    private final PublishSubject<Unit> newComment = PublishSubject.create();
    private final PublishSubject<FireButtonCommentsInteractor.EmojiStateParam> commentEmojiState = PublishSubject.create();
    private final PublishSubject<Unit> userNeeded = PublishSubject.create();
    private final BehaviorSubject<Boolean> overlayVisible = BehaviorSubject.createDefault(false);
    private final PublishSubject<Unit> dismiss = PublishSubject.create();
    /**
     * Emoji chosen for the comment being typed; null means the comment goes without one. Cleared
     * when a comment is accepted.
     */
    private EmojiData commentEmoji;

    public BroadcastLiveInteractorImpl(CommentSource currentBroadcastProvider, ActReportService labelService,
                                       ActCountsApi firegramService, DurationSource timeProvider, ActPageApi emojiService,
                                       Router router, AuthSession userManager, BroadcastStatusProvider broadcastStatusProvider,
                                       EmojiRepository emojiRepository, BroadcastScreenInteractor broadcastScreenInteractor) {
        this.currentBroadcastProvider = currentBroadcastProvider;
        this.labelService = labelService;
        this.firegramService = firegramService;
        this.timeProvider = timeProvider;
        this.emojiService = emojiService;
        this.router = router;
        this.userManager = userManager;
        this.broadcastStatusProvider = broadcastStatusProvider;
        this.emojiRepository = emojiRepository;
        this.broadcastScreenInteractor = broadcastScreenInteractor;
        // No scheduler is set here, so act and likes emit on the thread the provider emits on.
        disposables.add(currentBroadcastProvider.getEmojiEvents().subscribe(new Consumer<ActInfo>() {
            @Override
            public void accept(ActInfo info) {
                act.onNext(info);
                // The server count replaces any local increments made since the last event.
                likes.onNext(info.getFireCount());
            }
        }, logError()));
        disposables.add(emojiRepository.getOptions()
                .map(new Function<List<FieldOption>, List<EmojiData>>() {
                    @Override
                    public List<EmojiData> apply(List<FieldOption> options) {
                        return toEmojis(options);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<EmojiData>>() {
                    @Override
                    public void accept(List<EmojiData> list) {
                        emojis.onNext(list);
                    }
                }, logError()));
        // Observed on the main thread before any navigation goes through the router.
        disposables.add(broadcastStatusProvider.getCurrentStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActInfo.BroadcastStatus>() {
                    @Override
                    public void accept(ActInfo.BroadcastStatus status) {
                        if (status == ActInfo.BroadcastStatus.ONLINE && act.getValue() != null) {
                            // The stream has ended: its recording is shown on the online screen.
                            BroadcastLiveInteractorImpl.this.router.navigateTo("BROADCAST_ONLINE", act.getValue().getId());
                        }
                    }
                }, logError()));
    }

    private static List<EmojiData> toEmojis(List<FieldOption> options) {
        List<EmojiData> list = new ArrayList<>();
        int max = FireButtonInteractor.Companion.getMaxEmojiCount();
        // Stops at the maximum count; ids are positions in the server list, so with 10 options and
        // a maximum of 6 the ids are 0 to 5.
        for (int i = 0; i < options.size() && list.size() < max; i++) {
            FieldOption option = options.get(i);
            // An option without an image gets a null image URL.
            String image = option.getImage() != null ? option.getImage().getUrl() : null;
            list.add(new EmojiData(i, option.getMachineName(), LABEL_TYPE_EMOJI, option.getName(), image));
        }
        return list;
    }

    private static Consumer<Throwable> logError() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                Timber.e(error);
            }
        };
    }

    /** False (and the login request sent) for a guest. */
    private boolean checkUser() {
        // Emits on userNeeded as a side effect, and observeUser hands that to the screen to ask
        // for login.
        if (!userManager.isLoggedIn()) {
            userNeeded.onNext(Unit.INSTANCE);
            return false;
        }
        return true;
    }

    private void sendLabel(EmojiData emoji, final String text) {
        ActInfo info = act.getValue();
        // Marks made before the first act event are dropped without notice.
        if (info == null) {
            return;
        }
        // The request combines the act id, the time source, the optional emoji and the optional
        // text; a plain fire push passes neither.
        CreateLabelRequest request = CreateLabelRequest.factory.createNow(info.getId(), timeProvider, emoji, text);
        // Failures are only logged: the counter and the comment input stay as they were.
        disposables.add(labelService.sendReport(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LabelResponse>() {
                    @Override
                    public void accept(LabelResponse response) {
                        likes.onNext(likes.getValue() + 1);
                        // Non-null text marks a comment: the input, its emoji and the new-comment
                        // event are reset only once the server has accepted it.
                        if (text != null) {
                            comment.onNext("");
                            commentEmoji = null;
                            newComment.onNext(Unit.INSTANCE);
                        }
                        broadcastScreenInteractor.clear();
                    }
                }, logError()));
    }

    /** Back to idle after the "clicked" state has been shown for a moment. */
    private void restoreButtonState() {
        // The emoji list hides at once; only the button state waits.
        emojiListState.onNext(EmojiListState.HIDDEN);
        // Each call adds a timer to disposables, so close cancels pending ones; two quick calls
        // schedule two IDLE emissions.
        disposables.add(Observable.timer(FireButtonInteractor.Companion.getNotificationDelay(), TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        buttonState.onNext(FireButtonState.IDLE);
                    }
                }, logError()));
    }

    // FireButtonInteractor

    @Override
    public void fireButtonPushed() {
        // A guest never reaches PUSHED, so the following release sends nothing.
        if (!checkUser()) {
            return;
        }
        buttonState.onNext(FireButtonState.PUSHED);
        emojiListState.onNext(EmojiListState.SHOWING);
    }

    @Override
    public void fireButtonReleased() {
        // Only a plain press sends here. Once emojiPushed has set SELECT_EMOJI, a button release
        // is ignored and emojiReleased decides instead, so one gesture never sends two marks.
        if (buttonState.getValue() != FireButtonState.PUSHED) {
            return;
        }
        // No emoji and no text: a plain fire mark at the current moment.
        sendLabel(null, null);
        buttonState.onNext(FireButtonState.CLICKED);
        restoreButtonState();
    }

    @Override
    public void emojiPushed(EmojiData emojiData) {
        buttonState.onNext(FireButtonState.SELECT_EMOJI);
        // The tag identifies which emoji in the list changes its look.
        emojiState.onNext(new FireButtonInteractor.EmojiStateParam(emojiData.getTag(), FireButtonInteractor.EmojiState.SELECTED));
    }

    @Override
    public void emojiReleased(EmojiData emojiData, boolean releasedOverEmoji) {
        // Released over the emoji, it is sent, shown as clicked, and the list is marked. Released
        // elsewhere, the emoji is unselected and the button returns to idle without a mark.
        if (releasedOverEmoji) {
            sendLabel(emojiData, null);
            emojiState.onNext(new FireButtonInteractor.EmojiStateParam(emojiData.getTag(), FireButtonInteractor.EmojiState.CLICKED));
            emojiListState.onNext(EmojiListState.MARKED);
            buttonState.onNext(FireButtonState.CLICKED);
        } else {
            emojiState.onNext(new FireButtonInteractor.EmojiStateParam(emojiData.getTag(), FireButtonInteractor.EmojiState.UNSELECTED));
            buttonState.onNext(FireButtonState.IDLE);
        }
        // Runs in both branches; after a miss it still hides the list and schedules another IDLE.
        restoreButtonState();
    }

    @Override
    public Observable<FireButtonState> getFireButtonState() {
        return buttonState;
    }

    @Override
    public Observable<EventInfo> getCurrentEvent() {
        // Maps every act; since act is a BehaviorSubject, a new subscriber gets the current one at
        // once.
        return act.map(new Function<ActInfo, EventInfo>() {
            @Override
            public EventInfo apply(ActInfo info) {
                return new EventInfo(info.getId());
            }
        });
    }

    @Override
    public Observable<FireButtonInteractor.EmojiStateParam> getEmojiState() {
        return emojiState;
    }

    @Override
    public Observable<EmojiListState> getEmojiListState() {
        return emojiListState;
    }

    @Override
    public Observable<List<EmojiData>> getListEmoji() {
        return emojis;
    }

    // FireButtonCommentsInteractor

    @Override
    public void setComment(CharSequence text) {
        comment.onNext(text != null ? text : "");
    }

    @Override
    public Observable<Unit> getNewCommentEvent() {
        return newComment;
    }

    @Override
    public Observable<Boolean> isSendButtonEnabled() {
        return comment.map(new Function<CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence text) {
                // Counts trimmed text: "  hi  " gives 2 and enables send, while getCurrentLength
                // reports 6 for the same input.
                int length = text.toString().trim().length();
                return length > 0 && length <= getMaxCommentLength();
            }
        });
    }

    @Override
    public Observable<Integer> getCurrentLength() {
        return comment.map(new Function<CharSequence, Integer>() {
            @Override
            public Integer apply(CharSequence text) {
                // Untrimmed length, the same count the user sees typed.
                return text.length();
            }
        });
    }

    /** The emoji row of the comment input shows while a comment is being typed. */
    @Override
    public Observable<Boolean> getEmojiShowing() {
        // distinctUntilChanged stops each typed character from emitting true again; only a change
        // between empty and non-empty emits.
        return comment.map(new Function<CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence text) {
                return text.length() > 0;
            }
        }).distinctUntilChanged();
    }

    @Override
    public Observable<FireButtonCommentsInteractor.EmojiStateParam> getCommentEmojiState() {
        return commentEmojiState;
    }

    @Override
    public int getMaxCommentLength() {
        return FireButtonCommentsInteractor.Companion.getMaxLength();
    }

    @Override
    public void sendComment() {
        if (!checkUser()) {
            return;
        }
        // The sent text is trimmed, and an empty or whitespace-only comment sends nothing.
        String text = comment.getValue().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        sendLabel(commentEmoji, text);
    }

    @Override
    public void commentEmojiPushed(String emojiTag) {
        commentEmojiState.onNext(new FireButtonCommentsInteractor.EmojiStateParam(emojiTag,
                FireButtonCommentsInteractor.EmojiState.CLICKED));
    }

    /** An emoji chosen for the comment (released over it) goes with the comment; else none. */
    @Override
    public void commentEmojiReleased(EmojiData emojiData, boolean releasedOverEmoji) {
        // A release away from the emoji clears any earlier choice.
        commentEmoji = releasedOverEmoji ? emojiData : null;
        commentEmojiState.onNext(new FireButtonCommentsInteractor.EmojiStateParam(emojiData.getTag(),
                releasedOverEmoji ? FireButtonCommentsInteractor.EmojiState.SELECTED
                        : FireButtonCommentsInteractor.EmojiState.UNSELECTED));
    }

    // FireButtonScreen

    @Override
    public Observable<Unit> getDismissEvents() {
        return dismiss;
    }

    @Override
    public Observable<Boolean> getVisibility() {
        return overlayVisible;
    }

    @Override
    public void show() {
        overlayVisible.onNext(true);
    }

    @Override
    public void hide() {
        overlayVisible.onNext(false);
        // Only hide emits a dismiss event; show just changes visibility.
        dismiss.onNext(Unit.INSTANCE);
    }

    // LiveBroadcastContract

    @Override
    public Observable<String> observeTitle() {
        return act.map(new Function<ActInfo, String>() {
            @Override
            public String apply(ActInfo info) {
                // A missing title shows as an empty string.
                return info.getTitle() != null ? info.getTitle() : "";
            }
        });
    }

    @Override
    public Observable<Boolean> observeSendEnabled() {
        // Same trimmed-length rule as the comment input's send button.
        return isSendButtonEnabled();
    }

    @Override
    public Observable<Unit> observeUser() {
        return userNeeded;
    }

    @Override
    public Observable<Integer> observeLikesCount() {
        return likes;
    }

    @Override
    public void close() {
        // clear disposes every subscription, pending label requests and restore timers included,
        // and leaves the container usable.
        disposables.clear();
        broadcastStatusProvider.release();
    }
}
