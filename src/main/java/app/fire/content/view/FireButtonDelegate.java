/*
 * Maps presenter states onto the fire button's views and turns raw touches into callbacks for a
 * subclass. The constructor's touch listener passes every action to buttonMotionEventUpdated.
 * While buttonState is SELECT_EMOJI, it first hit-tests moves and lifts against the emoji views.
 * setEmojiList builds those views next to emojiBackground, index-aligned with emojiList;
 * setEmojiListState shows or hides them, and updateEmojiState restyles one by tag.
 */
package app.fire.content.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.firebutton.model.FireButtonInteractor;
import biz.i20.ellero.model.EmojiData;
import biz.i20.ellero.widget.circleanimationshadow.CircleAnimationBackground;
import biz.i20.ellero.widget.ripplebackground.RippleBackground;

/**
 * The live broadcast's fire button with its animations. Touches on the button go to
 * buttonMotionEventUpdated (MotionEvent actions); the presenter answers with button states:
 * IDLE pulses the idle ripple, PUSHED shows the push ring, SELECT_EMOJI opens the emoji circle
 * around the button, DISABLED covers the button with its overlay. Sliding over an emoji while the
 * circle is open and lifting the finger reports emojiPushed / emojiReleased.
 */
public abstract class FireButtonDelegate {
    private final Activity activity;
    private final RippleBackground rippleIdle;
    private final FrameLayout ripplePush;
    private final CircleAnimationBackground emojiBackground;
    private final ImageView fireButton;
    private final View disableOverlay;
    private final Fragment owner;
    private final List<ImageView> emojiViews = new ArrayList<>();
    private final List<EmojiData> emojiList = new ArrayList<>();
    private FireButtonInteractor.FireButtonState buttonState = FireButtonInteractor.FireButtonState.IDLE;
    /**
     * Emoji last reported through emojiPushed in the current gesture, or null; every lift clears
     * it.
     */
    private EmojiData pushedEmoji;

    public FireButtonDelegate(Activity activity, RippleBackground rippleIdle, FrameLayout ripplePush,
                              CircleAnimationBackground emojiBackground, ImageView fireButton,
                              View disableOverlay, Fragment owner) {
        this.activity = activity;
        this.rippleIdle = rippleIdle;
        this.ripplePush = ripplePush;
        this.emojiBackground = emojiBackground;
        this.fireButton = fireButton;
        this.disableOverlay = disableOverlay;
        this.owner = owner;
        // Returning true consumes ACTION_DOWN; without that, Android would not deliver the
        // gesture's later moves and lift to this listener. Tracking runs before
        // buttonMotionEventUpdated, so emojiReleased is reported before the subclass sees
        // ACTION_UP.
        fireButton.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (buttonState == FireButtonInteractor.FireButtonState.SELECT_EMOJI
                    && (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP)) {
                trackEmoji(event.getRawX(), event.getRawY(), action == MotionEvent.ACTION_UP);
            }
            buttonMotionEventUpdated(action);
            return true;
        });
    }

    /** A touch action on the fire button (MotionEvent.ACTION_*). */
    public abstract void buttonMotionEventUpdated(int event);

    public abstract void emojiPushed(EmojiData emojiData);

    public abstract void emojiReleased(EmojiData emojiData, boolean releasedOverEmoji);

    public final Fragment getOwner() {
        return owner;
    }

    public final void setButtonState(FireButtonInteractor.FireButtonState state) {
        buttonState = state;
        disableOverlay.setVisibility(state == FireButtonInteractor.FireButtonState.DISABLED ? View.VISIBLE : View.GONE);
        fireButton.setPressed(state == FireButtonInteractor.FireButtonState.PUSHED);
        // INVISIBLE rather than GONE, so the hidden push ring keeps its space in the layout.
        ripplePush.setVisibility(state == FireButtonInteractor.FireButtonState.PUSHED ? View.VISIBLE : View.INVISIBLE);
        if (state == FireButtonInteractor.FireButtonState.IDLE) {
            rippleIdle.startRippleAnimation();
        } else {
            rippleIdle.stopRippleAnimation();
        }
    }

    public final void setEmojiListState(FireButtonInteractor.EmojiListState state) {
        boolean showing = state != FireButtonInteractor.EmojiListState.HIDDEN;
        if (showing) {
            emojiBackground.show();
        } else {
            emojiBackground.hide();
        }
        for (ImageView view : emojiViews) {
            view.setVisibility(showing ? View.VISIBLE : View.GONE);
        }
    }

    public final void updateEmojiState(String emojiTag, FireButtonInteractor.EmojiState state) {
        // emojiViews and emojiList share indices, so the tag's index finds its view; every emoji
        // with that tag is changed, and an unknown tag changes nothing. Any state but UNSELECTED
        // selects the view, and CLICKED also activates it.
        for (int i = 0; i < emojiList.size(); i++) {
            if (emojiList.get(i).getTag().equals(emojiTag)) {
                emojiViews.get(i).setSelected(state != FireButtonInteractor.EmojiState.UNSELECTED);
                emojiViews.get(i).setActivated(state == FireButtonInteractor.EmojiState.CLICKED);
            }
        }
    }

    /** The emoji sit on a half circle above the button, hidden until the emoji circle opens. */
    public final void setEmojiList(List<EmojiData> emojiList) {
        // Old views are removed from emojiBackground's parent before the new ones are added there,
        // so a second call replaces the ring instead of doubling it.
        ViewGroup parent = (ViewGroup) emojiBackground.getParent();
        for (ImageView view : emojiViews) {
            parent.removeView(view);
        }
        emojiViews.clear();
        this.emojiList.clear();
        this.emojiList.addAll(emojiList);
        int size = fireButton.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        for (int i = 0; i < emojiList.size(); i++) {
            ImageView view = new ImageView(activity);
            Glide.with(view).load(emojiList.get(i).getUri()).placeholder(new android.graphics.drawable.ColorDrawable(0xFFBDBDBD)).into(view);
            view.setVisibility(View.GONE);
            parent.addView(view, new ViewGroup.LayoutParams(size, size));
            // Angles split the half circle evenly, leaving out its ends: three emoji get π/4, π/2
            // and 3π/4. With size 48 px the radius is 96, so the middle emoji's left edge sits at
            // the button's centre minus 24 and its top 96 px above the button's top. cos is
            // positive for early indices, which puts the first emoji left of centre. The button's
            // position is read at call time.
            double angle = Math.PI * (i + 1) / (emojiList.size() + 1);
            float radius = size * 2f;
            view.setX(fireButton.getX() + fireButton.getWidth() / 2f - size / 2f - (float) (Math.cos(angle) * radius));
            view.setY(fireButton.getY() - (float) (Math.sin(angle) * radius));
            emojiViews.add(view);
        }
    }

    private void trackEmoji(float rawX, float rawY, boolean released) {
        // The raw event coordinates and getLocationOnScreen are both screen-relative. Edges count
        // as inside, and where views overlap the later one in the list wins.
        EmojiData over = null;
        int[] location = new int[2];
        for (int i = 0; i < emojiViews.size(); i++) {
            ImageView view = emojiViews.get(i);
            view.getLocationOnScreen(location);
            if (rawX >= location[0] && rawX <= location[0] + view.getWidth()
                    && rawY >= location[1] && rawY <= location[1] + view.getHeight()) {
                over = emojiList.get(i);
            }
        }
        // releasedOverEmoji is true only when the lift is over the very object that was pushed; a
        // lift with nothing pushed reports nothing. A move reports only on entering a different
        // emoji. Sliding off to empty space therefore keeps the old emoji pushed, and sliding onto
        // another pushes it without releasing the first.
        if (released) {
            if (pushedEmoji != null) {
                emojiReleased(pushedEmoji, over == pushedEmoji);
            }
            pushedEmoji = null;
        } else if (over != null && over != pushedEmoji) {
            pushedEmoji = over;
            emojiPushed(over);
        }
    }
}
