// Stand-in for io.palaima.debugdrawer.actions.ButtonAction (DebugDrawer's actions module, which no
// registry serves): a button in the debug drawer that calls its listener when tapped.
package io.palaima.debugdrawer.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class ButtonAction implements Action {
    private final String name;
    private final Listener listener;

    public ButtonAction(String name, Listener listener) {
        this.name = name;
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater, LinearLayout parent) {
        Button button = new Button(parent.getContext());
        button.setText(name);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        return button;
    }

    public interface Listener {
        void onClick();
    }
}
