// Stand-in for io.realm.RealmList (Realm, whose native engine does not load on the JVM): the list
// type of the models' to-many fields. Once its owner is stored, the list is managed: a model added
// to it is stored too (or its stored twin with the same primary key takes its place).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> elements = new ArrayList<>();
    /** The store of the object that owns this list, or null while the owner is unmanaged. */
    transient RealmStore store;

    public RealmList() {
    }

    /** A query over the list's elements. */
    public RealmQuery<E> where() {
        // Works on an unmanaged list too, where Realm throws UnsupportedOperationException.
        return new RealmQuery<>(() -> new ArrayList<>(elements));
    }

    @Override
    public E get(int location) {
        return elements.get(location);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int location, E element) {
        elements.add(location, stored(element));
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        return elements.set(location, stored(element));
    }

    @Override
    public E remove(int location) {
        modCount++;
        return elements.remove(location);
    }

    @SuppressWarnings("unchecked")
    private E stored(E element) {
        // No write transaction is checked, so a managed list takes new elements outside one, while
        // Realm throws there.
        RealmStore owner = store;
        if (owner != null && element instanceof RealmModel) {
            return (E) owner.add(Collections.singletonList(element), true);
        }
        return element;
    }

    @SuppressWarnings("unchecked")
    void setStored(int location, Object element) {
        elements.set(location, (E) element);
    }

    /** Drops the entries that are these very objects (deleted from the store). */
    void removeStored(Set<Object> gone) {
        if (elements.removeIf(gone::contains)) {
            modCount++;
        }
    }
}
