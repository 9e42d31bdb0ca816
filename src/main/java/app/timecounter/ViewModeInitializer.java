/*
 * Lazily works out a counter's view mode by reading the component object's "viewMode" string and
 * matching it against each ViewMode id.
 */
package app.timecounter;

import biz.i20.data.database.entity.ComponentObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewModeInitializer extends Lambda<TimeCounterComponent.ViewMode> implements Function0<TimeCounterComponent.ViewMode> {
    final ComponentObject obj;

    ViewModeInitializer(ComponentObject componentObject) {
        super(0);
        this.obj = componentObject;
    }

    @Override
    public final TimeCounterComponent.ViewMode invoke() {
        TimeCounterComponent.ViewMode.ViewModeCompanion viewModeCompanion = TimeCounterComponent.ViewMode.Companion;
        // fromId compares exactly, so a value like "Banner" or any unknown text matches no mode
        // and throws NoSuchElementException rather than falling back to a default.
        String stringOrEmpty = this.obj.getStringOrEmpty("viewMode");
        return viewModeCompanion.fromId(stringOrEmpty);
    }
}
