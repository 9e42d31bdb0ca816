/*
 * Default program roles held by DataDelegates.UserDelegates: the user has no roles bound to any
 * program, so the result is an empty list of UserProgram.
 */
package app.access.filter;

import java.util.ArrayList;
import java.util.List;

import app.user.UserProgram;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default program roles delegate: an empty list
 */
    final class UserProgramRolesDefault extends Lambda<List<UserProgram>> implements Function0<List<UserProgram>> {
        public static final UserProgramRolesDefault INSTANCE;

        UserProgramRolesDefault() {
            super(0);
        }
        @Override
        public final List<UserProgram> invoke() {
            // Builds a new mutable list on each call, so an entry added by one caller does not
            // show up in the next result.
            return new ArrayList<>();
        }

        static {
            UserProgramRolesDefault instance = new UserProgramRolesDefault();
            INSTANCE = instance;
        }
    }
