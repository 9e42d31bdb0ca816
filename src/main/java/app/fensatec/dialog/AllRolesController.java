/*
 * Tracks whether role selecting is available, driven by a checkbox in the bound view. The
 * constructor seeds the current state from the initial value, bindTo checks the box and routes its
 * changes to onCheckChanged, and that method records the new state and forwards it to a single
 * replaceable callback.
 */
package app.fensatec.dialog;

import app.main.core.databinding.ViewRolePickerAllRolesControllerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AllRolesController {
    private final boolean initialRoleSelectingAvailable;
    private boolean curRoleSelectingAvailability;
    private Function1<? super Boolean, Unit> onRoleSelectAvailabilityChanged;

    public AllRolesController(boolean initialRoleSelectingAvailable) {
        this.initialRoleSelectingAvailable = initialRoleSelectingAvailable;
        // Until the box changes, the getter reports the constructor value.
        this.curRoleSelectingAvailability = this.initialRoleSelectingAvailable;
        // A no-op default lets onCheckChanged invoke the callback without a null check before a
        // setter call.
        this.onRoleSelectAvailabilityChanged = (Function1)AllRolesController.NoOpAvailabilityCallback.INSTANCE;
    }

    private final void onCheckChanged(boolean isChecked) {
        // The state is stored before the callback runs, so a callback that reads the getter sees
        // the new value.
        this.curRoleSelectingAvailability = isChecked;
        this.onRoleSelectAvailabilityChanged.invoke(isChecked);
    }

    public final void bindTo(ViewRolePickerAllRolesControllerBinding binding) {
        // This uses the initial value, not the current state, and runs before this listener is
        // attached.
        binding.checker.setChecked(this.initialRoleSelectingAvailable);
        binding.checker.setOnCheckedChangeListener((button, isChecked) -> onCheckChanged(isChecked));
    }

    /**
     * Replaces any earlier callback; only one is held at a time.
     */
    public final void setOnRoleSelectAvailabilityChanged(Function1<? super Boolean, Unit> onRoleSelectAvailabilityChanged) {
        this.onRoleSelectAvailabilityChanged = onRoleSelectAvailabilityChanged;
    }

    public final boolean getCurRoleSelectingAvailability() {
        return this.curRoleSelectingAvailability;
    }

    static final class NoOpAvailabilityCallback extends Lambda implements Function1 {
        public static final AllRolesController.NoOpAvailabilityCallback INSTANCE = new AllRolesController.NoOpAvailabilityCallback();

        NoOpAvailabilityCallback() {
            super(1);
        }

        /**
         * Ignores the value, so an unset callback does nothing.
         */
        public final void onAvailabilityChanged(boolean it) {
        }

        @Override
        public Object invoke(Object p1) {
            this.onAvailabilityChanged((Boolean)p1);
            return Unit.INSTANCE;
        }
    }
}
