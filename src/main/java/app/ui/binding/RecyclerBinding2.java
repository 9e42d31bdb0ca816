/*
 * Abstract binding base with a single public RecyclerView list, stored as given after the
 * component, root and field count go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

	// views
	public final RecyclerView list;

	protected RecyclerBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView list) {
		super(bindingComponent, root, localFieldCount);
		this.list = list;
	}
}
