/*
 * Dagger factory kept as one shared instance; each get() call builds a new ErrorMapper, so mappers
 * are never shared.
 */
package app.common.support;

import dagger.internal.Factory;

public final class ErrorMapperProvider implements Factory<ErrorMapper> {
    private static final ErrorMapperProvider instance = new ErrorMapperProvider();

    public static ErrorMapperProvider getInstance() {
        return instance;
    }

    @Override
    public ErrorMapper get() {
        return new ErrorMapper();
    }
}
