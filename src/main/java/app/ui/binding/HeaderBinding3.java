/*
 * Abstract binding base with no views that keeps a TimelineViewHolder in mViewHolder for
 * subclasses; its constructor only forwards to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.filter.viewmode.timeline.TimelineViewHolder;

public abstract class HeaderBinding3 extends ViewDataBinding {

	// variables
	protected TimelineViewHolder mViewHolder;

	protected HeaderBinding3(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
