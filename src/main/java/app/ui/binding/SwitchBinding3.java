package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.fenririo.date.DateOption;

/**
 * Base binding with an included addressee layout and a switch, driven by a date handler.
 */
public abstract class SwitchBinding3 extends ViewDataBinding {

	// views
	public final AddresseeBinding addressRules;
	public final SwitchCompat switchView;
	// variables
	protected DateOption mHandler;

	protected SwitchBinding3(Object bindingComponent, View root, int localFieldCount, AddresseeBinding addressRules
		, SwitchCompat switch_
		) {
		super(bindingComponent, root, localFieldCount);
		this.addressRules = addressRules;
		// Registers the include as a child binding so it is invalidated and executed with this
		// one.
		this.setContainedBinding(addressRules);
		this.switchView = switch_;
	}
	public abstract void setHandler(DateOption Handler);
}
