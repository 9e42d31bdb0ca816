/*
 * Queries Realm for screen components and wraps the first match for callers, returning null when
 * none exists; one shared instance serves every call because it keeps no state.
 */
package app.engine.manager;

import app.event.util.FieldJoiner;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.model.ScreenComponent;
import io.realm.Realm;
import io.realm.RealmQuery;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Finds the screen that contains a "fire_conspect" view component.
 */
final class ScreenComponentLoader extends Lambda<DCScreenComponentObject> implements Function1<Realm, DCScreenComponentObject> {
    public static final ScreenComponentLoader instance = new ScreenComponentLoader();

    ScreenComponentLoader() {
        super(1);
    }

    @Override
    public final DCScreenComponentObject invoke(Realm realm) {
        RealmQuery<ScreenComponent> query = realm.where(ScreenComponent.class);
        query.equalTo("type", "screen");
        // The filter follows a nested path through the screen's regions down to their view
        // components, rather than the screen's own type.
        query.equalTo(FieldJoiner.INSTANCE.getField("regions", "viewComponents", "type"), "fire_conspect");
        ScreenComponent screenComponent = query.findFirst();
        // findFirst gives null when nothing matches, and that null is passed straight back to the
        // caller.
        if (screenComponent != null) {
            return new DCScreenComponentObject(screenComponent);
        }
        return null;
    }

}
