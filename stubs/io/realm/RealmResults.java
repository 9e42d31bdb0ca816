// Stand-in for io.realm.RealmResults (Realm, whose native engine does not load on the JVM): the
// objects a query found, in store order. Unlike Realm's live results it is a snapshot taken when the
// query ran; the objects in it are the stored ones.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }
}
