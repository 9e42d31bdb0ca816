/*
 * Sets a row's background to the selected-item colour when highlighted and to white otherwise.
 */
package app.meeting.component;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.databinding.ColorRes;

/**
 * Marks a list row that needs the user's attention (a meeting invitation not answered yet) with the
 * selected-item background.
 */
public final class HighlightRenderer {
    private HighlightRenderer() {
    }

    public static void applyHighlight(boolean highlighted, ViewGroup root) {
        if (highlighted) {
            root.setBackgroundColor(ContextCompat.getColor(root.getContext(), ColorRes.component_item_selected_bg));
        } else {
            // Resetting to white matters: without it a root highlighted once would keep the colour
            // after it no longer should.
            root.setBackgroundColor(ContextCompat.getColor(root.getContext(), android.R.color.white));
        }
    }
}
