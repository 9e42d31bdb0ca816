/*
 * Dagger factory for the Cicerone that holds the router. get takes the FireApplication from its
 * provider and lets OptionalModule.toOptional choose between the application's custom router and a
 * default one.
 */
package app.di.module;

import fire.application.FireApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class OptionalFactory implements Factory<Cicerone<Router>> {
    private final OptionalModule module;
    private final Provider<FireApplication> provider;

    public OptionalFactory(OptionalModule module, Provider<FireApplication> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static OptionalFactory create(OptionalModule module, Provider<FireApplication> provider) {
        return new OptionalFactory(module, provider);
    }

    public static Cicerone<Router> provideOptional(OptionalModule optionalModule, FireApplication fireApplication) {
        Cicerone<Router> optional = optionalModule.toOptional(fireApplication);
        // A null Cicerone stops here with this message.
        Preconditions.checkNotNull(optional, "Cannot return null from a non-@Nullable @Provides method");
        return optional;
    }

    @Override
    public Cicerone<Router> get() {
        // Each call builds a new Cicerone; neither this class nor the module reuses an earlier
        // one.
        return provideOptional(this.module, this.provider.get());
    }
}
