/*
 * Alert dialog binding that passes the card's views up to CardDetailBinding2 and also exposes the
 * message and OK button under these two names.
 */
package app.lib.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CardDetailBinding2;
import com.google.android.material.card.MaterialCardView;

/**
 * Base binding of zalvero_alert_dialog under the name the alert window builder uses: icon, title,
 * the message and the OK button, named as the builder reads them. DialogCardBinding hands the views
 * over in its generated order (card, icon, message, ok, title).
 */
public abstract class AlertDialogBinding extends CardDetailBinding2 {

    protected AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card, ImageView icon, TextView message, Button ok, TextView title) {
        // The parent constructor takes the views as icon, title, ok, message, which differs from
        // this constructor's parameter order; keep both orders matched if either changes.
        super(_bindingComponent, _root, _localFieldCount, card, icon, title, ok, message);
        this.message = message;
        this.ok = ok;
    }

    @NonNull
    public final TextView message;

    @NonNull
    public final Button ok;
}
