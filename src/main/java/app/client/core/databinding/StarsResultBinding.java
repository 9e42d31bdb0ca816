/*
 * Base binding for a poll's star result. It holds a title and a rating bar, and a stars model as
 * its variable. The concrete binding implements the setter; no getter is declared here.
 */
package app.client.core.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import zalvero.component.vote.v2.StarsResultVm;

/**
 * Base binding of partial_poll_result_stars: the star rating result of a poll answer.
 */
public abstract class StarsResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final RatingBar stars;

    /**
     * Starts null and is assigned through setStarsModel in the concrete binding.
     */
    @Bindable
    protected StarsResultVm mStarsModel;

    protected StarsResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, RatingBar stars) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.stars = stars;
    }

    /**
     * Accepts null.
     */
    public abstract void setStarsModel(@Nullable StarsResultVm starsModel);
}
