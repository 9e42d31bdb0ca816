/*
 * Abstract binding base exposing a text view, an image view and a label view, assigned in
 * constructor order after the component, root and field count go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

	// views
	public final TextView text;
	public final ImageView image;
	public final TextView label;

	protected TextImageBinding(Object bindingComponent, View root, int localFieldCount, TextView text
		, ImageView image
		, TextView label
		) {
		super(bindingComponent, root, localFieldCount);
		this.text = text;
		this.image = image;
		this.label = label;
	}
}
