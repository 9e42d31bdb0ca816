/*
 * Base binding that keeps a rating bar and its text view in public final fields, with no variable
 * declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Holds a rating bar and its text with no bound variable.
 */
public abstract class PartialPollStarsBinding extends ViewDataBinding {
    public final MaterialRatingBar ratingBar;
    public final TextView ratingText;

    protected PartialPollStarsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialRatingBar RatingBar
            , TextView RatingText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views are stored exactly as passed, without any null check.
        this.ratingBar = RatingBar;
        this.ratingText = RatingText;
    }
}
