/*
 * Abstract binding base that keeps the image view as its public field, after forwarding the
 * component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding4 extends ViewDataBinding {

	// views
	public final ImageView image;

	protected ImageBinding4(Object bindingComponent, View root, int localFieldCount, TextView error
		, ImageView image
		) {
		super(bindingComponent, root, localFieldCount);
		this.image = image;
	}
}
