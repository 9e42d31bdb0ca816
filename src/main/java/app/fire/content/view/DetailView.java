/*
 * Moxy view through which the presenter renders the fire button, its emoji circle and the emoji
 * list; under AddToEndSingleStrategy a reattached view receives only the most recent call of each
 * method.
 */
package app.fire.content.view;

import java.util.List;

import app.firebutton.model.FireButtonCommentsInteractor;
import app.firebutton.model.FireButtonInteractor;
import biz.i20.ellero.model.EmojiData;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The fire button of a live broadcast with its emoji: button state, emoji circle state, the state
 * of single emoji (on the button and in the comment input) and the emoji list.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface DetailView {
    void setButtonState(FireButtonInteractor.FireButtonState state);

    void setEmojiState(FireButtonInteractor.EmojiListState listState);

    /**
     * Restyles one emoji of the button's circle, found by tag; updateCommentEmojiState does the
     * same for the comment input's emoji with that input's own state type.
     */
    void updateEmojiState(String emojiTag, FireButtonInteractor.EmojiState state);

    void updateCommentEmojiState(String emojiTag, FireButtonCommentsInteractor.EmojiState state);

    void setEmojiList(List<EmojiData> emojiList);
}
