/*
 * Static setters that write dependencies straight into an ActPresenter's fields, so the presenter
 * must be built before they run. Each setter overwrites its field without checks. setHost stores
 * into interactor and setRepository stores into pageApi, so the setter names differ from the field
 * names.
 */
package biz.i20.ellero.feature.actscreen;

import fire.network.acts.ActPageApi;
import fire.network.acts.ActService;
import app.auth.session.AuthSession;
import ru.terrakok.cicerone.Router;

public final class ActPresenterSetters {

    public static void setHost(ActPresenter instance, ActInteractor host) {
        instance.interactor = host;
    }

    public static void setService(ActPresenter instance, ActService service) {
        instance.service = service;
    }

    public static void setRepository(ActPresenter instance, ActPageApi repository) {
        instance.pageApi = repository;
    }

    public static void setAuthSession(ActPresenter instance, AuthSession authSession) {
        instance.authSession = authSession;
    }

    public static void setRouter(ActPresenter instance, Router router) {
        instance.router = router;
    }
}
