/*
 * Hands out increasing integer IDs per model class. Each class's counter is seeded once from the
 * largest generatedId stored in the realm, and counting then continues in memory.
 */
package app.event.util;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**Generates the primary key for integer fields; relies on your having a [Number] field named generatedId*/
public final class PrimaryKeyGenerator {
    public static final PrimaryKeyGenerator INSTANCE = new PrimaryKeyGenerator();
    private static final HashMap<Class<?>, AtomicInteger> counters = new HashMap<>();

    private PrimaryKeyGenerator() {}

    private final AtomicInteger initialCounter(Realm realm,
                                               Class<? extends RealmModel> clazz) {
        Number max = realm.where(clazz).max("generatedId");
        // An empty table yields null, so IDs start at 1; a stored maximum of 41 starts the counter
        // at 42.
        int start = max != null ? 1 + max.intValue() : 1;
        return new AtomicInteger(start);
    }

    public final int nextId(Realm realm,
                            Class<? extends RealmModel> clazz) {
        AtomicInteger counter = counters.get(clazz);
        if (counter == null) {
            counter = INSTANCE.initialCounter(realm, clazz);
            counters.put(clazz, counter);
        }
        // Returns the current value before bumping it, so after seeding at 42, calls give 42 and
        // then 43.
        return counter.getAndIncrement();
    }
}
