package app.ui.place;

import app.place.util.Place;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Kotlin property reference to Place.title, used where a KProperty1 is expected.
 */
final class TitleAccessor extends PropertyReference1 {
    public static final KProperty1 TITLE_PROPERTY = new TitleAccessor();

    /**
     * @return the class that declares this property.
     */
    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Place.class);
    }

    /**
     * @return the name of this property.
     */
    @Override
    public String getName() {
        return "title";
    }

    /**
     * @return the signature descriptor of this property.
     */
    @Override
    public String getSignature() {
        // JVM descriptor: a getTitle method that takes no arguments and returns a String.
        return "getTitle()Ljava/lang/String;";
    }

    @Override
    public Object get(Object receiver) {
        // The receiver must be a Place, or the cast throws.
        return ((Place)receiver).getTitle();
    }
}
