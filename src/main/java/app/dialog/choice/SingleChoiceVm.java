/*
 * Builds the body of a single-choice dialog. createView inflates a radio group with one row per
 * item, labelled through the mapper, with the initial item checked. Tapping a row goes through
 * ItemClickListener and selectItem into setSelected, which records the choice and enables the
 * accept button on the first choice. Accept hands the current choice to the listener. createView
 * must run before any row is clicked, because setSelected uses the binding that createView sets.
 */
package app.dialog.choice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.ui.binding.RadioFormBinding;
import app.ui.binding.RadioRowBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleChoiceVm<T> {
    private final List<T> items;
    private final Function1<T, Unit> onSelectedListener;
    private final T initialSelected;
    private final Function1<T, String> mapper;

    /**
     * Starts as initialSelected and is reset to it by each createView call. After that only
     * setSelected changes it.
     */
    private T curSelected;


    private RadioFormBinding binding;

    /**
     * @param onSelectedListener is called with the current selection when the accept button is clicked.
     * @param items              the items
     * @param initialSelected    if unset the ok button is disabled initially, else ok is enabled
     * @param mapper             transforms an item into an string
     */
    public SingleChoiceVm(Function1<? super T, Unit> onSelectedListener, List<? extends T> items, T initialSelected, Function1<? super T, String> mapper) {
        // These unchecked casts narrow the wildcard types to T so they can be invoked with T. The
        // list is stored as given, so changes the caller makes later show up in the next
        // createView.
        this.onSelectedListener = (Function1<T, Unit>) onSelectedListener;
        this.items = (List<T>) items;
        this.initialSelected = initialSelected;
        this.mapper = (Function1<T, String>) mapper;
        this.curSelected = initialSelected;
    }

    public SingleChoiceVm() {
        // Defaults are a listener that ignores the choice, an empty list, no initial item (so
        // accept starts disabled), and String.valueOf labels, so a null item shows as "null".
        this(NoOpSelectListener.INSTANCE, new ArrayList<>(), null, ToStringMapper.INSTANCE);
    }


    private void fireSelected() {
        onSelectedListener.invoke(curSelected); //i am not null if the OK button is enabled
    }

    private void setSelected(T selected) {
        // The button is enabled only on the change from no choice to a choice. Nothing here
        // disables it again.
        if (curSelected == null) {
            binding.accept.setEnabled(true);
        }
        this.curSelected = selected;
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.saas_single_choice, container, false);
        // A new view shows the initial item as chosen, so the selection starts from it again.
        this.curSelected = initialSelected;
        binding.radioGroup.removeAllViews();

        int index = 0;
        for (T item : items) {
            RadioRowBinding radioBtn = DataBindingUtil.inflate(inflater,
                    LayoutIds.saas_single_choice_rb_item, binding.radioGroup, false);
            radioBtn.text.setText(mapper.invoke(item));
            // areEqual treats two nulls as equal and otherwise uses equals, so a row is checked
            // when its item equals initialSelected.
            radioBtn.text.setChecked(Intrinsics.areEqual(initialSelected, item));

            radioBtn.text.setOnClickListener(new ItemClickListener(item, this, inflater));
            // Each row's id is its position in items: 0, 1, 2 and so on.
            radioBtn.text.setId(index++);

            binding.radioGroup.addView(radioBtn.getRoot());
        }

        binding.accept.setOnClickListener(v -> fireSelected());
        // With no initial item, accept stays off until the first row click reaches setSelected.
        binding.accept.setEnabled(initialSelected != null);

        return binding.getRoot();
    }

    static final class ItemClickListener implements View.OnClickListener {
        final Object item;
        final SingleChoiceVm owner;

        ItemClickListener(Object item, SingleChoiceVm owner, LayoutInflater inflater) {
            this.item = item;
            this.owner = owner;
        }

        @Override
        public final void onClick(View view) {
            SingleChoiceVm.selectItem(owner, item);
        }
    }

    /**
     * ItemClickListener calls this. The raw type lets any Object reach setSelected without a type
     * check.
     */
    public static void selectItem(final SingleChoiceVm vm, Object item) {
        vm.setSelected(item);
    }

    public static void fireSelectedOf(final SingleChoiceVm vm) {
        vm.fireSelected();
    }

    /**
     * Default listener: takes the choice, discards it and returns Unit.
     */
    static final class NoOpSelectListener extends Lambda implements Function1 {
        public static final NoOpSelectListener INSTANCE = new NoOpSelectListener();

        NoOpSelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            ignore(o);
            return Unit.INSTANCE;
        }

        public final void ignore(Object o) {
        }
    }

    static final class ToStringMapper extends Lambda implements Function1 {
        public static final ToStringMapper INSTANCE = new ToStringMapper();

        ToStringMapper() {
            super(1);
        }

        @Override
        public final String invoke(Object it) {
            return String.valueOf(it);
        }
    }
}
