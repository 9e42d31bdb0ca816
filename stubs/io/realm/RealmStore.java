// Part of the stand-in for Realm (io.realm:realm-android-library, whose native engine does not load
// on the JVM): the in-memory database behind every Realm of one configuration. It keeps the model
// objects themselves, a table per model class, one object per @PrimaryKey value, and reads and
// writes their fields by name.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final Map<Class<?>, Field> PRIMARY_KEYS = new HashMap<>();

    /** One lock per store: one write transaction at a time, as in Realm. */
    final ReentrantLock writeLock = new ReentrantLock();
    /** Objects of each model class, in the order they were added. */
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    /** Per class with a primary key: key value -> the stored object. */
    private final Map<Class<?>, Map<Object, Object>> byKey = new HashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());

    synchronized boolean contains(Object object) {
        return managed.contains(object);
    }

    synchronized List<Object> objectsOf(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized List<Object> objectsNamed(String className) {
        List<Object> found = new ArrayList<>();
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            if (entry.getKey().getSimpleName().equals(className)) {
                found.addAll(entry.getValue());
            }
        }
        return found;
    }

    /**
     * Stores the objects and, through their links and lists, the unmanaged objects they reach. An
     * object whose primary key is already stored is written into the stored one (update) or
     * rejected. Returns the stored object of the last one.
     */
    synchronized Object add(Collection<?> objects, boolean update) {
        Map<Object, Object> done = new IdentityHashMap<>();
        Object stored = null;
        for (Object object : objects) {
            stored = add(object, update, done, true);
        }
        return stored;
    }

    /**
     * done maps each object met to its stored object. A managed object's links were stored with
     * it, so only the objects given (roots) and the objects newly stored or updated are followed.
     */
    private Object add(Object object, boolean update, Map<Object, Object> done, boolean root) {
        if (done.containsKey(object)) {
            return done.get(object);
        }
        Class<?> clazz = object.getClass();
        Object target = object;
        if (managed.contains(object)) {
            done.put(object, object);
            if (!root) {
                return object;
            }
        } else {
            Field keyField = primaryKeyOf(clazz);
            Object key = keyField == null ? null : normalize(read(object, keyField));
            Object existing = keyField == null ? null : keyTable(clazz).get(key);
            if (existing != null) {
                if (!update) {
                    // Realm throws RealmPrimaryKeyConstraintException for a duplicate key; this
                    // stub throws IllegalArgumentException.
                    throw new IllegalArgumentException("Primary key value already exists: " + key
                            + " in " + clazz.getSimpleName());
                }
                for (Field field : fieldsOf(clazz)) {
                    write(existing, field, read(object, field));
                }
                target = existing;
            } else {
                tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(object);
                if (keyField != null) {
                    keyTable(clazz).put(key, object);
                }
                managed.add(object);
                if (object instanceof RealmObject) {
                    ((RealmObject) object).store = this;
                    ((RealmObject) object).deleted = false;
                }
            }
            done.put(object, target);
            done.put(target, target);
        }
        // Values are stored without checks, so a null in a @Required field is kept, where Realm
        // throws.
        for (Field field : fieldsOf(clazz)) {
            Object value = read(target, field);
            if (value instanceof RealmModel) {
                Object stored = add(value, true, done, false);
                if (stored != value) {
                    write(target, field, stored);
                }
            } else if (value instanceof RealmList) {
                RealmList<?> list = (RealmList<?>) value;
                list.store = this;
                for (int i = 0; i < list.size(); i++) {
                    Object element = list.get(i);
                    if (element instanceof RealmModel) {
                        Object stored = add(element, true, done, false);
                        if (stored != element) {
                            list.setStored(i, stored);
                        }
                    }
                }
            }
        }
        return target;
    }

    /** Removes the objects, and every link and list entry of other stored objects that names them. */
    synchronized void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object object : objects) {
            if (!managed.remove(object)) {
                continue;
            }
            gone.add(object);
            removeSame(tables.get(object.getClass()), object);
            Field keyField = primaryKeyOf(object.getClass());
            if (keyField != null) {
                keyTable(object.getClass()).remove(normalize(read(object, keyField)));
            }
            if (object instanceof RealmObject) {
                ((RealmObject) object).store = null;
                ((RealmObject) object).deleted = true;
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (List<Object> table : tables.values()) {
            for (Object object : table) {
                for (Field field : fieldsOf(object.getClass())) {
                    Object value = read(object, field);
                    if (value instanceof RealmModel && gone.contains(value)) {
                        write(object, field, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeStored(gone);
                    }
                }
            }
        }
    }

    /** Removes that very object: models may define equals otherwise. */
    static void removeSame(List<?> list, Object object) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == object) {
                list.remove(i);
                return;
            }
        }
    }

    private Map<Object, Object> keyTable(Class<?> clazz) {
        return byKey.computeIfAbsent(clazz, c -> new HashMap<>());
    }

    /** Integral keys are kept as Long, so an int key and a long key of the same value meet. */
    private static Object normalize(Object key) {
        if (key instanceof Integer || key instanceof Short || key instanceof Byte) {
            return ((Number) key).longValue();
        }
        return key;
    }

    /** The persisted fields of a model class: its own and its superclasses' fields below RealmObject. */
    static List<Field> fieldsOf(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                                || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()) {
                            continue;
                        }
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    static Field fieldNamed(Class<?> clazz, String name) {
        for (Field field : fieldsOf(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Field primaryKeyOf(Class<?> clazz) {
        synchronized (PRIMARY_KEYS) {
            if (!PRIMARY_KEYS.containsKey(clazz)) {
                Field key = null;
                for (Field field : fieldsOf(clazz)) {
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        key = field;
                    }
                }
                PRIMARY_KEYS.put(clazz, key);
            }
            return PRIMARY_KEYS.get(clazz);
        }
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
