/*
 * Default for the multiplePrograms setting in DataDelegates: a function with no arguments that
 * always answers false until setMultiplePrograms swaps it out.
 */
package app.access.filter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default multiple programs delegate: false
 */
    final class MultiplateProgramsDefault extends Lambda<Boolean> implements Function0<Boolean> {
        public static final MultiplateProgramsDefault INSTANCE;

        MultiplateProgramsDefault() {
            // Arity 0, because Function0 takes no arguments.
            super(0);
        }

        @Override
        public Boolean invoke() {
            // The primitive false is boxed into Boolean here.
            return defaultMultiplePrograms();
        }

        public final boolean defaultMultiplePrograms() {
            return false;
        }

        static {
            MultiplateProgramsDefault instance = new MultiplateProgramsDefault();
            INSTANCE = instance;
        }
    }
