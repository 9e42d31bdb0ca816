/*
 * Default groups held by DataDelegates.UserDelegates: the user belongs to no group, so the result
 * is an empty list.
 */
package app.access.filter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default groups delegate: an empty list
 */
    final class UserGroupsDefault extends Lambda<List<Integer>> implements Function0<List<Integer>> {
        public static final UserGroupsDefault INSTANCE;

        UserGroupsDefault() {
            super(0);
        }
        @Override
        public final List<Integer> invoke() {
            // A fresh list on every call, so changes by one caller do not carry over to the next.
            return new ArrayList<>();
        }

        static {
            UserGroupsDefault instance = new UserGroupsDefault();
            INSTANCE = instance;
        }
    }
