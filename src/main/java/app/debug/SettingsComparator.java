package app.debug;

import java.util.Comparator;

import k.m0.m_2;

// orders properties by their names
public final class SettingsComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Compares the property names, which must be comparable values.
        return k.e0.a.a(((m_2) first).a(), ((m_2) second).a());
    }
}
