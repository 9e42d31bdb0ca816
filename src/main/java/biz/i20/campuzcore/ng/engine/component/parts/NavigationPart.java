package biz.i20.campuzcore.ng.engine.component.parts;

import android.view.View;

import app.action.ActionHandler;
import app.databinding.StringIds;
import app.entity.factory.ActionResolver;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.text.StaticTextPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.BoldTextStyle;
import biz.i20.data.database.entity.EntityObject;

import java.util.List;

/**
 * "To the map" for an entity that has places: a tap opens the geo map of its places. Hidden when
 * the entity has none.
 */
public final class NavigationPart extends StaticTextPart {
    private final List<EntityObject> places;

    public NavigationPart(ViewComponent parentComponent) {
        this(parentComponent, parentComponent.getComponentObject().getEntity().getRelated("place"));
    }

    private NavigationPart(ViewComponent parentComponent, List<EntityObject> places) {
        super(parentComponent, new BoldTextStyle(),
                places.isEmpty() ? null : parentComponent.getCurrentActivity().getString(StringIds.place_option_to_map));
        this.places = places;
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActionHandler.handleAction(ActionResolver.INSTANCE.mapAction(places.get(0), places));
            }
        });
    }
}
