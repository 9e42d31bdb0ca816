package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.component.FireAuthComponent;

/**
 * Base for an input dialog binding with confirm and input fields, a send action and a footer.
 */
public abstract class DialogInputBinding extends ViewDataBinding {

	// views
	public final EditText confirm;
	public final EditText input;
	public final TextView send;
	public final TextView footer;
	// variables
	protected FireAuthComponent mViewModel;
	protected boolean mLoading;

	/**
	 * Image, hint, label and error views are taken but not kept as fields.
	 */
	protected DialogInputBinding(Object bindingComponent, View root, int localFieldCount
		, EditText confirm
		, ImageView image
		, EditText input
		, TextView inputHint
		, TextView label
		, TextView errorText
		, TextView send
		, TextView footer
		) {
		super(bindingComponent, root, localFieldCount);
		this.confirm = confirm;
		this.input = input;
		this.send = send;
		this.footer = footer;
	}
	/**
	 * The view model and loading flag are fed to the subclass's binding expressions.
	 */
	public abstract void setViewModel(FireAuthComponent viewModel);

	public abstract void setLoading(boolean loading);
}
