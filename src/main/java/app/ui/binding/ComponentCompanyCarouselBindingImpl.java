/*
 * Binds a carousel layout by mapping the root, a ViewPager and two arrow ImageViews into slots and
 * handing the last three to the ViewPagerBinding base. A single dirty flag tracks pending work:
 * invalidateAll sets it during construction, executeBindings clears it, and hasPendingBindings
 * reports whether that has happened yet. The CompanyCarouselComponent passed under BR.variable is
 * accepted but kept nowhere.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.comment.binding.BR;
import app.main.ui.R;
import app.ui.carousel.CompanyCarouselComponent;

/**
 * Binds a pager layout with left and right arrows; it has no expressions.
 */
public class ComponentCompanyCarouselBindingImpl extends ViewPagerBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.pager, 1);
		viewIds.put(R.id.arrow_left, 2);
		viewIds.put(R.id.arrow_right, 3);
	}
	// views
	private final ConstraintLayout rootLayout;

	public ComponentCompanyCarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
	// Four slots: root, pager and the two arrows.
	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
	}
	private ComponentCompanyCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arrows go to the base constructor first (left from slot 2, right from slot 3) and
		// the pager from slot 1 goes last.
		super(bindingComponent, root, 0
			, (ImageView) bindings[2]
			, (ImageView) bindings[3]
			, (ViewPager) bindings[1]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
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
				// Bit 0x2 is only a pending marker; the binding pass has nothing to apply.
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id is refused, and the method returns false.
		if (BR.variable == variableId) {
			// The value is accepted and reported as set, but the setter stores nothing.
			setCallback((CompanyCarouselComponent) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setCallback(CompanyCarouselComponent Callback) {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Only clears the flags, so later pending checks report clean.
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
}
