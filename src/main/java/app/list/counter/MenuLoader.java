package app.list.counter;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.wrap.menu.Menu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazily wraps the component's menu data.
final class MenuLoader extends Lambda<Menu> implements Function0<Menu> {
    final ComponentObject obj;

    MenuLoader(ComponentObject obj) {
        super(0);
        this.obj = obj;
    }

    @Override
    public final Menu invoke() {
        // Runs on the first getMenu call only. The lazy delegate caches the result, so one Menu
        // exists per item.
        return new Menu(this.obj.getEntity());
    }
}
