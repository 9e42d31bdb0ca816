/*
 * Declares the application-wide component. It hands out shared objects (navigator holder, act
 * service, auth session), builds per-act screen injectors, and fills the fields of presenters,
 * both network interceptors and the video player through its inject overloads.
 */
package app.di;

import app.net.AuthKeyInterceptor;
import app.net.TokenInterceptor;
import app.presenter.BasePresenter;
import fire.network.acts.ActService;
import app.auth.session.AuthSession;
import app.broadcast.di.ScreenInteractorComponent;
import biz.i20.ellero.feature.actscreen.injection.ActScreenInjector;
import biz.i20.ellero.feature.actscreen.injection.ActScreenFactory;
import biz.i20.ellero.feature.actscreen.player.ExoPlayerVideoPlayerImpl;

import ru.terrakok.cicerone.NavigatorHolder;

public interface MainComponent {
    ActScreenInjector createActScreenComponent(ActScreenFactory actScreenFactory);

    /**
     * Injector reads this lazily once and reuses the result as the parent of every broadcast
     * screen component it creates.
     */
    ScreenInteractorComponent getAppComponent();

    NavigatorHolder getNavigatorHolder();

    ActService getSharedService();

    AuthSession getUserManager();

    void inject(BasePresenter basePresenter);

    void inject(AuthKeyInterceptor authKeyInterceptor);

    void inject(TokenInterceptor tokenInterceptor);

    void inject(ExoPlayerVideoPlayerImpl exoPlayerVideoPlayerImpl);
}
