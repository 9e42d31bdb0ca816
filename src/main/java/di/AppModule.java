/*
 * Holds the FireApplication given at construction and hands out it or its Application, which the
 * provider factories return for both the Application and the Context binding.
 */
package di;

import android.app.Application;
import android.content.Context;

import fire.application.FireApplication;

public final class AppModule {

  private final FireApplication app;

  static {
    new Companion();
  }

  public AppModule(FireApplication app) {
    this.app = app;
  }

  public Application provideApplication() {
    return app.getApplication();
  }

  public Context provideContext() {
    return app.getApplication();
  }

  public FireApplication provideFireApplication() {
    return app;
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
