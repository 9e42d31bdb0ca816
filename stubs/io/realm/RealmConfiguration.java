// Stand-in for io.realm.RealmConfiguration (Realm, whose native engine does not load on the JVM):
// names a database. Realms of one configuration name share one in-memory store in the process.
package io.realm;

public class RealmConfiguration {
    final String name;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
    }

    public static class Builder {
        /**
         * Fixed, with no setter, so every configuration opens the one shared store; Realm's
         * Builder can change it with name(String).
         */
        private final String name = "default.realm";

        public Builder() {
        }

        /**
         * The in-memory store starts empty, at the version the app asks for, so there is never an
         * older schema to migrate: the version and the migration are taken and not used.
         */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        /** The model classes are those of the objects given to a Realm; the modules only list them. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
