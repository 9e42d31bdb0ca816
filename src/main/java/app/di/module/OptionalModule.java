/*
 * Supplies the navigation objects: it builds a Cicerone, then reads its router and navigator
 * holder back out for their factories.
 */
package app.di.module;

import fire.application.FireApplication;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public class OptionalModule {

    public Cicerone<Router> toOptional(FireApplication application) {
        // When the application offers a custom router, Cicerone wraps that router; otherwise
        // Cicerone creates its own default Router.
        if (application.getCustomRouter() != null) {
            return Cicerone.create(application.getCustomRouter());
        } else {
            return Cicerone.create();
        }
    }

    public NavigatorHolder getNavigatorHolder(Cicerone<Router> optional) {
        return optional.getNavigatorHolder();
    }

    public Router getRouter(Cicerone<Router> optional) {
        return optional.getRouter();
    }
}
