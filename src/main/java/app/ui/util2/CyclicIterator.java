/*
 * Endless iterator that replays a sequence by asking the factory for a fresh iterator whenever the
 * current one is used up. The first iterator is taken eagerly in the constructor, and hasNext
 * always answers true.
 */
package app.ui.util2;

import androidx.annotation.NonNull;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

// Endless iterator: when the current iterator is exhausted, a fresh one is taken from the factory
public final class CyclicIterator<T> implements Iterator<Object>, kotlin.jvm.internal.markers.KMutableIterator {

    private final Function0<? extends Iterator<? extends T>> factory;
    private Iterator<? extends T> current;

    public CyclicIterator(@NonNull Function0<? extends Iterator<? extends T>> iteratorFactory) {
        this.factory = iteratorFactory;
        this.current = iteratorFactory.invoke();
    }

    @Override
    public boolean hasNext() {
        return true;
    }

    @Override
    public T next() {
        // With a factory that yields [a, b], successive calls return a, b, then a new iterator's
        // a, b, and so on.
        if (!current.hasNext())
            current = factory.invoke();
        return current.next();
    }

    @Override
    public void remove() {
        // Removes through the iterator that produced the last element, because next swaps in the
        // new iterator before reading from it.
        current.remove();
    }
}
