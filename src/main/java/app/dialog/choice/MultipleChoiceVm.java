/*
 * Keeps the selection state of a checklist and renders one checkable row per item into a
 * container. bindTo inflates a row for each item, labels it through the mapper and marks it
 * checked when curSelected contains it. Each row's click comes back through onItemClick to
 * toggleItem, which flips the view and adds or removes the item. curSelected is the shared state
 * that the select view model reads on confirm.
 */
package app.dialog.choice;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CheckedTextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.ui.binding.CheckedItemBinding;
import app.ui.binding.LinearBinding;
import app.paging.BindingContextKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class MultipleChoiceVm<T> {

    public MultipleChoiceVm() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take defaults: empty items, empty
        // selection and the toString mapper.
        this(null, null, null, 7, null);
    }

    public MultipleChoiceVm(@NotNull List<? extends T> items, @NotNull List<? extends T> initialSelected, @NotNull Function1<? super T, String> mapper) {
			this.items = (List<T>) items;
			this.initialSelected = (List<T>) initialSelected;
			this.mapper = (Function1<T, String>) mapper;
			// The copy keeps toggles from changing the caller's list; added items go to the end,
			// so the order is initial items first, then clicks.
			this.curSelected = new ArrayList<>(this.initialSelected);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public MultipleChoiceVm(List items, List initialSelected, Function1 mapper, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 makes items an empty list and the mapper ToStringMapper, while
        // initialSelected is kept as given.
        this((mask & 1) != 0 ? new ArrayList() : items, (mask & 2) != 0 ? new ArrayList() : initialSelected, (mask & 4) != 0 ? ToStringMapper.INSTANCE : mapper);
    }

    public static final void onItemClick(MultipleChoiceVm vm, Object item, CheckedTextView ctv) {
        vm.toggleItem(item, ctv);
    }

    private void toggleItem(T item, CheckedTextView ctv) {
        // The new state is read from the view, so the list follows whatever the row showed before
        // the tap.
        boolean newChecked = !ctv.isChecked();
        ctv.setChecked(newChecked);
        if (newChecked) {
            getCurSelected().add(item);
        } else {
            getCurSelected().remove(item);
        }

    }

  private final List<T> items;

  private final List<T> initialSelected;

	private final Function1<T, String> mapper;
	private final ArrayList<T> curSelected;


@NotNull
public final ArrayList<T> getCurSelected () {
	 return this.curSelected;
}
public final void bindTo (@NotNull LinearBinding binding) {
	Context rootContext = BindingContextKt.getRootContext(binding);
		LayoutInflater inflater = BindingContextKt.toInflater(rootContext);
		// Old rows are removed first, so binding again does not add a second set.
		binding.itemContainer.removeAllViews();
		for (final T item: items) {
			CheckedItemBinding itemBinding = DataBindingUtil.inflate(inflater,
				LayoutIds.saas_multiple_choice_checkbox_item, binding.itemContainer, false);
			itemBinding.checkedText.setText(mapper.invoke(item));
			// Checked state comes from curSelected, so a rebind keeps toggles
			// made before it.
			itemBinding.checkedText.setChecked(curSelected.contains(item));
			itemBinding.checkedText.setOnClickListener(new ItemClickListener(item, itemBinding, this, inflater, binding));
				binding.itemContainer.addView(itemBinding.getRoot());
		}
}

}
