/*
 * Connects the live broadcast screen to four collaborators. On first attach it subscribes to every
 * state stream of the fire button, comment, broadcast and overlay interactors and pushes each
 * value to the view on the Android main thread, logging any stream error through a per-stream
 * Timber function. View events go the other way: the public handlers call the matching interactor.
 * On destroy only the broadcast interactor is closed.
 */
package biz.i20.ellero.feature.broadcast.live;

import app.firebutton.model.FireButtonCommentsInteractor;
import app.firebutton.model.FireButtonInteractor;
import app.firebutton.model.FireButtonScreen;
import biz.i20.ellero.base.component.BasePresenter;
import biz.i20.ellero.model.EmojiData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Unit;
import moxy.InjectViewState;
import ru.terrakok.cicerone.Router;

/**
 * The live broadcast screen: the fire button with its emoji, the comment field and the broadcast
 * title and likes. The interactors of the broadcast screen component do the work; this presenter
 * forwards their state to the view and the view's events to them.
 */
@InjectViewState
public final class BroadcastLivePresenter extends BasePresenter<LiveBroadcastView> {
    /**
     * Set once by the constructor and exposed through getBroadcastId.
     */
    private final int broadcastId;
    /**
     * Source of the fire button and emoji streams, and target of press, release and emoji events.
     */
    private final FireButtonInteractor buttonInteractor;
    /**
     * Holds the comment text: it gets every edit, send and comment emoji event, and supplies the
     * length, send button and comment emoji streams.
     */
    private final FireButtonCommentsInteractor commentsInteractor;
    /**
     * Supplies title, likes count and login requests; the one collaborator closed in onDestroy.
     */
    private final LiveBroadcastContract interactor;
    /**
     * Owns overlay visibility: show and hide go in, and the visibility stream comes back to the
     * view.
     */
    private final FireButtonScreen controlInteractor;
    private final Router router;

    public BroadcastLivePresenter(int broadcastId, FireButtonInteractor buttonInteractor, FireButtonCommentsInteractor commentsInteractor, LiveBroadcastContract interactor, FireButtonScreen controlInteractor, Router router) {
        this.broadcastId = broadcastId;
        this.buttonInteractor = buttonInteractor;
        this.commentsInteractor = commentsInteractor;
        this.interactor = interactor;
        this.controlInteractor = controlInteractor;
        this.router = router;
    }

    public final int getBroadcastId() {
        return this.broadcastId;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Moxy calls this method once per presenter, so each stream is subscribed a single time;
        // every consumer sends commands to this one captured view state.
        final LiveBroadcastView view = getViewState();
        // Read synchronously and set before any comment length value can be forwarded.
        view.setCommentMaxLength(commentsInteractor.getMaxCommentLength());

        // The fire button state goes through ButtonStateForwarder wrapped in FunctionConsumer
        // rather than an anonymous consumer.
        subscribe(buttonInteractor.getFireButtonState(), new FunctionConsumer(new ButtonStateForwarder(view)), FireButtonStateErrorLogFunction.INSTANCE);
        subscribe(buttonInteractor.getEmojiListState(), new Consumer<FireButtonInteractor.EmojiListState>() {
            @Override
            public void accept(FireButtonInteractor.EmojiListState state) {
                view.setEmojiState(state);
            }
        }, EmojiListStateErrorLogFunction.INSTANCE);
        subscribe(buttonInteractor.getEmojiState(), new Consumer<FireButtonInteractor.EmojiStateParam>() {
            @Override
            public void accept(FireButtonInteractor.EmojiStateParam param) {
                view.updateEmojiState(param.getEmojiTag(), param.getState());
            }
        }, EmojiStateErrorLogFunction.INSTANCE);
        subscribe(buttonInteractor.getListEmoji(), new Consumer<List<EmojiData>>() {
            @Override
            public void accept(List<EmojiData> emojiList) {
                view.setEmojiList(emojiList);
            }
        }, EmojiListErrorLogFunction.INSTANCE);

        // Each forwarder is wrapped in a consumer that invokes it per value and throws on a null
        // result.
        subscribe(commentsInteractor.getCurrentLength(), new CommentLengthConsumer(new CommentLengthForwarder(view)), CommentLengthErrorLogFunction.INSTANCE);
        subscribe(commentsInteractor.isSendButtonEnabled(), new CommentSendButtonEnabledConsumer(new CommentSendButtonEnabledForwarder(view)), CommentSendButtonEnabledErrorLogFunction.INSTANCE);
        subscribe(commentsInteractor.getEmojiShowing(), new Consumer<Boolean>() {
            @Override
            public void accept(Boolean show) {
                view.showCommentEmoji(show);
            }
        }, CommentEmojiShowingErrorLogFunction.INSTANCE);
        subscribe(commentsInteractor.getCommentEmojiState(), new Consumer<FireButtonCommentsInteractor.EmojiStateParam>() {
            @Override
            public void accept(FireButtonCommentsInteractor.EmojiStateParam param) {
                view.updateCommentEmojiState(param.getEmojiTag(), param.getState());
            }
        }, CommentEmojiStateErrorLogFunction.INSTANCE);
        // Each Unit event yields one success message in the view.
        subscribe(commentsInteractor.getNewCommentEvent(), new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                view.showSendCommentSuccess();
            }
        }, NewCommentErrorLogFunction.INSTANCE);

        subscribe(interactor.observeTitle(), new Consumer<String>() {
            @Override
            public void accept(String title) {
                view.setBroadcastTitle(title);
            }
        }, BroadcastTitleErrorLogFunction.INSTANCE);
        subscribe(interactor.observeLikesCount(), new Consumer<Integer>() {
            @Override
            public void accept(Integer count) {
                view.setLikesCount(count);
            }
        }, LikesCountErrorLogFunction.INSTANCE);
        // The interactor asks for a logged in user (a comment or a mark from a guest).
        subscribe(interactor.observeUser(), new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                // Every event from observeUser opens the authorization screen again by its key.
                router.navigateTo("AUTHORIZATION");
            }
        }, UserNeededErrorLogFunction.INSTANCE);
        // Overlay visibility reaches the view only through this stream; onCountTextClick and
        // onButtonOverlayClick never call the view.
        subscribe(controlInteractor.getVisibility(), new Consumer<Boolean>() {
            @Override
            public void accept(Boolean visible) {
                view.showButtonOverlay(visible);
            }
        }, ButtonOverlayVisibilityErrorLogFunction.INSTANCE);
    }

    /**
     * observeOn moves every delivery to the Android main thread, so the view is only touched
     * there. FunctionConsumer adapts the Kotlin error function to an RxJava consumer, and the
     * resulting Disposable goes to connect from BasePresenter.
     */
    private <T> void subscribe(Observable<T> source, Consumer<? super T> onNext, kotlin.jvm.functions.Function1 onError) {
        connect(source.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, new FunctionConsumer(onError)));
    }

    /**
     * Forwards every edit; the presenter keeps no copy of the text.
     */
    public final void commentChanged(CharSequence comment) {
        commentsInteractor.setComment(comment);
    }

    /**
     * The outcome comes back through getNewCommentEvent, not from this call.
     */
    public final void onCommentSent() {
        commentsInteractor.sendComment();
    }

    public final void onCommentEmojiClick(String emojiTag) {
        commentsInteractor.commentEmojiPushed(emojiTag);
    }

    public final void onCommentEmojiStateChanged(EmojiData emojiData, boolean state) {
        commentsInteractor.commentEmojiReleased(emojiData, state);
    }

    public final void onFireButtonDown() {
        buttonInteractor.fireButtonPushed();
    }

    public final void onFireButtonUp() {
        buttonInteractor.fireButtonReleased();
    }

    public final void onEmojiPushed(EmojiData emojiData) {
        buttonInteractor.emojiPushed(emojiData);
    }

    /**
     * Released over the emoji, the emoji mark is sent.
     */
    public final void onEmojiReleased(EmojiData emojiData, boolean releasedOverEmoji) {
        // The interactor hears both outcomes first. For example, a release outside the emoji only
        // reaches the interactor and shows no message.
        buttonInteractor.emojiReleased(emojiData, releasedOverEmoji);
        if (releasedOverEmoji) {
            getViewState().showNewEmojiMarkCreated(emojiData.getName());
        }
    }

    public final void onRootClick() {
        // Only hides the keyboard; no interactor is involved.
        getViewState().hideSoftKeyboard();
    }

    public final void onCountTextClick() {
        controlInteractor.show();
    }

    public final void onButtonOverlayClick() {
        controlInteractor.hide();
    }

    public final void onQuestionClick() {
        router.navigateTo("ZALVERO_FIRE_GUIDE");
    }

    /**
     * Nothing to restart: the subscriptions live as long as the presenter.
     */
    public final void onResume() {
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the button, comments and overlay interactors are not closed
        // here.
        super.onDestroy();
        interactor.close();
    }
}
