/*
 * Dagger factory kept as one shared instance; each get() call builds a fresh DurationSourceImpl
 * rather than returning a cached one.
 */
package app.common.support.rx;

import dagger.internal.Factory;

public final class DurationSourceImplFactory implements Factory<DurationSourceImpl> {
    private static final DurationSourceImplFactory instance = new DurationSourceImplFactory();

    public static DurationSourceImplFactory getInstance() {
        return instance;
    }

    @Override
    public DurationSourceImpl get() {
        return new DurationSourceImpl();
    }
}
