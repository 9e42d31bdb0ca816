/*
 * Builds an exhibit's screen from table-entity parts, which are created anew on every createView
 * call.
 */
package app.exhibit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.DCComponent;
import biz.i20.campuzcore.ng.engine.component.parts.ExpandableDescriptionPart;
import biz.i20.campuzcore.ng.engine.component.parts.MediasPart;
import biz.i20.campuzcore.ng.engine.component.table.TableEntityComponent;
import biz.i20.data.database.entity.ComponentObject;

/**
 * An exhibit's screen: its title, description and media (audio, video, galleries), then its
 * options.
 */
public final class ExhibitComponent extends TableEntityComponent {

    public ExhibitComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // The parts go to buildColumn in the order the class comment lists. The media part is
        // handed only the "audio", "video" and "assetGallery" kinds.
        return buildColumn(ctx, getTitlePart(), new ExpandableDescriptionPart(this),
                new MediasPart(this, java.util.Arrays.asList("audio", "video", "assetGallery")), getActionsPart());
    }
}
