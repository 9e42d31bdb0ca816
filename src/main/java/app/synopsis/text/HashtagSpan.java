/*
 * Clickable span for one hashtag: a click builds a lookup action from the hashtag text and hands
 * it to ActionHandler.
 */
package app.synopsis.text;

import android.view.View;

import app.action.ActionHandler;
import app.entity.factory.ActionBuilder;
import app.ui.span.PressableSpan;

public final class HashtagSpan extends PressableSpan {

    final CharSequence hashtag;


    HashtagSpan(CharSequence hashtag, int linkColor, int pressedColor, int style, int normalColor, int normalPressedColor, int normalStyle) {
        super(linkColor, pressedColor, style);
        this.hashtag = hashtag;
    }

    @Override
    public void onClick(View widget) {
        // getTitle passes the part with its leading '#', so the lookup receives it unchanged, e.g.
        // '#tag'.
        ActionHandler.handleAction(ActionBuilder.showLookup(hashtag.toString()));
    }
}
