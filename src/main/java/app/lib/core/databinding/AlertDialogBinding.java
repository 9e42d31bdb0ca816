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
 * the message and the OK button, named as the builder reads them.
 */
public abstract class AlertDialogBinding extends CardDetailBinding2 {

    protected AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card, ImageView icon, TextView title, Button action, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount, card, icon, title, action, subtitle);
        this.message = subtitle;
        this.ok = action;
    }

    @NonNull
    public final TextView message;

    @NonNull
    public final Button ok;
}
