/*
 * Abstract binding base whose public view is the imageLabel text view; the constructor passes the
 * component, root and local field count to ViewDataBinding and then stores that label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

	// views
	public final TextView imageLabel;

	protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView img
		, TextView imageLabel
		) {
		super(bindingComponent, root, localFieldCount);
		this.imageLabel = imageLabel;
	}
}
