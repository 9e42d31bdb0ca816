package app.common.support;

import g.a.b;

/**
 * Provider singleton; each get() builds a new ErrorMapper.
 */
public final class ErrorMapperProvider implements b<ErrorMapper> {
    private static final ErrorMapperProvider instance = new ErrorMapperProvider();

    public static ErrorMapperProvider getInstance() {
        return instance;
    }

    @Override
    public ErrorMapper get() {
        return new ErrorMapper();
    }
}
