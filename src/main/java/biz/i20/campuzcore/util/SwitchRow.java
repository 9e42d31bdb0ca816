/*
 * A debug drawer Action whose getView builds a Switch labelled with the name and checked according
 * to value. It keeps value in step with the user's toggles before calling the optional listener.
 */
package biz.i20.campuzcore.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import io.palaima.debugdrawer.actions.Action;

/**
 * A named on/off switch in the debug drawer; its listener hears every change the user makes.
 */
public final class SwitchRow implements Action {

    public interface ToggleListener {
        void onChanged(boolean enabled);
    }

    private final String name;
    private final ToggleListener listener;
    /**
     * The last state set by the user or by setPendingValue; each new view starts from it.
     */
    private boolean value;

    public SwitchRow(String name, ToggleListener listener, boolean defaultValue) {
        this.name = name;
        this.listener = listener;
        this.value = defaultValue;
    }

    public SwitchRow(String name, ToggleListener listener) {
        this(name, listener, false);
    }

    /** The state shown when the row is built; the listener is not told. */
    public final void setPendingValue(boolean value) {
        // Only a view built later shows this value; a Switch that is already built keeps its
        // state.
        this.value = value;
    }

    @Override
    public View getView(LayoutInflater inflater, LinearLayout parent) {
        Switch view = new Switch(parent.getContext());
        view.setText(name);
        view.setChecked(value);
        // Attached after setChecked, so setting the initial state does not reach the listener.
        view.setOnCheckedChangeListener((button, checked) -> {
            value = checked;
            if (listener != null) {
                listener.onChanged(checked);
            }
        });
        return view;
    }
}
