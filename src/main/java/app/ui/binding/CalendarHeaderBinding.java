/*
 * Binds a day-cell layout whose root view is the day TextView, on top of
 * ZalveroCalendarDayBinding. It has no observable fields, and its executeBindings only clears the
 * dirty bits, so a rebind changes nothing on screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.comment.binding.BR;
import biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.DayViewContainer;
import biz.i20.campuzcore.databinding.ZalveroCalendarDayBinding;

/**
 * Binds a single day view; the header value is accepted but never used.
 */
public class CalendarHeaderBinding extends ZalveroCalendarDayBinding {

	/**
	 * Both tables are null because the layout has no includes and no id-mapped views.
	 */
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewIds = null;

	public CalendarHeaderBinding(DataBindingComponent bindingComponent, View root) {
	// One slot only: the root is the day text view.
	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
	}
	private CalendarHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[0]
			);
		// Clearing the day view's tag after mapBindings has read it, and then tagging the root,
		// lets the root later be looked up as this binding.
		this.day.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only bit 0x2 is set here, but any nonzero value makes hasPendingBindings report
				// true until executeBindings resets it.
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id returns false, so the caller learns that the variable does not belong to
		// this layout.
		if (BR.variable == variableId) {
			setHeader((DayViewContainer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setHeader(DayViewContainer Header) {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
}
