/*
 * Dagger factory that builds a new DefaultErrorTransformers on each get, reading the ErrorResolver
 * from its provider only at that moment.
 */
package rx;

import error.ErrorResolver;

import dagger.internal.Factory;

public final class ErrorTransformersFactory implements Factory<DefaultErrorTransformers> {
  private final javax.inject.Provider<ErrorResolver> resolverProvider;

  public ErrorTransformersFactory(javax.inject.Provider<ErrorResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override public DefaultErrorTransformers get() {
    return new DefaultErrorTransformers(resolverProvider.get());
  }

  public static ErrorTransformersFactory create(javax.inject.Provider<ErrorResolver> resolverProvider) {
    return new ErrorTransformersFactory(resolverProvider);
  }
}
