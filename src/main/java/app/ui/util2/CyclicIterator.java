package app.ui.util2;

import androidx.annotation.NonNull;

import java.util.Iterator;

import k.i0.c.a;

// Endless iterator: when the current iterator is exhausted, a fresh one is taken from the factory
public final class CyclicIterator<T> implements Iterator<Object>, k.i0.d.c0.d_2 {

    private final a<? extends Iterator<? extends T>> factory;
    private Iterator<? extends T> current;

    public CyclicIterator(@NonNull a<? extends Iterator<? extends T>> iteratorFactory) {
        this.factory = iteratorFactory;
        this.current = iteratorFactory.b();
    }

    @Override
    public boolean hasNext() {
        // Always true, so loops over this never end on their own.
        return true;
    }

    @Override
    public T next() {
        // If the factory hands back an empty iterator, next throws.
        if (!current.hasNext())
            current = factory.b();
        return current.next();
    }

    @Override
    public void remove() {
        // Removes from the current iterator only, not from the source it came from.
        current.remove();
    }
}
