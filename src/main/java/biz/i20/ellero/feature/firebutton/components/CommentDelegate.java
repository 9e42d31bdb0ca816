/*
 * Binds the add-comment layout and turns the user's input into the four abstract callbacks a
 * screen implements. The constructor wires typing, focus, touch and the send button. setEmojiList
 * builds the emoji row and two tag-keyed maps, one for views and one for states. Taps are resolved
 * through those maps. The screen then reports the outcome through updateEmojiState, which updates
 * both the map and the view. Expand and collapse reach listeners through the focus listener, so
 * hide and clearFocus collapse by moving focus away. setMaxLength must come before
 * setCurrentLength, or the counter shows no maximum.
 */
package biz.i20.ellero.feature.firebutton.components;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.firebutton.model.FireButtonCommentsInteractor;
import app.ui.binding2.AddCommentBinding;
import biz.i20.ellero.model.EmojiData;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The comment input under a player (act, broadcast online and live screens): the text field, the
 * send button, the length counter and the row of emoji. The screen says what happens on typing,
 * sending and emoji taps by overriding the four callbacks.
 * <p>
 * An emoji is tapped once to select it (emojiClicked; the screen answers with SELECTED), a second
 * tap on the selected emoji checks it (emojiStateChanged with true), a tap on another one drops
 * the selection (emojiStateChanged with false for the old one).
 */
public abstract class CommentDelegate implements app.fire.content.view.AddCommentViewModel {
    /** How long the fire button stays disabled after a fire, in milliseconds. */
    public static final long fireDisableDuration = 3000L;

    private final Activity activity;
    private final AddCommentBinding binding;
    private final ViewGroup animationContainer;
    private final Fragment owner;
    private final Options options;
    private final ObservableBoolean inputExpanded = new ObservableBoolean(false);
    private final PublishSubject<Unit> commentEntering = PublishSubject.create();
    /**
     * Views and states are keyed by EmojiData.getTag and are always filled together, so a tag
     * present in one map is present in the other.
     */
    private final Map<String, ImageView> emojiViews = new HashMap<>();
    /**
     * Holds only SELECTED or UNSELECTED: updateEmojiState stores CLICKED as UNSELECTED.
     */
    private final Map<String, FireButtonCommentsInteractor.EmojiState> emojiStates = new HashMap<>();
    /**
     * Both listeners are optional; the focus handler checks each for null before calling it.
     */
    private Function1<? super State, Unit> onStateChangedListener;
    private Function1<? super Boolean, Unit> onFocusChanged;
    /**
     * 0 means no limit has been set: no counter suffix is shown and getAudioLength reports
     * Integer.MAX_VALUE.
     */
    private int maxLength;
    // The length counter text and the recording state the add-comment layout binds.
    private final observable.ParcelableString counter = new observable.ParcelableString("");
    private final ObservableBoolean recording = new ObservableBoolean(false);

    public CommentDelegate(Activity activity, AddCommentBinding binding, ViewGroup animationContainer,
                           Fragment owner, Options options) {
        this.activity = activity;
        this.binding = binding;
        this.animationContainer = animationContainer;
        this.owner = owner;
        this.options = options;
        // The options are read once here; showEmoji later still respects emojiEnabled, so the row
        // can never be shown when it is disabled.
        binding.record.setVisibility(options.isRecordEnabled() ? View.VISIBLE : View.GONE);
        binding.commentEmojiContainer.setVisibility(options.isEmojiEnabled() ? View.VISIBLE : View.GONE);
        binding.comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on every edit, including setComment and clearComment, not only on typing.
                onCommentChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.comment.setOnFocusChangeListener((v, hasFocus) -> {
            // Expanded state follows focus alone, so clearFocus (from hide and
            // onConfigurationChanged) is what collapses the input and notifies both listeners.
            inputExpanded.set(hasFocus);
            if (onStateChangedListener != null) {
                onStateChangedListener.invoke(hasFocus ? State.EXPANDED : State.COLLAPSED);
            }
            if (onFocusChanged != null) {
                onFocusChanged.invoke(hasFocus);
            }
        });
        binding.comment.setOnTouchListener((v, event) -> {
            // Only the finger lift counts, so one tap emits once rather than once per down and
            // move event.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                commentEntering.onNext(Unit.INSTANCE);
            }
            // Returning false leaves the touch to the text field itself, which still takes focus
            // and places the cursor.
            return false;
        });
        // Sends the raw field text; any check for empty or too-long text is left to the screen's
        // sendComment.
        binding.recordButton.setOnClickListener(v -> sendComment(getCommentText()));
    }

    public abstract void onCommentChanged(CharSequence comment);

    public abstract void sendComment(String comment);

    public abstract void emojiStateChanged(EmojiData emojiData, boolean state);

    public abstract void emojiClicked(EmojiData emojiData);

    public final Activity getActivity() {
        return activity;
    }

    public final Fragment getOwner() {
        return owner;
    }

    /** True while the text field has focus. */
    public final ObservableBoolean getInputExpanded() {
        return inputExpanded;
    }

    public final String getCommentText() {
        return binding.comment.getText().toString();
    }

    public final void setComment(String comment) {
        binding.comment.setText(comment);
        // Puts the cursor after the new text so further typing appends.
        binding.comment.setSelection(binding.comment.length());
    }

    public final void clearComment() {
        binding.comment.setText("");
    }

    public final void clearFocus() {
        binding.comment.clearFocus();
    }

    /** Collapses the input: focus leaves the field and no emoji stays selected. */
    public final void hide() {
        clearFocus();
        // Goes through every emoji, including ones already unselected, and never calls
        // emojiStateChanged.
        for (String tag : emojiViews.keySet()) {
            updateEmojiState(tag, FireButtonCommentsInteractor.EmojiState.UNSELECTED);
        }
    }

    public final void setOnStateChangedListener(Function1<? super State, Unit> listener) {
        this.onStateChangedListener = listener;
    }

    public final void setOnFocusChanged(Function1<? super Boolean, Unit> listener) {
        this.onFocusChanged = listener;
    }

    /** Emits each time the user taps into the text field. */
    public final Observable<Unit> onCommentEntering() {
        return commentEntering.hide();
    }

    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // The new filter array replaces every filter on the field, so the field holds only this
        // length limit. Text longer than the limit is cut on input, not when the limit is set.
        binding.comment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public final void setCurrentLength(int currentLength) {
        // For example, 12 with a maximum of 200 gives "12/200"; with no maximum set it gives "12".
        counter.set(maxLength > 0 ? currentLength + "/" + maxLength : String.valueOf(currentLength));
        binding.message.setText(counter.get());
    }

    @Override
    public observable.ParcelableString getComment() {
        return counter;
    }

    @Override
    public ObservableBoolean getRecording() {
        return recording;
    }

    /** The comment's maximum length; without one set, the input is not limited. */
    @Override
    public int getAudioLength() {
        return maxLength > 0 ? maxLength : Integer.MAX_VALUE;
    }

    /** The record (send) button sends the typed comment. */
    @Override
    public void onRecordClick() {
        sendComment(getCommentText());
    }

    public final void setInputEnabled(boolean enabled) {
        binding.comment.setEnabled(enabled);
    }

    public final void setSendButtonEnabled(boolean enabled) {
        binding.recordButton.setEnabled(enabled);
    }

    public final void showEmoji(boolean show) {
        // Both conditions must hold: showEmoji(true) leaves the row hidden when the options
        // disabled emoji.
        binding.commentEmojiContainer.setVisibility(show && options.isEmojiEnabled() ? View.VISIBLE : View.GONE);
    }

    public final void setEmojiList(List<EmojiData> emojiList) {
        // Everything is cleared first, so a repeated call replaces the row instead of appending to
        // it. Every emoji starts unselected.
        binding.commentEmojiContainer.removeAllViews();
        emojiViews.clear();
        emojiStates.clear();
        // Each icon is a square the size of the platform's app icon dimension.
        int size = activity.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        for (EmojiData emoji : emojiList) {
            ImageView view = new ImageView(activity);
            view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            // A solid colour placeholder shows until the image loads; an emoji without an image
            // loads Uri.EMPTY.
            Glide.with(view).load(emoji.getUri()).placeholder(new android.graphics.drawable.ColorDrawable(0xFFBDBDBD)).into(view);
            view.setOnClickListener(v -> onEmojiTap(emoji));
            binding.commentEmojiContainer.addView(view);
            // With two emoji sharing a tag both views stay in the row, but the maps keep only the
            // later one.
            emojiViews.put(emoji.getTag(), view);
            emojiStates.put(emoji.getTag(), FireButtonCommentsInteractor.EmojiState.UNSELECTED);
        }
    }

    private void onEmojiTap(EmojiData emoji) {
        // A second tap on the selected emoji reports true and leaves its state for the screen to
        // change.
        if (emojiStates.get(emoji.getTag()) == FireButtonCommentsInteractor.EmojiState.SELECTED) {
            emojiStateChanged(emoji, true);
            return;
        }
        // Any other selection is dropped in place, both the stored state and the highlight, before
        // the screen learns of the new tap.
        for (Map.Entry<String, FireButtonCommentsInteractor.EmojiState> entry : emojiStates.entrySet()) {
            if (entry.getValue() == FireButtonCommentsInteractor.EmojiState.SELECTED) {
                entry.setValue(FireButtonCommentsInteractor.EmojiState.UNSELECTED);
                emojiViews.get(entry.getKey()).setSelected(false);
            }
        }
        // The tapped emoji is not marked here; it shows as selected only once the screen calls
        // updateEmojiState with SELECTED.
        emojiClicked(emoji);
    }

    /**
     * SELECTED highlights the emoji, CLICKED lets a copy of it fade out over the animation
     * container and returns it to normal, UNSELECTED just returns it to normal.
     */
    public final void updateEmojiState(String emojiTag, FireButtonCommentsInteractor.EmojiState state) {
        ImageView view = emojiViews.get(emojiTag);
        // Unknown tags are ignored, for example an update that arrives after setEmojiList has
        // replaced the row.
        if (view == null) {
            return;
        }
        emojiStates.put(emojiTag, state == FireButtonCommentsInteractor.EmojiState.SELECTED
                ? FireButtonCommentsInteractor.EmojiState.SELECTED : FireButtonCommentsInteractor.EmojiState.UNSELECTED);
        view.setSelected(state == FireButtonCommentsInteractor.EmojiState.SELECTED);
        if (state == FireButtonCommentsInteractor.EmojiState.CLICKED && animationContainer != null) {
            ImageView flying = new ImageView(activity);
            flying.setImageDrawable(view.getDrawable());
            // The copy takes the original's current size; it starts at the container's origin, not
            // at the emoji's position.
            animationContainer.addView(flying, new ViewGroup.LayoutParams(view.getWidth(), view.getHeight()));
            // Over 600 ms the copy rises by twice its height while fading to transparent, then
            // removes itself from the container.
            flying.animate().translationYBy(-view.getHeight() * 2f).alpha(0f).setDuration(600L)
                    .withEndAction(() -> animationContainer.removeView(flying)).start();
        }
    }

    public final void onConfigurationChanged(Configuration newConfig) {
        // Collapses the input on a rotation or other configuration change.
        clearFocus();
    }

    public enum State {
        COLLAPSED,
        EXPANDED
    }

    /**
     * recordEnabled shows the audio record button, emojiEnabled the emoji row; collapsible is
     * taken from the callers and not read.
     */
    public static final class Options {
        private final boolean recordEnabled;
        private final boolean emojiEnabled;

        /**
         * collapsible is accepted but not stored.
         */
        public Options(boolean recordEnabled, boolean emojiEnabled, boolean collapsible) {
            this.recordEnabled = recordEnabled;
            this.emojiEnabled = emojiEnabled;
        }

        public final boolean isRecordEnabled() {
            return recordEnabled;
        }

        public final boolean isEmojiEnabled() {
            return emojiEnabled;
        }
    }
}
