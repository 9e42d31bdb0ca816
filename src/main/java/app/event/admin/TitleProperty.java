/*
 * Kotlin property reference to Place.title, passed to joinToString as the transform so each place
 * in a chain is rendered by its title.
 */
package app.event.admin;

import app.place.util.Place;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

final class TitleProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new TitleProperty();

    @Override
    public String getName() {
        return "title";
    }

    @Override
    public String getSignature() {
        return "getTitle()Ljava/lang/String;";
    }

    @Override
    public Object get(Object obj) {
        // Casts the argument to Place, so any other type throws ClassCastException.
        return ((Place) obj).getTitle();
    }

    @Override
    public KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(Place.class);
    }
}
