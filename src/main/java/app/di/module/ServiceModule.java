/*
 * Creates the network-facing services provided by this package's factories: an ApiKeyProvider
 * built from the Application, plus the act, stream file, act page, FireApi, label and act counts
 * services.
 */
package app.di.module;

import android.app.Application;

import fire.api.FireApi;
import fire.api.FireApiImpl;
import fire.api.LabelApi;
import app.fire.android.api.LabelApiImpl;
import fire.network.acts.ActCountsApi;
import app.fire.android.core.network.ActCountsApiImpl;
import fire.network.acts.ActPageApi;
import app.fire.android.core.network.ActPageApiImpl;
import fire.network.acts.ActService;
import fire.network.acts.ActServiceImpl;
import fire.network.acts.StreamFileApi;
import app.fire.android.core.network.StreamFileApiImpl;
import app.net.api.ApiKeyProvider;
import app.net.api.ResourceApiKeyProvider;

public class ServiceModule {
    /**
     * This is the only method that needs an argument; the Application goes straight to
     * ResourceApiKeyProvider.
     */
    public ApiKeyProvider createAnalytics(Application application) {
        return new ResourceApiKeyProvider(application);
    }

    /**
     * The class has no fields and every method returns a new object, so sharing an instance is
     * left to the caller.
     */
    public ActService createSessionStore() {
        return new ActServiceImpl();
    }

    public StreamFileApi createSettingsStore() {
        return new StreamFileApiImpl();
    }

    public ActPageApi createReporter() {
        return new ActPageApiImpl();
    }

    public FireApi createHttpConfig() {
        return new FireApiImpl();
    }

    public LabelApi createClock() {
        return new LabelApiImpl();
    }

    public ActCountsApi createScheduler() {
        return new ActCountsApiImpl();
    }
}
