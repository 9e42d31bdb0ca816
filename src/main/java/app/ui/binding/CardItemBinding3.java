/*
 * Abstract base for a card row binding that exposes its ConstraintLayout container plus image,
 * title and subtitle views for a PlaceAddressPart. The constructor only stores the four views, and
 * this class keeps no field for the card.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.PlaceAddressPart;

public abstract class CardItemBinding3 extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

    public final android.widget.ImageView expandingFormImage;

    public final android.widget.TextView expandingFormTitle;

    public final android.widget.TextView expandingFormSubtitle;

    protected CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cardLayout, android.widget.ImageView expandingFormImage, android.widget.TextView expandingFormTitle, android.widget.TextView expandingFormSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.expandingFormImage = expandingFormImage;
        this.expandingFormTitle = expandingFormTitle;
        this.expandingFormSubtitle = expandingFormSubtitle;
    }

    /**
     * The concrete binding handles storing the card and any rebind, since the base class declares
     * no field for it.
     */
    public abstract void setCard(PlaceAddressPart card);
}
