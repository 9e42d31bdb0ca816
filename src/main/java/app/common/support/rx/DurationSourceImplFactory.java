package app.common.support.rx;

import g.a.b;

/**
 * Shared factory instance; each get() returns a new DurationSourceImpl.
 */
public final class DurationSourceImplFactory implements b<DurationSourceImpl> {
    private static final DurationSourceImplFactory instance = new DurationSourceImplFactory();

    public static DurationSourceImplFactory getInstance() {
        return instance;
    }

    @Override
    public DurationSourceImpl get() {
        return new DurationSourceImpl();
    }
}
