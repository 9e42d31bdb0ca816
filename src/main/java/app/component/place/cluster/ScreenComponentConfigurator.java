package app.component.place.cluster;

import app.databinding.StringIds;
import app.paging.ScreenDslKt;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;

import app.access.filter.ContentManager;

import java.util.Collection;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {"\u0000\f\n\u0000\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003"}, d2 = {"<anonymous>", "", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "invoke"}, mv = {1, 1, 16})
final class ScreenComponentConfigurator extends Lambda implements Function1 {
    final ScreenActivity activity;
    final DCScreenComponentObject obj;
    
    ScreenComponentConfigurator(ScreenActivity activity, DCScreenComponentObject obj) { super(1); this.activity = activity; this.obj = obj; }

    public final void invoke(DCScreenComponentObject screenObject) {
        screenObject.set("name", (Object) activity.getString(StringIds.place_option_to_map));
        @Metadata(d1 = {"\u0000\f\n\u0000\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003"}, d2 = {"<anonymous>", "", "Lbiz/i20/data/database/object/DCRegionObject;", "invoke"}, mv = {1, 1, 16})
        final class RegionConfigurator extends Lambda implements Function1 {
            RegionConfigurator() {
                super(1);
            }

            public final void invoke(RegionObject region) {
                final class MapComponentConfigurator extends Lambda implements Function1 {
                    MapComponentConfigurator() {
                        super(1);
                    }

                    public final void invoke(ViewComponentObject component) {
                        // With an initial place, the map gets every place and focuses the initial one.
                        if (ScreenComponentConfigurator.this.obj.has("INITIAL_PLACE_ID")) {
                            component.setEntities(CollectionsKt.toMutableList((Collection) ContentManager.Companion.getInstance().getEntitiesByType("place")));
                            component.put("INITIAL_PLACE_ID", Integer.valueOf(ScreenComponentConfigurator.this.obj.getInt("INITIAL_PLACE_ID")));
                        } else {
                            component.setEntities(CollectionsKt.mutableListOf(new EntityObject[]{ScreenComponentConfigurator.this.obj.getEntity()}));
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((ViewComponentObject) o);
                        return Unit.INSTANCE;
                    }
                }
                ScreenDslKt.viewComponent(region, "map", new MapComponentConfigurator());
            }

            @Override
            public Object invoke(Object o) {
                invoke((RegionObject) o);
                return Unit.INSTANCE;
            }
        }
        ScreenDslKt.region(screenObject, "content", new RegionConfigurator());
    }

    @Override
    public Object invoke(Object o) {
        invoke((DCScreenComponentObject) o);
        return Unit.INSTANCE;
    }
}
