/*
 * Holds whether role selection is available and keeps it in step with a check box. bindTo shows
 * the current value and installs a listener that updates the field and notifies
 * onRoleSelectAvailabilityChanged. The box is the inverse of the field: checked means all roles,
 * so no roles can be picked.
 */
package app.fensatec.dialog;

import android.widget.CompoundButton;

import app.main.core.databinding.ViewRolePickerAllRolesControllerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "all roles" switch of the role picker: on means every role (no choice of roles), off makes
 * the role list available; listeners hear whether the role choice is available.
 */
public final class AllRolesControllerVm {
    /**
     * True when the user may pick roles; the check box shows the opposite.
     */
    private boolean curRoleSelectingAvailability;
    private Function1<? super Boolean, Unit> onRoleSelectAvailabilityChanged;

    public AllRolesControllerVm(boolean initialRoleSelectingAvailable) {
        this.curRoleSelectingAvailability = initialRoleSelectingAvailable;
    }

    public final boolean getCurRoleSelectingAvailability() {
        return curRoleSelectingAvailability;
    }

    public final void setOnRoleSelectAvailabilityChanged(Function1<? super Boolean, Unit> listener) {
        this.onRoleSelectAvailabilityChanged = listener;
    }

    public final void bindTo(ViewRolePickerAllRolesControllerBinding binding) {
        // Set before the listener is attached, so showing the initial state sends no notification.
        binding.checker.setChecked(!curRoleSelectingAvailability);
        binding.checker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean allRoles) {
                // For example, checking the box stores false, and the listener hears false.
                curRoleSelectingAvailability = !allRoles;
                // A listener is optional; without one, only the field changes. It is read at each
                // toggle, so a listener set after bindTo still hears later changes.
                if (onRoleSelectAvailabilityChanged != null) {
                    onRoleSelectAvailabilityChanged.invoke(curRoleSelectingAvailability);
                }
            }
        });
    }
}
