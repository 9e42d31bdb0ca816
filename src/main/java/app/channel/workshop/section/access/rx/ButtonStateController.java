/*
 * Binds a pair of dialog button views to one positive ManagementButton. The negative view is
 * always disabled, unclickable and hidden. The positive view is shown and bound only when a
 * definition was given. bindButtons must run before refresh, because refresh relies on the
 * positive button already holding its view.
 */
package app.channel.workshop.section.access.rx;

import android.widget.Button;

import app.ui.util.ViewUtilsKt;

public final class ButtonStateController {
    private final ManagementButton positiveButton;
    
    // A button without a definition is disabled
    private final void applyButtonState(ManagementButton btnDef, Button view) {
        boolean enabled = btnDef != null;
        view.setEnabled(enabled);
        view.setClickable(enabled);
        ViewUtilsKt.setVisible(view, enabled);
        if (btnDef != null) {
            btnDef.bindWith(view);
        }
    }
    
    /**
     * Recalculate the [ManagementButton.isReadyEnabled] method and reset the [ManagementButton]
     * respectively
     */
    public final void refresh() {
        // Call this after the workshop model changes, so the enabled state follows the new model.
        positiveButton.invalidateReadyBtn();
    }
    
    public final void bindButtons(Button negativeButtonView, Button positiveButtonView) {
        // Passing null makes the negative view disabled, unclickable and hidden, and binds nothing
        // to it.
        applyButtonState((ManagementButton) null, negativeButtonView);
        applyButtonState(positiveButton, positiveButtonView);
    }
    
    public ButtonStateController(ManagementButton positiveBtn) {
        this.positiveButton = positiveBtn;
    }
}
