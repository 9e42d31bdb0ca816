/*
 * Dagger factory for ApiKeyProvider. get fetches the Application from its provider and passes it
 * to ServiceModule.createAnalytics, which wraps it in a new ResourceApiKeyProvider.
 */
package app.di.module;

import android.app.Application;

import app.net.api.ApiKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<ApiKeyProvider> {
    private final Provider<Application> application;
    private final ServiceModule module;

    public AnalyticsFactory(ServiceModule serviceModule, Provider<Application> application) {
        this.module = serviceModule;
        this.application = application;
    }

    public static ApiKeyProvider provideAnalytics(ServiceModule serviceModule, Application application) {
        ApiKeyProvider createAnalytics = serviceModule.createAnalytics(application);
        // Turns a null module result into an immediate NullPointerException with this message.
        Preconditions.checkNotNull(createAnalytics, "Cannot return null from a non-@Nullable @Provides method");
        return createAnalytics;
    }

    public static AnalyticsFactory create(ServiceModule serviceModule, Provider<Application> application) {
        return new AnalyticsFactory(serviceModule, application);
    }

    @Override
    public ApiKeyProvider get() {
        // No instance is kept: every get asks the provider again and yields a fresh key provider.
        return provideAnalytics(this.module, this.application.get());
    }
}
