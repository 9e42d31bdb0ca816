/*
 * Drives one addressee row: bind() wires an OptionBinding, and refresh() redraws the title, value
 * and toggle from the subclass's state. A row click or a checked toggle goes through pickValue(),
 * which may first ask the warning dialog before calling the subclass's goPickValue(). Unchecking
 * the toggle clears the choice. adjustTo() loads a push into the option and redraws it, and
 * modify() writes the option into a push.
 */
package app.push.workshop.option.addressee.option;

import android.view.View;

import app.databinding.StringIds;
import app.fenririo.addressee.warning.AddresseeOptionWarningDialog;
import app.mobile.core.databinding.OptionBinding;
import app.paging.AppContextKt;
import app.push.request.EventData;
import app.push.workshop.option.addressee.AddresseeFragment;
import timber.log.Timber;

/**
 * One way of choosing addressees in the addressee screen of the push workshop (roles, a list of
 * users): a row with the option's title, the chosen value and a toggle.
 */
public abstract class AddresseeOption {
    private final AddresseeFragment parent;
    /**
     * Null until bind() is called; refresh() does nothing before then.
     */
    private OptionBinding binding;
    /**
     * Set from somethingSelected() on each refresh(), and set to false when the toggle is switched
     * off.
     */
    private boolean selected;

    public AddresseeOption(AddresseeFragment parent) {
        this.parent = parent;
    }

    public final AddresseeFragment getParent() {
        return parent;
    }

    public abstract int getTitle();

    /** Lets the user choose the value (a dialog); the choice ends up in the parent. */
    public abstract void goPickValue();

    public abstract boolean somethingSelected();

    public abstract void clear();

    public abstract void writeTo(EventData push);

    public abstract void readFrom(EventData push);

    public abstract CharSequence getDisplayValue();

    public CharSequence getDefaultDisplayValue() {
        return AppContextKt.appContext().getString(StringIds.not_selected);
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void bind(OptionBinding binding) {
        this.binding = binding;
        binding.header.title.setText(getTitle());
        // Editability is read once here for the enabled state, but the row's click listener reads
        // it again on every click.
        boolean editable = parent.isEditable();
        binding.getRoot().setEnabled(editable);
        binding.toggle.setEnabled(editable);
        binding.getRoot().setOnClickListener(v -> {
            if (parent.isEditable()) {
                pickValue();
            }
        });
        binding.toggle.setOnClickListener(v -> onToggleClick());
        refresh();
    }

    private void onToggleClick() {
        // Runs after the toggle has already flipped, so checked means the user just turned it on;
        // it stays on while the picker is open.
        if (binding.toggle.isChecked()) {
            pickValue();
        } else {
            clear();
            selected = false;
        }
        // Runs right after pickValue() returns, before any dialog answer, and also after a clear.
        parent.invalidate();
    }

    /**
     * Picking a value while another option holds one first asks (AddresseeOptionWarningDialog: only one
     * option can be chosen); a refusal leaves the row as it was.
     */
    private void pickValue() {
        if (!parent.interceptOptionOverriding(this)) {
            goPickValue();
            return;
        }
        // Errors from the dialog stream are only logged.
        AddresseeOptionWarningDialog.INSTANCE.intercept(parent.requireContext()).subscribe(agreed -> {
            if (agreed) {
                goPickValue();
            } else {
                // On a refusal this resets the toggle from somethingSelected(), which undoes a
                // check the user just made.
                refresh();
            }
        }, Timber::e);
    }

    /** Shows the current value and state in the row. */
    public final void refresh() {
        if (binding == null) {
            return;
        }
        selected = somethingSelected();
        binding.header.value.setText(getDisplayValue());
        binding.toggle.setChecked(selected);
        binding.header.value.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public final void adjustTo(EventData push) {
        readFrom(push);
        refresh();
    }

    public final void modify(EventData push) {
        writeTo(push);
    }
}
