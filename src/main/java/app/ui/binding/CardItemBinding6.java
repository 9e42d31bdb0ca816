/*
 * Abstract base binding for a card layout that exposes title and subtitle text, an image, two side
 * icons and the card view, and keeps a MediaBoxItem model for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.mediabox.MediaBoxItem;

public abstract class CardItemBinding6 extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView imageView;
    public final CardView cardView;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView subtitleText;
    // variable model: app.mediabox.MediaBoxItem
    protected MediaBoxItem model;

    /**
     * Takes seven views but stores only six; Space2 is accepted and then dropped, and the rest are
     * stored under lower-case names.
     */
    protected CardItemBinding6(Object _bindingComponent, View _root, int _localFieldCount
            , TextView TitleText
            , ImageView ImageView
            , CardView CardView
            , View Space2
            , ImageView IconLeft
            , ImageView IconRight
            , TextView SubtitleText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = TitleText;
        this.imageView = ImageView;
        this.cardView = CardView;
        this.iconLeft = IconLeft;
        this.iconRight = IconRight;
        this.subtitleText = SubtitleText;
    }
}
