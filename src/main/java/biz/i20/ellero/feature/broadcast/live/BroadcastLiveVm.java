/*
 * Shows a live broadcast screen as a fragment: a fire button with emoji choices, a comment box
 * with emoji, a like counter, a help icon and a toolbar title. Moxy gets the presenter from
 * providePresenter, which reads the broadcast id that Factory.create stores in the fragment
 * arguments. Input travels one way, from text changes, touches and delegate callbacks into
 * presenter methods. The presenter drives the screen back through the LiveBroadcastView methods,
 * most of which forward to fireButtonDelegate or commentDelegate. Those delegates are only
 * assigned in init, so the view methods that use them need init to have run first.
 */
package biz.i20.ellero.feature.broadcast.live;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.ui.util.ViewUtilsKt;
import biz.i20.ellero.R;
import fire.application.FireApplication;
import biz.i20.campuzcore.base.databinding.model.ObservableString;
import biz.i20.ellero.base.component.BaseFragment;
import app.ui.util2.AndroidUtils;
import biz.i20.ellero.base.util.ViewUtils;
import app.ui.binding2.AddCommentBinding;
import app.ui.binding2.ToolbarBinding;
import biz.i20.ellero.databinding.ViewBroadcastLiveBinding;
import app.firebutton.model.FireButtonCommentsInteractor;
import app.firebutton.model.FireButtonInteractor;
import biz.i20.ellero.feature.firebutton.components.CommentDelegate;
import app.fire.content.view.FireButtonDelegate;
import biz.i20.ellero.model.EmojiData;
import app.orientation.ThemeConfig;
import biz.i20.ellero.widget.circleanimationshadow.CircleAnimationBackground;
import biz.i20.ellero.widget.ripplebackground.RippleBackground;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import timber.log.Timber;

/**
 * A view for display broadcast
 */
public class BroadcastLiveVm extends BaseFragment<ViewBroadcastLiveBinding>
        implements LiveBroadcastView {

    /**
     * Assigned by the generated presenters binder from providePresenter. Every forwarded user
     * action below reaches it through getPresenter.
     */
    @InjectPresenter
    public BroadcastLivePresenter presenter;

    public static final Factory factory = new Factory();

    /**
     * The private constructor leaves the shared factory instance as the only way to call create.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Stores the id under EXTRA_BROADCAST_ID, the key that providePresenter reads back. For
         * example, create(42) yields a fragment whose presenter comes from the component for
         * broadcast 42.
         */
        public final BroadcastLiveVm create(int broadcastId) {
            BroadcastLiveVm vm = new BroadcastLiveVm();
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_BROADCAST_ID", broadcastId);
            vm.setArguments(bundle);
            return vm;
        }
    }

    /**
     * Reachable through getTitle after init hands this fragment to the binding, and updated by
     * setBroadcastTitle.
     */
    private final ObservableString title = new ObservableString();

    public final ObservableString getTitle() {
        return title;
    }

    /**
     * Null until init builds it, so setCommentCurrentLength and the other comment methods depend
     * on init having run.
     */
    public CommentDelegate commentDelegate;

    /**
     * Built in init together with commentDelegate, and used by the button and emoji state methods.
     */
    private FireButtonDelegate fireButtonDelegate;

    private HashMap viewCache;

    private final int layoutId = R.layout.view_broadcast_live;

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    public BroadcastLivePresenter getPresenter() {
        return presenter;
    }

    public final CommentDelegate getCommentDelegate() {
        return commentDelegate;
    }

    @ProvidePresenter
    public final BroadcastLivePresenter providePresenter() {
        // When the arguments or the key are missing, the id falls back to 0, so the component is
        // then requested for broadcast 0 instead of failing.
        Bundle arguments = getArguments();
        int broadcastId;
        if (arguments != null) {
            broadcastId = arguments.getInt("EXTRA_BROADCAST_ID", 0);
        } else {
            broadcastId = 0;
        }
        // The presenter is taken from the component that the application's component manager
        // returns for this id.
        return FireApplication.Companion.getComponentManager().getBroadcastLiveComponent(broadcastId).livePresenter();
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null)
            viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the superclass has torn down the view. When viewCache is
        // null, clearViewCache does nothing.
        clearViewCache();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Gives the layout binding this fragment as its vm variable.
        getBinding().setVm(this);
        // Touching this area takes the focus and hides the keyboard
        getBinding().liveDot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                v.requestFocus();
                ViewUtils.hideSoftKeyboard(requireActivity());
                // Returning false leaves the touch unconsumed, so the view's normal touch handling
                // still runs after the focus change.
                return false;
            }
        });

        EditText comment = getBinding().commentContainer.comment;
        Observable<CharSequence> textChanges = com.jakewharton.rxbinding3.widget.RxTextView.textChanges(comment);
        // Each text change goes to the presenter's commentChanged, including the initial value
        // that RxTextView emits on subscribe. Errors in the stream are only logged.
        Disposable disposable = textChanges.subscribe(getPresenter()::commentChanged, Timber::e);
        addDisposable(disposable);

        ViewUtils viewUtils = ViewUtils.INSTANCE;
        RelativeLayout layout = getBinding().root;
        // Fixes the button container height to its measured size
        viewUtils.addOneShotGlobalLayoutListener(layout, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                ViewGroup.LayoutParams params = getBinding().buttonContainer.getLayoutParams();
                // After the first layout pass, the container's height is pinned to its measured
                // value, so later changes to its content no longer resize it.
                params.height = getBinding().buttonContainer.getMeasuredHeight();
                getBinding().buttonContainer.setLayoutParams(params);
            }
        });

        // Both delegates wrap views from the binding, so they can only be created here, once the
        // binding exists.
        fireButtonDelegate = getFireButtonDelegate();
        commentDelegate = getLiveCommentDelegate();
        // This screen does not react to the state change
        commentDelegate.setOnStateChangedListener(state -> Unit.INSTANCE);

        getBinding().countText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View resource) {
                        // The keyboard is hidden before the presenter handles the tap, the same
                        // way the liveDot touch handler does it.
                        ViewUtils.hideSoftKeyboard(requireActivity());
                        getPresenter().onCountTextClick();
                    }
                }
        );

        ToolbarBinding toolbarBinding = getBinding().includedFooter;

        // The toolbar is installed, and the up arrow enabled, only when the host is an
        // AppCompatActivity. Any other host gets neither.
        AppCompatActivity appCompatActivity = null;
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        }

        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(toolbarBinding.toolbar);
        }

        if (appCompatActivity != null) {
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        // Subclasses may override getAdditionalView to add an extra view into containerFrame. The
        // default null adds nothing.
        View additionalView = getAdditionalView();

        if (additionalView != null) {
            ViewGroup viewGroup = getBinding().containerFrame;
            viewGroup.addView(additionalView);
        }
        ImageView question = getBinding().question;
        // The help icon is visible only while the application reports that the fire guide can be
        // shown. The check runs once, in init.
        ViewUtilsKt.setVisibleOrGone(question, FireApplication.Companion.getInstance()
                .getCanShowFireGuide().invoke());

        adjustToFeeleer();
    }

    protected View getAdditionalView() {
        return null;
    }

    /**
     * Chooses the fire button look from ThemeConfig. When it is enabled, the button uses
     * feeleer_fire_replacer, both ripples take the theme background color, and the fire amount
     * container and its tail are hidden. Otherwise the button uses fire_button, the ripples take
     * fire_button_ripple, and both amount views stay visible.
     */
    private final void adjustToFeeleer() {
        boolean isFeeleer = ThemeConfig.INSTANCE.isEnabled();
        getBinding().fireButton.setImageResource(isFeeleer ? R.drawable.feeleer_fire_replacer
                : R.drawable.fire_button);
        int rippleColor;
        if (isFeeleer) {
            rippleColor = ThemeConfig.INSTANCE.getBackgroundColor();
        } else {
            rippleColor = ContextCompat.getColor(requireContext(), R.color.fire_button_ripple);
        }
        // The push ripple is a plain FrameLayout, so only the idle and show-emoji backgrounds
        // receive the color.
        getBinding().rippleAnimationIdle.setRippleColor(rippleColor);
        getBinding().rippleAnimationShowEmoji.setRippleColor(rippleColor);
        LinearLayout fireAmountContainer = getBinding().fireAmountContainer;
        ViewUtilsKt.setVisibleOrGone(fireAmountContainer, !isFeeleer);
        ImageView fireAmountTail = getBinding().fireAmountTail;
        ViewUtilsKt.setVisibleOrGone(fireAmountTail, !isFeeleer);
    }

    public final void onRootClick() {
        getPresenter().onRootClick();
    }

    @Override
    public void setCommentCurrentLength(int currentCommentLength) {
        commentDelegate.setCurrentLength(currentCommentLength);
    }

    @Override
    public void setCommentMaxLength(int maxCommentLength) {
        commentDelegate.setMaxLength(maxCommentLength);
    }

    @Override
    public void setCommentSendButtonEnabled(boolean enabled) {
        commentDelegate.setSendButtonEnabled(enabled);
    }

    @Override
    public void showCommentEmoji(boolean show) {
        commentDelegate.showEmoji(show);
    }

    public final void onButtonOverlayClick() {
        getPresenter().onButtonOverlayClick();
    }

    @Override
    public void showSendCommentSuccess() {
        showToast(R.string.broadcast_live_comment_sended);
    }

    @Override
    public void setButtonState(FireButtonInteractor.FireButtonState state) {
        fireButtonDelegate.setButtonState(state);
    }

    @Override
    public void setEmojiState(FireButtonInteractor.EmojiListState listState) {
        fireButtonDelegate.setEmojiListState(listState);
    }

    @Override
    public void updateEmojiState(String emojiTag, FireButtonInteractor.EmojiState state) {
        fireButtonDelegate.updateEmojiState(emojiTag, state);
    }

    @Override
    public void updateCommentEmojiState(String emojiTag, FireButtonCommentsInteractor.EmojiState state) {
        commentDelegate.updateEmojiState(emojiTag, state);
    }

    @Override
    public void setEmojiList(List<EmojiData> emojiList) {
        // The same emoji list feeds both the fire button's emoji choices and the comment box's
        // emoji panel.
        fireButtonDelegate.setEmojiList(emojiList);
        commentDelegate.setEmojiList(emojiList);
    }

    private final FireButtonDelegate getFireButtonDelegate() {
        // Every binding view the delegate needs is gathered here, and the anonymous subclass
        // routes its callbacks to the presenter.
        FragmentActivity requireActivity = requireActivity();
        RippleBackground rippleAnimationIdle = getBinding().rippleAnimationIdle;
        FrameLayout rippleAnimationPush = getBinding().rippleAnimationPush;
        CircleAnimationBackground rippleAnimationShowEmoji = getBinding().rippleAnimationShowEmoji;
        ImageView fireButton = getBinding().fireButton;
        View disableBtnOverlay = getBinding().disableBtnOverlay;
        return new FireButtonDelegate(
                requireActivity,
                rippleAnimationIdle,
                rippleAnimationPush,
                rippleAnimationShowEmoji,
                fireButton,
                disableBtnOverlay,
                this) {
            @Override
            public void buttonMotionEventUpdated(int event) {
                // Event codes are MotionEvent actions; any other than ACTION_DOWN and ACTION_UP is
                // ignored.
                if (event == MotionEvent.ACTION_DOWN) {
                    getPresenter().onFireButtonDown();
                } else if (event == MotionEvent.ACTION_UP) {
                    getPresenter().onFireButtonUp();
                }
            }

            @Override
            public void emojiPushed(EmojiData emojiData) {
                getPresenter().onEmojiPushed(emojiData);
            }

            @Override
            public void emojiReleased(EmojiData emojiData, boolean state) {
                getPresenter().onEmojiReleased(emojiData, state);
            }
        };
    }

    private CommentDelegate getLiveCommentDelegate() {
        FragmentActivity requireActivity = requireActivity();
        AddCommentBinding commentContainer = getBinding().commentContainer;
        AbsoluteLayout animationContainer = getBinding().animationContainer;
        return new CommentDelegate(
                requireActivity,
                commentContainer,
                animationContainer,
                this,
                new CommentDelegate.Options(
                        false,
                        true,
                        false)) {
            @Override
            public void onCommentChanged(CharSequence comment) {
                // comment changes are observed through the text change stream
            }

            // The presenter is told first, then the field is cleared and the keyboard hidden. The
            // comment argument is not passed on, so the presenter has to rely on the text it
            // received through commentChanged.
            @Override
            public void sendComment(String comment) {
                getPresenter().onCommentSent();
                clearComment();
                hideKeyboard();
            }

            @Override
            public void emojiStateChanged(EmojiData emojiData, boolean state) {
                getPresenter().onCommentEmojiStateChanged(emojiData, state);
            }

            @Override
            public void emojiClicked(EmojiData emojiData) {
                // Only the emoji's tag reaches the presenter, unlike emojiStateChanged, which
                // passes the whole EmojiData along with its state.
                getPresenter().onCommentEmojiClick(emojiData.getTag());
            }
        };
    }

    @Override
    public void setTitle(int titleRes) {
        // The toolbar title comes from a string resource, separate from the broadcast title held
        // in the observable title field.
        getBinding().includedFooter.titleView.setText(titleRes);
    }

    @Override
    public void setLikesCount(int likesCount) {
        TextView fireCounter = getBinding().fireCounter;
        // The count is shown as plain decimal digits. For example, 1500 appears as "1500", with no
        // grouping or shortening.
        fireCounter.setText(String.valueOf(likesCount));

    }

    @Override
    public void setBroadcastTitle(String title) {
        // Only the observable value changes here. Whatever observes getTitle picks up the new
        // text, and the toolbar title view is left alone.
        this.title.setValue(title);
    }

    @Override
    public void showButtonOverlay(boolean show) {
        ImageView buttonOverlay = getBinding().buttonOverlay;
        // The overlay is either visible or gone, so hiding it also frees its layout space.
        ViewUtilsKt.setVisibleOrGone(buttonOverlay, show);
    }

    @Override
    public void showNewEmojiMarkCreated(String emojiName) {
        // The emoji name fills the format argument of the emoji_mark_sended string.
        AndroidUtils.showToast(requireActivity(),
                getResources().getString(R.string.emoji_mark_sended, emojiName));
    }


    @Override
    public void showNewFireMarkCreated() {
        AndroidUtils.showToastResource(requireActivity(), R.string.fire_mark_sended);
    }

    public final void onQuestionClick() {
        getPresenter().onQuestionClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is notified after super.onResume, on every resume of the fragment,
        // including the first one.
        getPresenter().onResume();
    }
}
