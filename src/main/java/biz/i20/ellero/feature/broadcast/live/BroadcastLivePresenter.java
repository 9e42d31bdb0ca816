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
    private final int broadcastId;
    private final FireButtonInteractor buttonInteractor;
    private final FireButtonCommentsInteractor commentsInteractor;
    private final LiveBroadcastContract interactor;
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
        final LiveBroadcastView view = getViewState();
        view.setCommentMaxLength(commentsInteractor.getMaxCommentLength());

        subscribe(buttonInteractor.getFireButtonState(), new LiveEventConsumerA(new ButtonStateForwarder(view)), ErrorLogFunction1.INSTANCE);
        subscribe(buttonInteractor.getEmojiListState(), new Consumer<FireButtonInteractor.EmojiListState>() {
            @Override
            public void accept(FireButtonInteractor.EmojiListState state) {
                view.setEmojiState(state);
            }
        }, ErrorLogFunction2.INSTANCE);
        subscribe(buttonInteractor.getEmojiState(), new Consumer<FireButtonInteractor.EmojiStateParam>() {
            @Override
            public void accept(FireButtonInteractor.EmojiStateParam param) {
                view.updateEmojiState(param.getEmojiTag(), param.getState());
            }
        }, ErrorLogFunction3.INSTANCE);
        subscribe(buttonInteractor.getListEmoji(), new Consumer<List<EmojiData>>() {
            @Override
            public void accept(List<EmojiData> emojiList) {
                view.setEmojiList(emojiList);
            }
        }, ErrorLogFunction4.INSTANCE);

        subscribe(commentsInteractor.getCurrentLength(), new LiveEventConsumerB(new CommentLengthForwarder(view)), ErrorLogFunction5.INSTANCE);
        subscribe(commentsInteractor.isSendButtonEnabled(), new LiveEventConsumerC(new CommentSendButtonEnabledForwarder(view)), ErrorLogFunction6.INSTANCE);
        subscribe(commentsInteractor.getEmojiShowing(), new Consumer<Boolean>() {
            @Override
            public void accept(Boolean show) {
                view.showCommentEmoji(show);
            }
        }, ErrorLogFunction7.INSTANCE);
        subscribe(commentsInteractor.getCommentEmojiState(), new Consumer<FireButtonCommentsInteractor.EmojiStateParam>() {
            @Override
            public void accept(FireButtonCommentsInteractor.EmojiStateParam param) {
                view.updateCommentEmojiState(param.getEmojiTag(), param.getState());
            }
        }, ErrorLogFunction8.INSTANCE);
        subscribe(commentsInteractor.getNewCommentEvent(), new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                view.showSendCommentSuccess();
            }
        }, ErrorLogFunction9.INSTANCE);

        subscribe(interactor.observeTitle(), new Consumer<String>() {
            @Override
            public void accept(String title) {
                view.setBroadcastTitle(title);
            }
        }, ErrorLogFunction10.INSTANCE);
        subscribe(interactor.observeLikesCount(), new Consumer<Integer>() {
            @Override
            public void accept(Integer count) {
                view.setLikesCount(count);
            }
        }, ErrorLogFunction11.INSTANCE);
        // The interactor asks for a logged in user (a comment or a mark from a guest).
        subscribe(interactor.observeUser(), new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                router.navigateTo("AUTHORIZATION");
            }
        }, ErrorLogFunction12.INSTANCE);
        subscribe(controlInteractor.getVisibility(), new Consumer<Boolean>() {
            @Override
            public void accept(Boolean visible) {
                view.showButtonOverlay(visible);
            }
        }, ErrorLogFunction13.INSTANCE);
    }

    private <T> void subscribe(Observable<T> source, Consumer<? super T> onNext, kotlin.jvm.functions.Function1 onError) {
        connect(source.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, new LiveEventConsumerA(onError)));
    }

    public final void commentChanged(CharSequence comment) {
        commentsInteractor.setComment(comment);
    }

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
        buttonInteractor.emojiReleased(emojiData, releasedOverEmoji);
        if (releasedOverEmoji) {
            getViewState().showNewEmojiMarkCreated(emojiData.getName());
        }
    }

    public final void onRootClick() {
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
        super.onDestroy();
        interactor.close();
    }
}
