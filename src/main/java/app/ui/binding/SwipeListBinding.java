/*
 * Abstract binding base for a refreshable list screen. It exposes back, label, list, footerButton
 * and refreshLayout as public fields, keeps a SwipeListItem in mItem, and leaves setItem to
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.main.ui.engine.core.component.SwipeListItem;

public abstract class SwipeListBinding extends ViewDataBinding {

	// views
	public final Button back;
	public final TextView label;
	public final RecyclerView list;
	public final Button footerButton;
	public final SwipeRefreshLayout refreshLayout;
	// variables
	protected SwipeListItem mItem;

	protected SwipeListBinding(Object bindingComponent, View root, int localFieldCount, Button back
		, ImageView image
		, TextView label
		, RecyclerView list
		, ImageView noDataImg
		, TextView noDataLink
		, TextView noDataText
		, Button noDataBtn
		, SwipeRefreshLayout refreshLayout
		) {
		super(bindingComponent, root, localFieldCount);
		this.back = back;
		this.label = label;
		this.list = list;
		// footerButton is filled from the noDataBtn argument, so callers must pass that button in
		// the eighth view position.
		this.footerButton = noDataBtn;
		this.refreshLayout = refreshLayout;
	}
	public abstract void setItem(SwipeListItem item);
}
