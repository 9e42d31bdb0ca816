/*
 * Default forced-to-show check held by DataDelegates.ProgramDelegates: no program id is treated as
 * forced, so the answer is false for any id.
 */
package app.access.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Default program delegate: no program is forced to be shown
 */
    final class ProgramForcedDefault extends Lambda<Boolean> implements Function1<Integer, Boolean> {
        public static final ProgramForcedDefault INSTANCE;

        ProgramForcedDefault() {
            super(1);
        }

        public final boolean isProgramForced(int programId) {
            return false;
        }

        @Override
        public Boolean invoke(Integer programId) {
            // The id is unboxed first, so a null id throws NullPointerException here instead of
            // returning false.
            return isProgramForced(programId.intValue());
        }

        static {
            ProgramForcedDefault instance = new ProgramForcedDefault();
            INSTANCE = instance;
        }
    }
