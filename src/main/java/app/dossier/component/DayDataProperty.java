/*
 * Kotlin property reference to ListResponse's data, read through getDataList(); DossierInteractor
 * hands the one shared instance to FunctionMapper to turn each dossier-parts response into its
 * list of day records.
 */
package app.dossier.component;

import app.network.response.ListResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class DayDataProperty extends PropertyReference1 {
    public static final KProperty1 dataProperty;
    @NotNull
    @Override
    public String getName() {
        return "data";
    }
    @NotNull @Override public String getSignature() {
        return "getData()Ljava/util/List;";
    }
    @NotNull @Override public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ListResponse.class);
    }

    /**
     * Casts the receiver, so a value that is not a ListResponse throws ClassCastException, and a
     * null receiver throws NullPointerException.
     */
    @Nullable @Override public Object get(@Nullable Object receiver) {
        return ((ListResponse)receiver).getDataList();
    }

    static {
        DayDataProperty property = new DayDataProperty();
        dataProperty = property;
    }
}
