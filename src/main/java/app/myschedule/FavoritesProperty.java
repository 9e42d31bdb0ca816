/*
 * Exposes the favorites getter of LocalFavorites as a Kotlin KProperty1, so code that takes a
 * property reference can read any receiver's favorites through the single shared INSTANCE.
 */
package app.myschedule;

import app.myschedule.favorites.model.LocalFavorites;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class FavoritesProperty extends PropertyReference1 {
	public static final KProperty1 INSTANCE = new FavoritesProperty();
	FavoritesProperty() {

	}
	@Override
	public Object get(Object receiver) {
		// The cast means any receiver that is not a LocalFavorites throws ClassCastException.
		return ((LocalFavorites) receiver).getFavorites();
	}
	@Override
	public String getName() {
		 return "favorites";
	}
	@Override
	public KDeclarationContainer getOwner() {
		 return Reflection.getOrCreateKotlinClass(LocalFavorites.class);
	}
	@Override
	public String getSignature() {
		 // This JVM descriptor must match the getter, which returns a HashSet.
		 return "getFavorites()Ljava/util/HashSet;";
	}
}
