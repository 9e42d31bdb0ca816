/*
 * Default favorite check held by DataDelegates.EntityDelegates until setFavorite replaces it: it
 * answers false for every non-null entity.
 */
package app.access.filter;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default favorite delegate: no entity is a favorite
 */
    final class EntityFavoriteDefault extends Lambda<Boolean> implements Function1<EntityObject, Boolean> {
        public static final EntityFavoriteDefault INSTANCE;

        EntityFavoriteDefault() {
            // Arity 1 matches the single argument of Function1.
            super(1);
        }

        public final boolean isFavorite(EntityObject it) {
            // A null entity throws here instead of getting false.
            Intrinsics.checkParameterIsNotNull(it, "it");
            return false;
        }

        @Override
        public Boolean invoke(EntityObject it) {
            // Boxes the primitive result into the Boolean that Function1 returns.
            return isFavorite(it);
        }

        static {
            EntityFavoriteDefault instance = new EntityFavoriteDefault();
            INSTANCE = instance;
        }
    }
