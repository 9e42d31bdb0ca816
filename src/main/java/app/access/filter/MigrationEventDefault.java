/*
 * Default migration handler held by DataDelegates.MigrationDelegates: it takes each database
 * object passed during migration and leaves it untouched.
 */
package app.access.filter;

import io.realm.DynamicRealmObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Default migration delegate: does nothing
 */
    final class MigrationEventDefault extends Lambda<Unit> implements Function1<DynamicRealmObject, Unit> {
        public static final MigrationEventDefault INSTANCE;

        MigrationEventDefault() {
            super(1);
        }

        public final void migrate(DynamicRealmObject it) {
            // Only checks for null; the object is neither read nor changed.
            Intrinsics.checkParameterIsNotNull(it, "it");
        }

        @Override
        public Unit invoke(DynamicRealmObject it) {
            migrate(it);
            // Function1 must return a value, so Unit.INSTANCE stands in as the empty result once
            // migrate has run.
            return Unit.INSTANCE;
        }

        static {
            MigrationEventDefault instance = new MigrationEventDefault();
            INSTANCE = instance;
        }
    }
