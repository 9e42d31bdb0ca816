/*
 * Moxy view that the presenter drives to render the broadcast comment input's counter, limit, send
 * button and emoji row; when a view reattaches, it gets back the last call of each setter.
 */
package app.fire.content.view;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The comment input of a live broadcast: length counter, send button and emoji row.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ContentView {
    void setCommentCurrentLength(int currentCommentLength);

    void setCommentMaxLength(int maxCommentLength);

    void setCommentSendButtonEnabled(boolean enabled);

    void showCommentEmoji(boolean show);

    /**
     * Skipped rather than stored, so only the view attached at that moment sees the success
     * signal; it is never replayed.
     */
    @StateStrategyType(SkipStrategy.class)
    void showSendCommentSuccess();
}
