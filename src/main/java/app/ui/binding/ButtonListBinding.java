/*
 * Abstract binding base that exposes a border view, a save button and a list as public fields, and
 * leaves setting the MyProfileComponent presenter to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.education.MyProfileComponent;

public abstract class ButtonListBinding extends ViewDataBinding {

	// views
	public final View borderBtn;
	public final Button save;
	public final RecyclerView list;
	// variables
	protected MyProfileComponent viewModel;

	/**
	 * The three views are stored exactly as given, with no checks, so whoever builds the binding
	 * must pass them already resolved and in this order.
	 */
	protected ButtonListBinding(Object bindingComponent, View root, int localFieldCount, View borderBtn
		, Button save
		, RecyclerView list
		) {
		super(bindingComponent, root, localFieldCount);
		this.borderBtn = borderBtn;
		this.save = save;
		this.list = list;
	}
	public abstract void setPresenter(MyProfileComponent Presenter);
}
