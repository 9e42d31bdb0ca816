/*
 * Dagger factory for the navigation Router. get takes a Cicerone from its provider and returns the
 * router that OptionalModule.getRouter reads out of it.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class ItemFactory implements Factory<Router> {
    private final OptionalModule module;
    private final Provider<Cicerone<Router>> provider;

    public ItemFactory(OptionalModule module, Provider<Cicerone<Router>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ItemFactory create(OptionalModule module, Provider<Cicerone<Router>> provider) {
        return new ItemFactory(module, provider);
    }

    public static Router provideItem(OptionalModule optionalModule, Cicerone<Router> optional) {
        Router router = optionalModule.getRouter(optional);
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    @Override
    public Router get() {
        // OptionalFactory makes a new Cicerone per call, so this Router shares a Cicerone with the
        // NavigatorHolder from ValueFactory only if the provider passed in returns one instance.
        return provideItem(this.module, this.provider.get());
    }
}
