/*
 * Joins a checklist view model with a confirm button and turns a confirm press into two calls.
 * createView inflates a layout that holds the checklist and the button, and bindTo fills the
 * checklist and wires the button. On a press, the current selection goes to the listener first and
 * the dismiss function runs after, so the listener gets the selection before the dialog closes.
 */
package app.dialog.choice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.ui.binding.ButtonBarBinding2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MultipleChoiceSelectVm<T> {

    private final MultipleChoiceVm<T> choiceVm;
    private final Function1<List<? extends T>, Unit> onSelectedListener;
    private final Function0<Unit> dismiss;


	public MultipleChoiceSelectVm(@NotNull Function1<? super List<? extends T>, Unit> onSelectedListener, @NotNull MultipleChoiceVm<T> choiceVm, @NotNull Function0<Unit> dismiss) {
            super();
		    // The wildcard listener type is cast to a fixed one so it can be stored; it is only
		    // called with the list from getCurSelected.
		    this.onSelectedListener = (Function1<List<? extends T>, Unit>) (Function1) onSelectedListener;
            this.choiceVm = choiceVm;
            this.dismiss = dismiss;
	}

    @Nullable
    public final View createView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        @NotNull ButtonBarBinding2 binding =
			DataBindingUtil.inflate(inflater, LayoutIds.saas_multiple_choice_select, container, false);

        bindTo(binding);
        return binding.getRoot();
    }

    public final void bindTo(@NotNull ButtonBarBinding2 binding) {
        choiceVm.bindTo(binding.innerItem);
        binding.button.setOnClickListener((View clicked) -> confirmSelection());
    }

	public static final SelectVmFactory factory = new SelectVmFactory();

	public static final class SelectVmFactory {

		private SelectVmFactory() {
		}

		@NotNull
		public <T> MultipleChoiceSelectVm<T> create(@NotNull Function1<? super List<? extends T>, Unit> onSelectedListener,
													@NotNull List<? extends T> items,
													@NotNull List<? extends T> initialSelected,
													@NotNull Function1<? super T, String> mapper,
													@NotNull Function0<Unit> dismiss) {
			// Each call builds a fresh choice model, so its selection starts as a copy of
			// initialSelected.
			final MultipleChoiceVm<T> vm = new MultipleChoiceVm<>(items, initialSelected, mapper);
			return new MultipleChoiceSelectVm<>(onSelectedListener, vm, dismiss);
		}

	}

    private final void confirmSelection() {
        // The live selection list is passed, not a copy, so the listener receives the same
        // ArrayList that the choice model edits.
        this.onSelectedListener.invoke(choiceVm.getCurSelected());
        this.dismiss.invoke();
    }
}
