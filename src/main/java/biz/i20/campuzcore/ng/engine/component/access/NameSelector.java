/*
 * One-argument Kotlin function that maps an entity to its "name" string; the user dialog uses it
 * to turn role entities into display text.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NameSelector extends Lambda<String> implements Function1<EntityObject, String> {
    public static final NameSelector INSTANCE = new NameSelector();

    NameSelector() {
        super(1);
    }

    @Override
    public final String invoke(EntityObject it) {
        return it.getString("name");
    }
}
