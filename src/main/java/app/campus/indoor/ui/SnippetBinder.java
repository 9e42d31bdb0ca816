/*
 * Fills the indoor map's place snippet from the entity held by an EntityKeeper. bind writes
 * straight into the views rather than through binding variables, so it can be called again for
 * each newly picked place and simply overwrites the previous texts.
 */
package app.campus.indoor.ui;

import android.view.View;

import app.ui.binding.FrameTextsBinding;
import app.ui.component.DCComponent;
import biz.i20.data.database.entity.EntityObject;

/**
 * Shows the picked place of the indoor map in the component's info panel (place snippet): its name
 * and its description, the panel being made visible.
 */
public final class SnippetBinder {
    private final FrameTextsBinding snippet;

    /** The component owning the panel is not needed to fill it. */
    public SnippetBinder(DCComponent component, FrameTextsBinding snippet) {
        this.snippet = snippet;
    }

    public final void bind(EntityKeeper keeper) {
        EntityObject place = keeper.getEntity();
        snippet.titleText.setText(place.getStringOrEmpty("name"));
        String description = place.getStringOrEmpty("description");
        snippet.subtitleText.setText(description);
        // GONE also gives up the row's space, so a place without a description shows only its
        // title.
        snippet.subtitleText.setVisibility(description.isEmpty() ? View.GONE : View.VISIBLE);
        snippet.entityInfoSubstrate.setVisibility(View.VISIBLE);
    }
}
