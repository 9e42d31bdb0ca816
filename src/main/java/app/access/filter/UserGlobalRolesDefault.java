/*
 * Default global roles held by DataDelegates.UserDelegates: the user has no roles that span all
 * programs, so the result is an empty list.
 */
package app.access.filter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default global roles delegate: an empty list
 */
    final class UserGlobalRolesDefault extends Lambda<List<Integer>> implements Function0<List<Integer>> {
        public static final UserGlobalRolesDefault INSTANCE;

        UserGlobalRolesDefault() {
            super(0);
        }
        @Override
        public final List<Integer> invoke() {
            // Builds a new mutable list on each call, so a caller that adds to it does not change
            // what later calls get.
            return new ArrayList<>();
        }

        static {
            UserGlobalRolesDefault instance = new UserGlobalRolesDefault();
            INSTANCE = instance;
        }
    }
