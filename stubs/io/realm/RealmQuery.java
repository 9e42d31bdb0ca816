// Stand-in for io.realm.RealmQuery (Realm, whose native engine does not load on the JVM): a query
// over the objects of a class or of a RealmList, as the app calls it. Conditions read the objects'
// fields by name; a dotted path ("regions.viewComponents.type") follows links, and through a list it
// matches when any element matches. Conditions are joined by "and" unless or() stands between them
// ("and" binds first); beginGroup()/endGroup() bracket, not() negates the next condition or group.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private final Supplier<List<Object>> source;
    private Group group = new Group(null);

    RealmQuery(Supplier<List<Object>> source) {
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        // An empty values array matches nothing here, while Realm throws IllegalArgumentException
        // for it.
        return where(fieldName, v -> anySame(v, values));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return where(fieldName, v -> anySame(v, values));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return where(fieldName, Objects::isNull);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return where(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return where(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> beginGroup() {
        group = new Group(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (group.parent == null) {
            throw new IllegalStateException("endGroup() without beginGroup()");
        }
        Group closed = group;
        group = closed.parent;
        group.add(closed::test);
        return this;
    }

    public RealmQuery<E> or() {
        group.terms.add(new ArrayList<>());
        return this;
    }

    /** Conditions are joined by "and" anyway. */
    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        group.negateNext = true;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(matches());
    }

    public E findFirst() {
        List<E> found = matches();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return matches().size();
    }

    /** The largest value of a number field among the matches: a Long or a Double, or null when none. */
    public Number max(String fieldName) {
        Number max = null;
        for (E object : matches()) {
            for (Object value : valuesAt(object, fieldName)) {
                // Values that are not numbers are skipped, so a field of another type gives null;
                // Realm throws IllegalArgumentException for such a field.
                if (!(value instanceof Number)) {
                    continue;
                }
                Number number = value instanceof Double || value instanceof Float
                        ? (Number) ((Number) value).doubleValue() : (Number) ((Number) value).longValue();
                if (max == null || compare(number, max) > 0) {
                    max = number;
                }
            }
        }
        return max;
    }

    @SuppressWarnings("unchecked")
    private List<E> matches() {
        if (group.parent != null) {
            throw new IllegalStateException("Missing endGroup()");
        }
        List<E> found = new ArrayList<>();
        for (Object object : source.get()) {
            if (group.test(object)) {
                found.add((E) object);
            }
        }
        return found;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        // Field names are resolved only when the query runs, and only on the objects present, so a
        // misspelt name over an empty table or behind a null link matches nothing, where Realm
        // throws as the condition is added.
        group.add(object -> {
            for (Object value : valuesAt(object, fieldName)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    /** The values that path reaches from object: one per list element passed on the way. */
    static List<Object> valuesAt(Object object, String path) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object holder : current) {
                if (holder == null) {
                    next.add(null);
                } else if (holder instanceof Collection) {
                    for (Object element : (Collection<?>) holder) {
                        next.add(valueOf(element, name));
                    }
                } else {
                    next.add(valueOf(holder, name));
                }
            }
            current = next;
        }
        return current;
    }

    private static Object valueOf(Object object, String name) {
        if (object instanceof DynamicRealmObject) {
            object = ((DynamicRealmObject) object).object;
        }
        Field field = RealmStore.fieldNamed(object.getClass(), name);
        return RealmStore.read(object, field);
    }

    private static boolean same(Object value, Object wanted) {
        if (value == null || wanted == null) {
            return value == wanted;
        }
        if (value instanceof Number && wanted instanceof Number) {
            return compare(value, wanted) == 0;
        }
        return value.equals(wanted);
    }

    private static boolean anySame(Object value, Object[] wanted) {
        for (Object candidate : wanted) {
            if (same(value, candidate)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object value, Object wanted) {
        if (value instanceof Number && wanted instanceof Number) {
            Number a = (Number) value;
            Number b = (Number) wanted;
            boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
            return whole ? Long.compare(a.longValue(), b.longValue()) : Double.compare(a.doubleValue(), b.doubleValue());
        }
        return ((Comparable) value).compareTo(wanted);
    }

    /** Conditions in "or" of "and" form: each inner list is joined by "and", the lists by "or". */
    private static final class Group {
        final Group parent;
        final List<List<Predicate<Object>>> terms = new ArrayList<>();
        boolean negateNext;

        Group(Group parent) {
            this.parent = parent;
            terms.add(new ArrayList<>());
        }

        void add(Predicate<Object> condition) {
            terms.get(terms.size() - 1).add(negateNext ? condition.negate() : condition);
            negateNext = false;
        }

        boolean test(Object object) {
            for (List<Predicate<Object>> all : terms) {
                boolean match = true;
                for (Predicate<Object> condition : all) {
                    if (!condition.test(object)) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    return true;
                }
            }
            return false;
        }
    }
}
