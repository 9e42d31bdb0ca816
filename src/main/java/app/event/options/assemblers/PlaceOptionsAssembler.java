package app.event.options.assemblers;

import android.content.Context;

import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.databinding.ViewIds;
import app.option.model.Option;
import app.place.entity.section.PlaceEntityComponent;
import app.place.util.Place;
import app.place.util.PlaceUtils;
import app.settings.AppConfig;

import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the option list for a place as a share, map, room, floor, route sequence, where each
 * entry is added only when its condition holds. Share and route are bound to the shared component.
 * Map, room and floor wrap the action object that PlaceUtils builds, and they are skipped when
 * that object is null. The list can come back empty.
 */
public final class PlaceOptionsAssembler extends OptionsAssembler<Place> {
    /**
     * The receiver bound into every ShareAction and RouteAction this assembler creates, so
     * choosing either option acts on this component.
     */
    private final PlaceEntityComponent component;

    public PlaceOptionsAssembler(PlaceEntityComponent component) {
        this.component = component;
    }

    private final boolean isShowRouteOnPlaceScreenEnabled() {
        return AppConfig.Companion.getInstance().getShowRouteOnPlaceScreen();
    }

    private final boolean canShowRoute(Place place) {
        // Both coordinates must be present. With a latitude set but a null longitude, no route
        // option is added.
        return place.getLatitude() != null && place.getLongitude() != null;
    }

    private final boolean isShowShareOnPlaceScreenEnabled() {
        return AppConfig.Companion.getInstance().getShowShareOnPlaceScreen();
    }

    @Override
    public List<Option> assemble(Context ctx, EntityObject entity) {
        // Wraps the raw entity in a Place and delegates to the typed overload, so both entry
        // points produce the same list.
        return assemble(ctx, new Place(entity));
    }

    public List<Option> assemble(Context ctx, Place entityWrapper) {
        // A fresh list is built on each call, and the order of the adds below fixes the order of
        // the options.
        List<Option> list = new ArrayList<>();
        // Share depends only on the config flag and not on any data of the place.
        if (isShowShareOnPlaceScreenEnabled()) {
            list.add(new Option(
                    ViewIds.option_place_share,
                    DrawableIds.ic_share_standart,
                    ctx.getString(StringIds.share),
                    new ShareAction(component)
            ));
        }
        // A null result means the place has no building action, so no map option is added.
        DCActionObject mapActionObject = PlaceUtils.instance.createActionForBuilding(entityWrapper);
        if (mapActionObject != null) {
            list.add(new Option(
                    ViewIds.option_place_map,
                    DrawableIds.ic_google_map_marker_stroked,
                    ctx.getString(StringIds.place_option_to_map),
                    new MapAction(mapActionObject)
            ));
        }
        // A null result from the room lookup leaves out the room option.
        DCActionObject roomActionObject = PlaceUtils.instance.createActionForRoom(entityWrapper);
        if (roomActionObject != null) {
            list.add(new Option(
                    ViewIds.option_place_indoor2,
                    DrawableIds.indoor_menu2,
                    ctx.getString(StringIds.place_option_on_room),
                    new RoomAction(roomActionObject)
            ));
        }
        // The floor option follows the same rule: it is added only when an action object comes
        // back.
        DCActionObject floorActionObject = PlaceUtils.instance.createActionForFloor(entityWrapper);
        if (floorActionObject != null) {
            list.add(new Option(
                    ViewIds.option_place_indoor,
                    DrawableIds.indoor_menu,
                    ctx.getString(StringIds.place_option_on_floor),
                    new FloorAction(floorActionObject)
            ));
        }
        // Both the config flag and the coordinates are required. Because && short-circuits, the
        // coordinates are not read at all when the flag is off.
        if (isShowRouteOnPlaceScreenEnabled() && canShowRoute(entityWrapper)) {
            list.add(new Option(
                    ViewIds.option_place_route,
                    DrawableIds.ic_route,
                    ctx.getString(StringIds.component_place_entity_make_route),
                    new RouteAction(component)
            ));
        }
        return list;
    }
}
