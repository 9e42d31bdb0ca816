/*
 * Abstract binding base for an editable row. It exposes the option value text and a
 * RemovableListenersEditText as public fields, and keeps an EditableTextItem in mItem for
 * subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.education.EditableTextItem;
import biz.i20.campuzcore.base.util.widget.RemovableListenersEditText;

public abstract class RemovableEditBinding extends ViewDataBinding {

	// views
	public final TextView optionValue;
	public final RemovableListenersEditText editText;
	// variables
	protected EditableTextItem mItem;

	protected RemovableEditBinding(Object bindingComponent, View root, int localFieldCount, TextView option_value
		, RemovableListenersEditText editText
		) {
		super(bindingComponent, root, localFieldCount);
		this.optionValue = option_value;
		this.editText = editText;
	}
}
