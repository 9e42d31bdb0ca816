/*
 * Lazily supplies the slider's starting page by reading the integer "position" setting from the
 * component object; invoke boxes the result.
 */
package app.screen.slider;

import biz.i20.data.database.entity.ComponentObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PositionProvider extends Lambda implements Function0 {
    final ComponentObject obj;

    public final int getPosition() {
        return obj.getInt("position");
    }

    PositionProvider(ComponentObject obj) {
        super(0);
        this.obj = obj;
    }

    @Override
    public Object invoke() {
        return getPosition();
    }
}
