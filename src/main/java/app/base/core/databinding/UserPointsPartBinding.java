/*
 * Gives the profile card binding a second type name for the user points part; it adds no views or
 * behaviour of its own.
 */
package app.base.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProfileCardBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Base binding of user_points_part under the name the user points part uses: the score section with
 * its score, progress and arrow; the part is the profile variable.
 */
public abstract class UserPointsPartBinding extends ProfileCardBinding {

    /**
     * Passes every argument straight to ProfileCardBinding in the same order and keeps none
     * itself.
     */
    protected UserPointsPartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, ConstraintLayout clickableArea, TextView score, ProgressBar scorePg, MaterialCardView scoreSection, TextView addressView) {
        super(_bindingComponent, _root, _localFieldCount, arrow, clickableArea, score, scorePg, scoreSection, addressView);
    }
}
