/*
 * Abstract binding base exposing cancel, rating bar and label views, with a RatingDialog kept in
 * mState for subclasses and an abstract setRating they must implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.RatingDialog;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class RatingBinding extends ViewDataBinding {

	// views
	public final TextView cancel;
	public final MaterialRatingBar rating;
	public final TextView label;
	// variables
	protected RatingDialog mState;

	/**
	 * cancel, label and ratingText are all TextViews, so swapped arguments compile without
	 * complaint.
	 */
	protected RatingBinding(Object bindingComponent, View root, int localFieldCount, TextView cancel
		, MaterialRatingBar rating
		, TextView label
		, TextView ratingText
		) {
		super(bindingComponent, root, localFieldCount);
		this.cancel = cancel;
		this.rating = rating;
		this.label = label;
	}
	public abstract void setRating(RatingDialog Rating);
}
