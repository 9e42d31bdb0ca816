package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.RatingDialog;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Base binding for a rating dialog with cancel, rating bar and rate control views.
 */
public abstract class RatingBinding extends ViewDataBinding {

	// views
	public final TextView cancel;
	public final MaterialRatingBar materialRatingBar;
	public final TextView rateController;
	// variables
	protected RatingDialog mState;

	/**
	 * The separate rating text view is accepted but not stored.
	 */
	protected RatingBinding(Object bindingComponent, View root, int localFieldCount, TextView cancel
		, MaterialRatingBar materialRatingBar
		, TextView rateController
		, TextView rating
		) {
		super(bindingComponent, root, localFieldCount);
		this.cancel = cancel;
		this.materialRatingBar = materialRatingBar;
		this.rateController = rateController;
	}
	/**
	 * The setter name differs from the stored state field, which the subclass fills.
	 */
	public abstract void setRating(RatingDialog Rating);
}
