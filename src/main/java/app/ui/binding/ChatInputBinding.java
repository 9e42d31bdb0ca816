/*
 * Binds the chat screen layout and shows or hides the messages view from the component's
 * inputVisible flag; fourteen views are mapped, among them one included input layout. Calling
 * setComponent, or a change to the registered observable, sets a dirty bit and requests a rebind.
 * executeBindings then reads getOInputVisible(), re-registers it in local slot 1 and applies
 * ViewBindings.setVisible. The included editPostInfo binding is invalidated, checked for pending
 * work and executed together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.stfalcon.chatkit.messages.MessagesList;

import app.comment.binding.BR;
import app.main.ui.R;
import biz.i20.campuzcore.ng.engine.component.channel.discussion.ChannelComponent;
import app.profile.education.ObservableBoolProperty;
import app.comment.binding.ViewBindings;

public class ChatInputBinding extends MessagesBinding {

	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewIds;
	static {
		// Slot 1 holds the layout that contains the include of component_channel_input_edit, whose
		// binding lands in slot 2; the size 14 matches the slot count passed to mapBindings.
		includes = new ViewDataBinding.IncludedLayouts(14);
		includes.setIncludes(1
			, new String[] {"component_channel_input_edit"}
			, new int[] {2}
			, new int[] {R.layout.component_channel_input_edit});
		viewIds = new SparseIntArray();
		// Each entry maps a view id to its slot index, so bindings[3] through bindings[13] in the
		// constructor are these views.
		viewIds.put(R.id.refresh_layout, 3);
		viewIds.put(R.id.list, 4);
		viewIds.put(R.id.component_list_no_data_container, 5);
		viewIds.put(R.id.component_list_no_data_refresh, 6);
		viewIds.put(R.id.component_list_no_data_text, 7);
		viewIds.put(R.id.add_image, 8);
		viewIds.put(R.id.input_substrate, 9);
		viewIds.put(R.id.attachments, 10);
		viewIds.put(R.id.attachment_divider, 11);
		viewIds.put(R.id.input, 12);
		viewIds.put(R.id.action, 13);
	}
	// views
	private final ConstraintLayout rootLayout;

	public ChatInputBinding(DataBindingComponent bindingComponent, View root) {
	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
	}
	private ChatInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of local observable slots, matching the two cases in onFieldChange.
		super(bindingComponent, root, 2
			, (ImageView) bindings[13]
			, (ImageView) bindings[8]
			, (View) bindings[11]
			, (RecyclerView) bindings[10]
			, (RelativeLayout) bindings[5]
			, (ImageView) bindings[6]
			, (TextView) bindings[7]
			, (InfoRowBinding) bindings[2]
			, (EditText) bindings[12]
			, (View) bindings[9]
			, (ConstraintLayout) bindings[1]
			, (MessagesList) bindings[4]
			, (SwipyRefreshLayout) bindings[3]
			);
		this.messages.setTag(null);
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
		// Pending work in the included binding also counts, so a caller waiting for this binding
		// to settle covers the input area too.
		if (editPostInfo.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x8 lies inside the 0xe mask of executeBindings, so a full invalidation
				// always recomputes visibility.
				dirtyFlags = 0x8L;
		}
		editPostInfo.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.variable == variableId) {
			setComponent((ChannelComponent) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setComponent(ChannelComponent Presenter) {
		this.mComponent = Presenter;
		synchronized(this) {
			// Bit 0x4 marks the presenter as changed; notifyPropertyChanged informs observers of
			// this binding, and requestRebind schedules executeBindings.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.variable);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeInputState((InfoRowBinding) object, fieldId);
			case 1 :
				return onChangeEditState((ObservableBoolProperty) object, fieldId);
		}
		return false;
	}
	private boolean onChangeInputState(InfoRowBinding InputState, int fieldId) {
		if (fieldId == BR.value) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeEditState(ObservableBoolProperty EditState, int fieldId) {
		if (fieldId == BR.value) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The bits are copied and cleared under the lock, so a change that arrives while
			// bindings run sets fresh bits and causes another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ObservableBoolean channelActivityInputVisible = null;
		boolean presenterInputVisibleValue = false;
		ChannelComponent presenter = this.mComponent;

		if ((dirtyFlags & 0xeL) != 0) {
			// presenter.inputVisible
			channelActivityInputVisible = presenter != null ? presenter.getOInputVisible() : null;
			// Registering the current observable in slot 1 replaces any earlier one, so later
			// changes to it reach onFieldChange case 1 and set bit 0x2.
			updateRegistration(1, channelActivityInputVisible);
			// read presenter.inputVisible.value
			presenterInputVisibleValue = ((channelActivityInputVisible != null) ? channelActivityInputVisible.get() : false);
		}

		// Mask 0xe covers the editState, presenter and invalidation bits; bit 0x1 on its own does
		// not reach this branch.
		if ((dirtyFlags & 0xeL) != 0) {
			ViewBindings.setVisible(this.messages, presenterInputVisibleValue);
		}
		// The included binding is executed on every pass, whichever bits were set.
		ViewDataBinding.executeBindingsOn(editPostInfo);
	}
	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): inputState
		flag 1 (0x2L): editState
		flag 2 (0x4L): presenter
		flag 3 (0x8L): null
	flag mapping end*/
}
