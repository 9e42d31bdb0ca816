/*
 * Keeps the list of user ids picked for a push as one addressee choice. goPickValue opens a user
 * picker seeded with the current ids, and its callback stores the picked set and tells the parent
 * fragment. The list is then written into EventData or read back from it. Whether it is empty
 * decides somethingSelected and, in readFrom, the selected flag.
 */
package app.fenririo.addressee.special;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.StringIds;
import app.push.request.EventData;
import app.push.confirm.PushTextFormatter;
import app.push.workshop.option.addressee.AddresseeFragment;
import app.push.workshop.option.addressee.option.AddresseeOption;
import app.picker.userreltype.UserPickerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class SpecialAddresseeOption extends AddresseeOption {
    private final int titleResId = StringIds.select_from_list;
    /**
     * Starts empty, so a new option reports nothing selected until ids are picked or read from a
     * push.
     */
    private List<Integer> selectedUserIds = new ArrayList<Integer>();

    public SpecialAddresseeOption(final AddresseeFragment parent) {
        super(parent);
    }

    private final void applySelection(final Set<Integer> ids) {
        // Replaces the list rather than mutating it, then tells the parent so it can refresh;
        // kotlin.collections.CollectionsKt.toList is used as it stands on the picked set.
        selectedUserIds = kotlin.collections.CollectionsKt.toList(ids);
        getParent().onOptionSelectedByUser(this);
    }

    @java.lang.Override()
    public int getTitle() {
        return titleResId;
    }

    @java.lang.Override()
    public void goPickValue() {
        // The picker gets its own copy of the current ids. Its result reaches applySelection
        // through the lambda, which must return Unit to satisfy the Kotlin callback type.
        DialogFragment dialog = UserPickerDialog.Companion.newInstance(new ArrayList<>(selectedUserIds), (Set<Integer> ids) -> {
            applySelection(ids);
            return Unit.INSTANCE;
        });
        FragmentActivity activity = getParent().getActivity();
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    @java.lang.Override()
    public boolean somethingSelected() {
        return !selectedUserIds.isEmpty();
    }

    @java.lang.Override()
    public void clear() {
        // Only resets the ids; unlike applySelection it does not notify the parent.
        selectedUserIds = new ArrayList<>();
    }

    @java.lang.Override()
    public void writeTo(final EventData push) {
        push.setUserIds(selectedUserIds);
    }

    @java.lang.Override()
    public void readFrom(final EventData push) {
        setSelected(!(selectedUserIds = push.getUserIds()).isEmpty());
    }

    @java.lang.Override
    public CharSequence getDisplayValue() {
        CharSequence sequence = PushTextFormatter.instance.formatAddresseeCount(selectedUserIds);
        return sequence == null ? getDefaultDisplayValue() : sequence;
    }
}
