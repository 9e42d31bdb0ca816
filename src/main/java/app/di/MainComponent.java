package app.di;

import app.net.AuthKeyInterceptor;
import app.net.TokenInterceptor;
import app.presenter.BasePresenter;
import fire.network.acts.ActService;
import app.auth.session.AuthSession;
import app.fire.android.feature.broadcast.di.BroadcastComponent;
import app.firebutton.model.FireButtonInteractorImpl;
import biz.i20.ellero.feature.actscreen.di.ActScreenComponent;
import biz.i20.ellero.feature.actscreen.injection.ActScreenFactory;
import biz.i20.ellero.feature.actscreen.player.ExoPlayerVideoPlayerImpl;

import ru.terrakok.cicerone.NavigatorHolder;

/**
 * App-level component. Injector builds per-act components through createActScreenComponent and
 * lazily takes its BroadcastComponent from getAppComponent on first use.
 */
public interface MainComponent {
    ActScreenComponent createActScreenComponent(ActScreenFactory actScreenFactory);

    BroadcastComponent getAppComponent();

    NavigatorHolder getNavigatorHolder();

    ActService getSharedService();

    AuthSession getUserManager();

    /**
     * Each inject method fills the injectable members of an instance created outside the graph.
     */
    void injectApp(BasePresenter basePresenter);

    void injectAuthKeyInterceptor(AuthKeyInterceptor authKeyInterceptor);

    void injectService(FireButtonInteractorImpl fireButtonInteractorImpl);

    void injectTokenInterceptor(TokenInterceptor tokenInterceptor);

    void injectVideoPlayer(ExoPlayerVideoPlayerImpl exoPlayerVideoPlayerImpl);
}
