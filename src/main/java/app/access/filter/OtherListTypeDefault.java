/*
 * Default list type function held by DataDelegates.OtherDelegates. Every collection of entities,
 * whether empty or full, gets a NamedEntityType built from an empty string, whatever the
 * collection holds. It stays that way until setDefineListType installs another function.
 */
package app.access.filter;

import java.util.Collection;

import app.event.util.spec.NamedEntityType;
import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default list type delegate: a type with an empty name for every collection
 */
    final class OtherListTypeDefault extends Lambda<NamedEntityType> implements Function1<Collection<EntityObject>, NamedEntityType> {
        public static final OtherListTypeDefault INSTANCE;

        OtherListTypeDefault() {
            super(1);
        }

        public final NamedEntityType createCollectionType(Collection<EntityObject> it) {
            // A null collection throws here instead of getting a type.
            Intrinsics.checkParameterIsNotNull(it, "it");
            // A new NamedEntityType is made on each call, and the collection's contents are never
            // read.
            return new NamedEntityType("");
        }

        @Override
        public NamedEntityType invoke(Collection<EntityObject> it) {
            return createCollectionType(it);
        }

        static {
            OtherListTypeDefault instance = new OtherListTypeDefault();
            INSTANCE = instance;
        }
    }
