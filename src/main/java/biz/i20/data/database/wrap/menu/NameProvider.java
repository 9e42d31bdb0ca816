/*
 * Supplies Menu's lazy name from the entity's name field. Menu.toString passes it to
 * LabelFormatter, which rejects a null name.
 */
package biz.i20.data.database.wrap.menu;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NameProvider extends Lambda<String> implements Function0<String> {
    final EntityObject entity;

    @Override
    public final String invoke() {
        return this.entity.getStringOrEmpty("name");
    }

    NameProvider(EntityObject entity) {
        super(0);
        this.entity = entity;
    }
}
