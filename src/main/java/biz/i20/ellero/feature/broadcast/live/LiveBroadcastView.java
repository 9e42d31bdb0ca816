/*
 * Declares the live broadcast screen's view, which joins BaseView, ContentView and DetailView with
 * its own calls for likes, titles, the button overlay and new marks.
 */
package biz.i20.ellero.feature.broadcast.live;

import biz.i20.ellero.base.component.BaseView;

import app.fire.content.view.ContentView;
import app.fire.content.view.DetailView;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface LiveBroadcastView extends BaseView, ContentView, DetailView {
    /**
     * SkipStrategy means these mark notices reach only the views attached at call time and are
     * never replayed.
     */
    @StateStrategyType(value = SkipStrategy.class)
    void showNewFireMarkCreated();

    @StateStrategyType(value = SkipStrategy.class)
    void showNewEmojiMarkCreated(String mark);

    void setLikesCount(int count);

    void setBroadcastTitle(String title);

    void showButtonOverlay(boolean show);

    void setTitle(int res);
}
