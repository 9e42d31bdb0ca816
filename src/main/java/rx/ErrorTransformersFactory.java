package rx;

import error.ErrorResolver;

import g.a.b;

/**
 * Makes a new DefaultErrorTransformers from the resolver provider on every get.
 */
public final class ErrorTransformersFactory implements b<DefaultErrorTransformers> {
  private final j.a.a<ErrorResolver> resolverProvider;

  public ErrorTransformersFactory(j.a.a<ErrorResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override public DefaultErrorTransformers get() {
    return new DefaultErrorTransformers(resolverProvider.get());
  }

  public static ErrorTransformersFactory create(j.a.a<ErrorResolver> resolverProvider) {
    return new ErrorTransformersFactory(resolverProvider);
  }
}
