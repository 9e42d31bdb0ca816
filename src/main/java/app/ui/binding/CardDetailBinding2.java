/*
 * Abstract base for a card binding with icon, title, subtitle and action button views, driven by
 * an AlertDialogFragment passed through setCardDetail.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.alert.dialog.AlertDialogFragment;

public abstract class CardDetailBinding2 extends ViewDataBinding {

    public final android.widget.ImageView icon;

    public final android.widget.TextView title;

    public final android.widget.Button action;

    public final android.widget.TextView subtitle;

    protected CardDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView card, android.widget.ImageView icon, android.widget.TextView title, android.widget.Button action, android.widget.TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.action = action;
        this.subtitle = subtitle;
    }

    /**
     * No field for this value is declared here, so each concrete binding decides what it stores
     * and when it rebinds.
     */
    public abstract void setCardDetail(AlertDialogFragment cardDetail);
}
