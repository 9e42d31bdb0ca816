/*
 * Static setter that writes a Router into an ActScreenPresenter's router field.
 */
package biz.i20.ellero.feature.actscreen;

import ru.terrakok.cicerone.Router;

public final class ActScreenPresenterSetter {

    public static void setRouter(ActScreenPresenter i, Router router) {
        i.router = router;
    }
}
