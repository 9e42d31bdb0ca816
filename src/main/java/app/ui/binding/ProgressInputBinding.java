/*
 * Abstract binding base for an input row. It exposes a send image, a text field and a circular
 * progress view as public fields, keeps a SaaSEventListComponent in mPresenter for subclasses, and
 * requires them to implement setPresenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.saas.SaaSEventListComponent;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public abstract class ProgressInputBinding extends ViewDataBinding {

	// views
	public final ImageView send;
	public final EditText text;
	public final CircularProgressView progressCircular;
	// variables
	protected SaaSEventListComponent mPresenter;

	/**
	 * The views are assigned directly, with no checks, so they must arrive in the declared order.
	 */
	protected ProgressInputBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout
		, ImageView send
		, EditText text
		, CircularProgressView progressCircular
		) {
		super(bindingComponent, root, localFieldCount);
		this.send = send;
		this.text = text;
		this.progressCircular = progressCircular;
	}
	public abstract void setPresenter(SaaSEventListComponent Presenter);
}
