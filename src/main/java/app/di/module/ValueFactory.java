/*
 * Dagger factory for the NavigatorHolder. get takes a Cicerone from its provider and returns the
 * holder that OptionalModule.getNavigatorHolder reads from it.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class ValueFactory implements Factory<NavigatorHolder> {
    private final OptionalModule module;
    private final Provider<Cicerone<Router>> provider;

    public ValueFactory(OptionalModule module, Provider<Cicerone<Router>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ValueFactory create(OptionalModule module, Provider<Cicerone<Router>> provider) {
        return new ValueFactory(module, provider);
    }

    public static NavigatorHolder provideValue(OptionalModule optionalModule, Cicerone<Router> optional) {
        NavigatorHolder navigatorHolder = optionalModule.getNavigatorHolder(optional);
        // A null holder fails here with this message.
        Preconditions.checkNotNull(navigatorHolder, "Cannot return null from a non-@Nullable @Provides method");
        return navigatorHolder;
    }

    @Override
    public NavigatorHolder get() {
        // The holder comes from whichever Cicerone the provider returns now, so it pairs with the
        // Router from ItemFactory only when both receive the same Cicerone.
        return provideValue(this.module, this.provider.get());
    }
}
