/*
 * A map step in AssetLoader's chain that keeps only the first entity from the list the parser
 * returns.
 */
package app.asset.loader;

import biz.i20.data.database.model.DCEntityModel;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

final class EntityListMapper<T, R> implements Function {
    public static final EntityListMapper INSTANCE = new EntityListMapper();

    @NotNull
    public final DCEntityModel firstEntity(@NotNull List it) {
        DCEntityModel first = (DCEntityModel) CollectionsKt.first(it);
        return first;
    }

    @Override
    public Object apply(Object o) {
        return firstEntity((List) o);
    }
}
