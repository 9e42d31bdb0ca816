/*
 * Handles a click on one checkbox row by asking the choice view model to flip that row's checked
 * text and its selection entry.
 */
package app.dialog.choice;

import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.CheckedItemBinding;
import app.ui.binding.LinearBinding;

final class ItemClickListener implements View.OnClickListener {
    final Object item;
    final CheckedItemBinding itemBinding;
    final MultipleChoiceVm vm;

    ItemClickListener(Object item, CheckedItemBinding itemBinding, MultipleChoiceVm vm, LayoutInflater inflater, LinearBinding binding) {
				this.item = item;
				this.itemBinding = itemBinding;
				this.vm = vm;
    }

    @Override
    public final void onClick(View it) {
	// Passes the row's own CheckedTextView, so the toggle reads and sets the same view the user
	// tapped.
	MultipleChoiceVm.onItemClick(vm, item, itemBinding.checkedText);
    }
}
