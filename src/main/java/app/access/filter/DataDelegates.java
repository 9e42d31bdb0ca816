package app.access.filter;

import java.util.Collection;
import java.util.List;

import app.util.type.CollectionSpec;
import app.user.UserProgram;
import biz.i20.data.database.entity.EntityObject;
import io.realm.DynamicRealmObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * This objects contains delegates that user can set to change default behaviors of the data module
 */
public final class DataDelegates {
    /**
     * This object contains delegates for Lists
     */
    public static final class OtherDelegates {
        /**
         * Single shared instance; every accessor reads and writes static fields, so all callers
         * see the same delegate.
         */
        public static final OtherDelegates INSTANCE;
        private static Function1<? super Collection<EntityObject>, ? extends CollectionSpec> defineListType;

        private OtherDelegates() {
        }

        /**
         * A function that defines the CollectionSpec of a collection of entities
         */
        public final Function1<Collection<EntityObject>, CollectionSpec> getDefineListType() {
            return (Function1) defineListType;
        }
        /**
         * A function that defines the CollectionSpec of a collection of entities
         */
        public final void setDefineListType(Function1<? super Collection<EntityObject>, ? extends CollectionSpec> delegate) {
            // Rejects null so the getter never hands back a null function; callers may invoke the
            // result without a check.
            Intrinsics.checkParameterIsNotNull(delegate, "<set-?>");
            defineListType = delegate;
        }

        static {
            OtherDelegates instance = new OtherDelegates();
            INSTANCE = instance;
            // Until a caller replaces it, every collection maps to a spec with an empty name.
            defineListType = (Function1) OtherListTypeDefault.INSTANCE;
        }
    }
    /**
     * This object contains delegates for Programs
     */
    public static final class ProgramDelegates {
        public static final ProgramDelegates INSTANCE;
        /**
         * Holds a Boolean-returning function; callers unboxing its result get an exception if a
         * replacement returns null.
         */
        private static Function1<? super Integer, Boolean> programForcedToShowById;

        private ProgramDelegates() {
        }

        /**
         * Function that tells whether a program, given by its id, is forced to be shown
         */
        public final Function1<Integer, Boolean> getProgramForcedToShowById() {
            return (Function1) programForcedToShowById;
        }
        /**
         * Function that tells whether a program, given by its id, is forced to be shown
         */
        public final void setProgramForcedToShowById(Function1<? super Integer, Boolean> delegate) {
            // Null is refused, so the default can only be replaced, never cleared.
            Intrinsics.checkParameterIsNotNull(delegate, "<set-?>");
            programForcedToShowById = delegate;
        }

        static {
            ProgramDelegates instance = new ProgramDelegates();
            INSTANCE = instance;
            // By default no program id is forced to show.
            programForcedToShowById = (Function1) ProgramForcedDefault.INSTANCE;
        }
    }
    /**
     * This object contains delegates for Entities
     */
    public static final class EntityDelegates {
        public static final EntityDelegates INSTANCE;
        private static Function1<? super EntityObject, Boolean> favorite;

        private EntityDelegates() {
        }

        /**
         * A function to set whether a single entity is a favorite entity or not
         */
        public final Function1<EntityObject, Boolean> getFavorite() {
            return (Function1) favorite;
        }
        /**
         * A function to set whether a single entity is a favorite entity or not
         */
        public final void setFavorite(Function1<? super EntityObject, Boolean> delegate) {
            // A replacement takes effect for every later caller of getFavorite, because the field
            // is static.
            Intrinsics.checkParameterIsNotNull(delegate, "<set-?>");
            favorite = delegate;
        }

        static {
            EntityDelegates instance = new EntityDelegates();
            INSTANCE = instance;
            // By default every entity reports false.
            favorite = (Function1) EntityFavoriteDefault.INSTANCE;
        }
    }
    /**
     * This object contains delegates for Migration
     */
    public static final class MigrationDelegates {
        public static final MigrationDelegates INSTANCE;
        /**
         * Invoked once per object handed over during migration; the default ignores the object and
         * returns Unit.
         */
        private static Function1<? super DynamicRealmObject, Unit> migrateDbEvent;

        private MigrationDelegates() {
        }

        /**
         * An event that receives a database object during migration
         */
        public final Function1<DynamicRealmObject, Unit> getMigrateDbEvent() {
            return (Function1) migrateDbEvent;
        }
        /**
         * An event that receives a database object during migration
         */
        public final void setMigrateDbEvent(Function1<? super DynamicRealmObject, Unit> delegate) {
            Intrinsics.checkParameterIsNotNull(delegate, "<set-?>");
            migrateDbEvent = delegate;
        }

        static {
            MigrationDelegates instance = new MigrationDelegates();
            INSTANCE = instance;
            // The default does nothing, so migration runs unchanged unless a delegate is set.
            migrateDbEvent = (Function1) MigrationEventDefault.INSTANCE;
        }
    }
    /**
     * This object contains delegates for User operations
     */
    public static final class UserDelegates {
        public static final UserDelegates INSTANCE;
        /**
         * Each user value is a supplier, invoked on demand, so a replacement can report the
         * current state each time rather than a value fixed at set time.
         */
        private static Function0<? extends List<UserProgram>> programRoles;
        private static Function0<? extends List<Integer>> globalRoles;
        private static Function0<? extends List<Integer>> groups;
        private static Function0<Boolean> loggedIn;
        private static Function0<Integer> userId;

        private UserDelegates() {
        }

        /**
         * User Roles that user have on all programs
         */
        public final Function0<List<Integer>> getGlobalRoles() {
            // Reads the static field through this; it is the same shared value for any instance.
            return (Function0)this.globalRoles;
        }

        /**
         * Null is refused, so getGlobalRoles always returns a callable supplier.
         */
        public final void setGlobalRoles(Function0<? extends List<Integer>> delegate) {
            Intrinsics.checkParameterIsNotNull(delegate, "<set-?>");
            globalRoles = delegate;
        }
        /**
         * Program bound roles that the user has
         */
        public final Function0<List<UserProgram>> getProgramRoles() {
            return (Function0)programRoles;
        }

        public final void setProgramRoles(Function0<? extends List<UserProgram>> delegate) {
            Intrinsics.checkParameterIsNotNull(delegate, "<set-?>");
            programRoles = delegate;
        }

        public final Function0<List<Integer>> getGroups() {
            // Same shared static field as every other instance would read.
            return (Function0)this.groups;
        }

        public final void setGroups(Function0<? extends List<Integer>> delegate) {
            Intrinsics.checkParameterIsNotNull(delegate, "<set-?>");
            groups = delegate;
        }
        /**
         * A delegate that contains an unique ID of the logged in user
         */
        public final Function0<Integer> getUserId() {
            return userId;
        }

        public final void setUserId(Function0<Integer> delegate) {
            Intrinsics.checkParameterIsNotNull(delegate, "<set-?>");
            userId = delegate;
        }
        /**
         * A delegate that invokes to check if a user is already logged in
         */
        public final Function0<Boolean> getLoggedIn() {
            return loggedIn;
        }
        /**
         * A delegate that invokes to check if a user is already logged in
         */
        public final void setLoggedIn(Function0<Boolean> delegate) {
            Intrinsics.checkParameterIsNotNull(delegate, "<set-?>");
            loggedIn = delegate;
        }

        static {
            UserDelegates instance = new UserDelegates();
            INSTANCE = instance;
            // The defaults describe no logged-in user: empty role and group lists, logged in false
            // and user id 0.
            programRoles = (Function0) UserProgramRolesDefault.INSTANCE;
            globalRoles = (Function0) UserGlobalRolesDefault.INSTANCE;
            groups = (Function0) UserGroupsDefault.INSTANCE;
            loggedIn = (Function0) UserLoggedInDefault.INSTANCE;
            userId = (Function0) UserIdDefault.INSTANCE;
        }
    }
    /**
     * This object contains delegates for Settings
     */
    public static final class SettingsDelegates {
        public static final SettingsDelegates INSTANCE;
        private static Function0<Integer> anonymousUserRole;

        private SettingsDelegates() {
        }

        public final Function0<Integer> getAnonymousUserRole() {
            return anonymousUserRole;
        }

        public final void setAnonymousUserRole(Function0<Integer> delegate) {
            Intrinsics.checkParameterIsNotNull(delegate, "<set-?>");
            anonymousUserRole = delegate;
        }

        static {
            SettingsDelegates instance = new SettingsDelegates();
            INSTANCE = instance;
            // By default the anonymous role id is 0.
            anonymousUserRole = (Function0) SettingsRoleDefault.INSTANCE;
        }
    }

    public static final DataDelegates INSTANCE;
    /**
     * Supplier queried on demand; a replacement can change its answer over time.
     */
    private static Function0<Boolean> multiplePrograms;

    private DataDelegates() {
    }

    public final Function0<Boolean> getMultiplePrograms() {
        return multiplePrograms;
    }

    public final void setMultiplePrograms(Function0<Boolean> delegate) {
        Intrinsics.checkParameterIsNotNull(delegate, "<set-?>");
        // Null is refused, so the getter always returns a callable supplier.
        multiplePrograms = delegate;
    }

    static {
        DataDelegates instance = new DataDelegates();
        INSTANCE = instance;
        // By default multiple programs are reported as off.
        multiplePrograms = (Function0) MultiplateProgramsDefault.INSTANCE;
    }
}
