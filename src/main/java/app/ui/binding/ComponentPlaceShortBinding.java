/*
 * Abstract base for bindings of a card layout; it keeps the card, its icon and its text as public
 * final fields for code to reach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing a card with its icon and text views.
 */
public abstract class ComponentPlaceShortBinding extends ViewDataBinding {

	// views
	public final CardView card;
	public final ImageView icon;
	public final TextView text;

	/**
	 * Views are stored in the same order as the constructor arguments.
	 */
	protected ComponentPlaceShortBinding(Object bindingComponent, View root, int localFieldCount, CardView card
		, ImageView icon
		, TextView text
		) {
		// localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field slots
		// by it.
		super(bindingComponent, root, localFieldCount);
		this.card = card;
		this.icon = icon;
		this.text = text;
	}
}
