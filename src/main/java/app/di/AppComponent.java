/*
 * Wires the application's object graph. A builder collects seven modules; only the AppModule is
 * required, and the rest default to new instances. The constructor turns the modules into
 * providers, and the accessor and inject methods hand out those shared objects. Inner classes
 * build narrower graphs on demand: createActScreenComponent serves the act screen, and
 * getAppComponent, then provideScreenInteractor, then createLivePresenterComponent or
 * createOnlinePresenterComponent serve the broadcast screens, each level reading the provider
 * fields of the levels above it. A provider wrapped with DoubleCheck.provider creates its object
 * on the first get() and returns that same object afterwards, so the object is shared by
 * everything drawn from that component instance.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import biz.i20.ellero.feature.actscreen.ActInteractor;
import biz.i20.ellero.feature.actscreen.ActPresenter;
import biz.i20.ellero.feature.actscreen.ActPresenterSetters;
import biz.i20.ellero.feature.actscreen.ActScreenPresenter;
import biz.i20.ellero.feature.actscreen.ActScreenPresenterSetter;
import biz.i20.ellero.feature.actscreen.list.EmojiRepository;
import biz.i20.ellero.feature.actscreen.injection.ActScreenFactory;
import biz.i20.ellero.feature.actscreen.injection.ActScreenProvider;
import biz.i20.ellero.feature.actscreen.player.ExoPlayerVideoPlayerImpl;
import biz.i20.ellero.feature.actscreen.injection.ActScreenInjector;
import biz.i20.ellero.feature.broadcast.live.LiveBroadcastContract;
import biz.i20.ellero.feature.broadcast.live.BroadcastLiveInteractorImpl;
import biz.i20.ellero.feature.broadcast.live.BroadcastLivePresenter;
import biz.ellero.feature.broadcast.online.BroadcastOnlineInteractor;
import biz.ellero.feature.broadcast.online.BroadcastOnlinePresenter;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractor;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractorImpl;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenPresenter;
import biz.i20.ellero.feature.broadcast.screen.PresenterInjector;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenComponent;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenModule;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastLiveSettingsFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastLiveStatusFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenProviderFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastLiveProviderFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastLiveInteractorFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastLiveImplFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenImplFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenInteractorFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastStatusProviderFactory;

import rx.ErrorTransformers;
import rx.DefaultErrorTransformers;
import rx.ErrorTransformersFactory;

import app.di.module.ServiceModule;
import app.di.module.LoggerFactory;
import app.di.module.ScheduleFactory;
import app.di.module.ServiceFactory;
import app.di.module.AnalyticsFactory;
import app.di.module.NetworkFactory;
import app.di.module.ClockFactory;
import app.di.module.ConfigFactory;
import app.di.module.StorageFactory;
import app.di.module.ActScreenServiceFactory;
import app.di.module.ActScreenModule;
import app.di.module.PreferencesModule;
import app.di.module.PreferencesFactory;
import app.di.module.StorageModule;
import app.di.module.OptionalModule;
import app.di.module.OptionalFactory;
import app.di.module.ValueFactory;
import app.di.module.ItemFactory;

import di.AppModule;
import di.ApplicationProvider;
import di.ContextProvider;
import di.FireApplicationProvider;
import di.PreferenceProvider;
import di.SharedPreferencesProvider;

import fire.application.FireApplication;
import fire.network.acts.ActService;
import fire.network.acts.StreamFileApi;
import fire.network.acts.ActPageApi;
import fire.network.acts.ActCountsApi;
import fire.network.acts.ActReportService;
import fire.api.FireApi;
import fire.api.LabelApi;
import app.auth.session.AuthSession;
import app.common.support.ErrorMapperProvider;
import app.common.support.rx.DurationSource;
import app.common.support.rx.DurationSourceImplFactory;
import error.ErrorResolver;
import app.net.AuthKeyInterceptor;
import app.net.ApiKeyInjector;
import app.net.TokenInterceptor;
import app.net.UserManagerInjector;
import app.net.api.ApiKeyProvider;
import feature.screen.mode.ControlInteractor;
import app.broadcast.di.ScreenInteractorComponent;
import app.broadcast.di.LivePresenterComponent;
import app.broadcast.di.BroadcastLivePresenterModule;
import app.broadcast.di.BroadcastLivePresenter_Factory;
import app.broadcast.di.ControlInteractorModule;
import app.broadcast.di.ControlInteractor_Factory;
import app.broadcast.di.OnlinePresenterComponent;
import app.broadcast.di.BroadcastOnlineModule;
import app.broadcast.di.BroadcastOnlineInteractor_Factory;
import app.broadcast.di.BroadcastOnlinePresenter_Factory;
import feature.broadcast.provider.BroadcastStatusProvider;
import app.firebutton.model.CommentSource;
import app.firebutton.model.FireButtonCommentsInteractor;
import app.firebutton.model.FireButtonInteractor;
import app.firebutton.model.FireButtonScreen;
import app.presenter.BasePresenter;
import app.presenter.PresenterSetters;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * The provider fields below are assigned once, in initialize, which the private constructor runs
 * before any public method or inner component can read them.
 */
public final class AppComponent implements MainComponent {
    private javax.inject.Provider<FireApplication> fireApplicationProvider;
    private javax.inject.Provider<ru.terrakok.cicerone.Cicerone<Router>> ciceroneProvider;
    private javax.inject.Provider<NavigatorHolder> navigatorHolderProvider;
    private javax.inject.Provider<FireApi> fireApiProvider;
    private javax.inject.Provider<LabelApi> fireIgnoreAsyncApiProvider;
    private javax.inject.Provider<ErrorResolver> errorResolverProvider;
    private javax.inject.Provider<DefaultErrorTransformers> defaultErrorTransformersProvider;
    private javax.inject.Provider<ErrorTransformers> errorTransformersProvider;
    private javax.inject.Provider<ActService> actServiceProvider;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<ApiKeyProvider> apiKeyProviderProvider;
    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider<AuthSession> authSessionProvider;
    private javax.inject.Provider<Router> routerProvider;
    private javax.inject.Provider<ActCountsApi> actCountsApiProvider;
    private javax.inject.Provider<ActReportService> actReportServiceProvider;
    private javax.inject.Provider<EmojiRepository> actRepositoryProvider;
    private javax.inject.Provider<ActPageApi> actPageApiProvider;
    private javax.inject.Provider<DurationSource> durationSourceProvider;
    private javax.inject.Provider<StreamFileApi> streamFileApiProvider;
    private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Passes the modules on to initialize in the same positions; Builder.build supplies them in
     * this order.
     */
    private AppComponent(AppModule applicationModuleParameter, PreferenceProvider preferenceModuleParameter, OptionalModule configModuleParameter, ServiceModule serviceModuleParameter, StorageModule iAuthParamsModuleParameter, PreferencesModule actModuleParameter, ActScreenModule preferenceModule) {
        this.initialize(applicationModuleParameter, preferenceModuleParameter, configModuleParameter, serviceModuleParameter, iAuthParamsModuleParameter, actModuleParameter, preferenceModule);
    }

    /**
     * Order matters here: a field passed as an argument holds its value at that moment, so
     * ciceroneProvider, applicationProvider, fireApiProvider and the others must be assigned
     * before the lines that read them, or the factory would receive null.
     */
    private void initialize(AppModule applicationModuleParameter, PreferenceProvider preferenceModuleParameter, OptionalModule configModuleParameter, ServiceModule serviceModuleParameter, StorageModule iAuthParamsModuleParameter, PreferencesModule actModuleParameter, ActScreenModule preferenceModule) {
        // The nested assignments build a chain: the FireApplication provider feeds the Cicerone
        // provider from OptionalFactory, which feeds the NavigatorHolder provider from
        // ValueFactory. The inner assignments also store the intermediate providers in their
        // fields, so routerProvider can reuse the same cached Cicerone later.
        this.navigatorHolderProvider = dagger.internal.DoubleCheck.provider(ValueFactory.create(configModuleParameter, this.ciceroneProvider = dagger.internal.DoubleCheck.provider(OptionalFactory.create(configModuleParameter, this.fireApplicationProvider = dagger.internal.DoubleCheck.provider(FireApplicationProvider.create(applicationModuleParameter))))));
        // FireApi and LabelApi both come from the same ServiceModule, through ConfigFactory and
        // ClockFactory, and each is cached once for this component.
        this.fireApiProvider = dagger.internal.DoubleCheck.provider(ConfigFactory.create(serviceModuleParameter));
        this.fireIgnoreAsyncApiProvider = dagger.internal.DoubleCheck.provider(ClockFactory.create(serviceModuleParameter));
        // The error resolver provider is built first and feeds the transformers factory. Only the
        // outer result goes through DoubleCheck.provider; the default transformers field keeps the unwrapped
        // factory.
        this.errorTransformersProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(this.defaultErrorTransformersProvider = ErrorTransformersFactory.create(this.errorResolverProvider = (javax.inject.Provider) dagger.internal.DoubleCheck.provider(ErrorMapperProvider.getInstance())));
        // This single cached ActService goes to the video player, getSharedService, the act
        // component and the online broadcast graph, so all of them share one instance.
        this.actServiceProvider = dagger.internal.DoubleCheck.provider(ServiceFactory.create(serviceModuleParameter));
        // applicationProvider is assigned inside this call and read again by the
        // sharedPreferencesProvider line at the end, so this line has to stay before that one.
        this.apiKeyProviderProvider = dagger.internal.DoubleCheck.provider(AnalyticsFactory.create(serviceModuleParameter, this.applicationProvider = dagger.internal.DoubleCheck.provider(ApplicationProvider.create(applicationModuleParameter))));
        // contextProvider is created inline. The AuthSession built from it is the object that
        // getUserManager returns, that the TokenInterceptor receives and that the act and
        // broadcast graphs use.
        this.authSessionProvider = dagger.internal.DoubleCheck.provider(PreferencesFactory.create(actModuleParameter, this.contextProvider = dagger.internal.DoubleCheck.provider(ContextProvider.create(applicationModuleParameter))));
        // Receives the same cached Cicerone provider that feeds navigatorHolderProvider, so the
        // Router and the NavigatorHolder are built from one Cicerone object.
        this.routerProvider = dagger.internal.DoubleCheck.provider(ItemFactory.create(configModuleParameter, this.ciceroneProvider));
        this.actCountsApiProvider = dagger.internal.DoubleCheck.provider(ScheduleFactory.create(serviceModuleParameter));
        // The report service is the only object taken from the StorageModule.
        this.actReportServiceProvider = dagger.internal.DoubleCheck.provider(StorageFactory.create(iAuthParamsModuleParameter));
        // Reads fireApiProvider, which is why the FireApi line comes earlier in this method.
        this.actRepositoryProvider = dagger.internal.DoubleCheck.provider(ActScreenServiceFactory.create(preferenceModule, this.fireApiProvider));
        this.actPageApiProvider = dagger.internal.DoubleCheck.provider(LoggerFactory.create(serviceModuleParameter));
        // The double cast changes only the static type; at run time, the provider returned by
        // getInstance() is what gets wrapped and cached.
        this.durationSourceProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider<DurationSource>) (javax.inject.Provider) DurationSourceImplFactory.getInstance());
        this.streamFileApiProvider = dagger.internal.DoubleCheck.provider(NetworkFactory.create(serviceModuleParameter));
        // Needs the applicationProvider assigned in the ApiKeyProvider line; moving this line
        // above that one would hand the factory null.
        this.sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(SharedPreferencesProvider.create(preferenceModuleParameter, this.applicationProvider));
    }

    /**
     * Fills the three public fields of BasePresenter through PresenterSetters. The call methods of
     * BasePresenter throw when fireApi, fireIgnoreAsyncApi or networkErrorHandlerDelegate is still
     * null, so this must run before they are used.
     */
    private BasePresenter injectBasePresenter(BasePresenter basePresenter) {
        PresenterSetters.setFireApi(basePresenter, this.fireApiProvider.get());
        PresenterSetters.setFireIgnoreAsyncApi(basePresenter, this.fireIgnoreAsyncApiProvider.get());
        // The presenter receives the cached ErrorTransformers, not the unwrapped default factory
        // kept in defaultErrorTransformersProvider.
        PresenterSetters.setNetworkErrorHandlerDelegate(basePresenter, this.errorTransformersProvider.get());
        return basePresenter;
    }

    /**
     * Gives the interceptor the cached ApiKeyProvider, which was built from the ServiceModule and
     * the Application.
     */
    private AuthKeyInterceptor injectAuthKeyInterceptor(AuthKeyInterceptor instance) {
        ApiKeyInjector.setApiKeyResolver(instance, this.apiKeyProviderProvider.get());
        return instance;
    }

    /**
     * Gives the interceptor the same cached AuthSession that getUserManager returns.
     */
    private TokenInterceptor injectTokenInterceptor(TokenInterceptor instance) {
        UserManagerInjector.setUserManager(instance, this.authSessionProvider.get());
        return instance;
    }

    /**
     * Callers must set applicationModule before calling build, because build rejects a builder
     * without it.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call builds a new ActComponentImpl with its own ActInteractor cache. The shared
     * providers it reads stay those of this component.
     */
    @Override
    public ActScreenInjector createActScreenComponent(ActScreenFactory module) {
        // The module argument is passed to Preconditions.checkNotNull before the nested component is built.
        dagger.internal.Preconditions.checkNotNull(module);
        return new ActComponentImpl(module);
    }

    @Override
    public AuthSession getUserManager() {
        return this.authSessionProvider.get();
    }

    @Override
    public void inject(BasePresenter presenter) {
        this.injectBasePresenter(presenter);
    }

    @Override
    public void inject(ExoPlayerVideoPlayerImpl player) {
        // Assigns the player's public api field directly, without a setter, using the shared
        // ActService.
        player.api = this.actServiceProvider.get();
    }

    @Override
    public void inject(AuthKeyInterceptor interceptor) {
        this.injectAuthKeyInterceptor(interceptor);
    }

    @Override
    public void inject(TokenInterceptor interceptor) {
        this.injectTokenInterceptor(interceptor);
    }

    /**
     * Returns the NavigatorHolder built from the cached Cicerone that also backs the Router.
     */
    @Override
    public NavigatorHolder getNavigatorHolder() {
        return this.navigatorHolderProvider.get();
    }

    /**
     * Builds a new ScreenComponentImpl on each call. Each one makes its own
     * ControlInteractorModule and caches its own ControlInteractor.
     */
    @Override
    public ScreenInteractorComponent getAppComponent() {
        return new ScreenComponentImpl();
    }

    @Override
    public ActService getSharedService() {
        return this.actServiceProvider.get();
    }

    /**
     * Only applicationModule can be set from outside. The other six fields start null, and build
     * replaces each of them with a new default instance.
     */
    public static final class Builder {
        private AppModule applicationModule;
        private PreferenceProvider preferenceModule;
        private OptionalModule configModule;
        private ServiceModule serviceModule;
        private StorageModule iAuthParamsModule;
        private PreferencesModule actModule;
        private ActScreenModule preferenceModuleParameter;

        private Builder() {
        }

        /**
         * Rejects null at once. Calling this again replaces the module set earlier.
         */
        public Builder applicationModule(AppModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            this.applicationModule = module;
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when applicationModule was never
         * set; for example, builder().build() fails before any default module is created.
         */
        public MainComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.applicationModule, AppModule.class);
            if (this.preferenceModule == null) {
                this.preferenceModule = new PreferenceProvider();
            }
            if (this.configModule == null) {
                this.configModule = new OptionalModule();
            }
            if (this.serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }
            if (this.iAuthParamsModule == null) {
                this.iAuthParamsModule = new StorageModule();
            }
            if (this.actModule == null) {
                this.actModule = new PreferencesModule();
            }
            if (this.preferenceModuleParameter == null) {
                this.preferenceModuleParameter = new ActScreenModule();
            }
            // The arguments follow the constructor's order: AppModule, PreferenceProvider,
            // OptionalModule, ServiceModule, StorageModule, PreferencesModule, ActScreenModule.
            return new AppComponent(this.applicationModule, this.preferenceModule, this.configModule, this.serviceModule, this.iAuthParamsModule, this.actModule, this.preferenceModuleParameter);
        }
    }

    /**
     * Child graph for the act screen. As an inner class, it reads the enclosing component's
     * provider fields directly and adds only an ActInteractor, cached per child instance.
     */
    private final class ActComponentImpl implements ActScreenInjector {
        private javax.inject.Provider<ActInteractor> actInteractorProvider;

        private void initialize(ActScreenFactory module) {
            // The ActInteractor is built from the factory module plus six shared providers: act
            // counts, ActService, report service, AuthSession, EmojiRepository and FireApi.
            this.actInteractorProvider = dagger.internal.DoubleCheck.provider(ActScreenProvider.create(module, AppComponent.this.actCountsApiProvider, AppComponent.this.actServiceProvider, AppComponent.this.actReportServiceProvider, AppComponent.this.authSessionProvider, AppComponent.this.actRepositoryProvider, AppComponent.this.fireApiProvider));
        }

        /**
         * Sets five members. The host is this child's cached ActInteractor, so an ActPresenter and
         * a ReportPresenter injected by the same child share one interactor.
         */
        private ActPresenter injectPresenterMembers(ActPresenter instance) {
            ActPresenterSetters.setService(instance, AppComponent.this.actServiceProvider.get());
            ActPresenterSetters.setHost(instance, this.actInteractorProvider.get());
            ActPresenterSetters.setRouter(instance, AppComponent.this.routerProvider.get());
            // The repository setter receives the ActPageApi from the enclosing component.
            ActPresenterSetters.setRepository(instance, AppComponent.this.actPageApiProvider.get());
            ActPresenterSetters.setAuthSession(instance, AppComponent.this.authSessionProvider.get());
            return instance;
        }

        /**
         * Only the Router is set, and it comes from the same cached provider that the ActPresenter
         * uses.
         */
        private ActScreenPresenter injectScreenPresenterMembers(ActScreenPresenter instance) {
            ActScreenPresenterSetter.setRouter(instance, AppComponent.this.routerProvider.get());
            return instance;
        }

        /**
         * Runs initialize so the interactor provider exists before any inject method can be
         * called.
         */
        private ActComponentImpl(ActScreenFactory module) {
            this.initialize(module);
        }

        @Override public void injectPresenter(ActPresenter presenter) {
            this.injectPresenterMembers(presenter);
        }

        @Override public void injectScreenPresenter(ActScreenPresenter presenter) {
            this.injectScreenPresenterMembers(presenter);
        }

        @Override public void injectReportPresenter(biz.i20.ellero.feature.actscreen.reportdialog.ReportPresenter presenter) {
            // Uses the same cached interactor that injectPresenterMembers sets as the host.
            presenter.setInteractor(this.actInteractorProvider.get());
        }
    }

    /**
     * Middle level of the broadcast graph. It owns a ControlInteractor cached per instance and
     * creates BroadcastScreenComponentImpl children that use it.
     */
    private final class ScreenComponentImpl implements ScreenInteractorComponent {
        private javax.inject.Provider<ControlInteractor> screenInteractorProvider;
        private final ControlInteractorModule controlInteractorModule;

        private void initialize() {
            // Reads controlInteractorModule, so the constructor assigns that field before calling
            // this method.
            this.screenInteractorProvider = dagger.internal.DoubleCheck.provider(ControlInteractor_Factory.create(this.controlInteractorModule));
        }

        @Override
        public BroadcastScreenComponent provideScreenInteractor(BroadcastScreenModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
            // Each call makes a new screen component with its own caches, while the
            // ControlInteractor stays the one owned by this ScreenComponentImpl.
            return new BroadcastScreenComponentImpl(module);
        }

        private ScreenComponentImpl() {
            this.controlInteractorModule = new ControlInteractorModule();
            this.initialize();
        }

        /**
         * Graph for one broadcast screen. It caches a screen interactor and a live interactor,
         * exposes several typed views of them, and builds the live and online presenter components
         * beneath it.
         */
        private final class BroadcastScreenComponentImpl implements BroadcastScreenComponent {
            private javax.inject.Provider<BroadcastScreenInteractorImpl> broadcastScreenInteractorProvider;
            private javax.inject.Provider<CommentSource> fireButtonInteractorProvider;
            private javax.inject.Provider<BroadcastStatusProvider> statusProvider;
            private javax.inject.Provider<BroadcastScreenInteractor> screenModelProvider;
            private javax.inject.Provider<BroadcastLiveInteractorImpl> provideLiveInteractorProvider;
            private javax.inject.Provider<FireButtonScreen> provideButtonScreenProvider;
            private javax.inject.Provider<FireButtonCommentsInteractor> provideCommentsInteractorProvider;
            private javax.inject.Provider<FireButtonInteractor> provideCommentSourceProvider;
            private javax.inject.Provider<LiveBroadcastContract> provideLiveContractProvider;

            private void initialize(BroadcastScreenModule module) {
                // The inner assignment first builds and stores broadcastScreenInteractorProvider
                // from StreamFileApi, the ControlInteractor, the Router and act counts. The outer
                // call then wraps it as the CommentSource provider, so both fields refer to one
                // cached screen interactor.
                this.fireButtonInteractorProvider = dagger.internal.DoubleCheck.provider(BroadcastScreenProviderFactory.create(module, this.broadcastScreenInteractorProvider = dagger.internal.DoubleCheck.provider(BroadcastScreenImplFactory.create(module, AppComponent.this.streamFileApiProvider, ScreenComponentImpl.this.screenInteractorProvider, AppComponent.this.routerProvider, AppComponent.this.actCountsApiProvider))));
                this.statusProvider = dagger.internal.DoubleCheck.provider(BroadcastStatusProviderFactory.create(module, AppComponent.this.fireApiProvider));
                // The BroadcastScreenInteractor is derived from that same cached implementation,
                // so session() and the screen presenter see the same object.
                this.screenModelProvider = dagger.internal.DoubleCheck.provider(BroadcastScreenInteractorFactory.create(module, this.broadcastScreenInteractorProvider));
                // The live interactor reads fireButtonInteractorProvider, statusProvider and
                // screenModelProvider, so those three must be assigned first. It is stored in
                // provideLiveInteractorProvider and also wrapped as the FireButtonScreen provider.
                this.provideButtonScreenProvider = dagger.internal.DoubleCheck.provider(BroadcastLiveProviderFactory.create(module, this.provideLiveInteractorProvider = dagger.internal.DoubleCheck.provider(BroadcastLiveImplFactory.create(module, AppComponent.this.actReportServiceProvider, AppComponent.this.durationSourceProvider, AppComponent.this.actPageApiProvider, AppComponent.this.actCountsApiProvider, this.fireButtonInteractorProvider, AppComponent.this.routerProvider, AppComponent.this.authSessionProvider, this.statusProvider, AppComponent.this.actRepositoryProvider, this.screenModelProvider))));
                // The comments interactor here, the comment source and the live contract on the
                // next two lines are each derived from the one cached live interactor.
                this.provideCommentsInteractorProvider = dagger.internal.DoubleCheck.provider(BroadcastLiveStatusFactory.create(module, this.provideLiveInteractorProvider));
                this.provideCommentSourceProvider = dagger.internal.DoubleCheck.provider(BroadcastLiveSettingsFactory.create(module, this.provideLiveInteractorProvider));
                this.provideLiveContractProvider = dagger.internal.DoubleCheck.provider(BroadcastLiveInteractorFactory.create(module, this.provideLiveInteractorProvider));
            }

            /**
             * The interactor set here is the same cached object that session() returns.
             */
            private BroadcastScreenPresenter injectScreenPresenterMembers(BroadcastScreenPresenter instance) {
                PresenterInjector.setRouter(instance, AppComponent.this.routerProvider.get());
                PresenterInjector.setInteractor(instance, this.screenModelProvider.get());
                return instance;
            }

            /**
             * Each call makes a new live presenter component, and its presenter is cached only
             * within that child.
             */
            @Override
            public LivePresenterComponent createLivePresenterComponent(BroadcastLivePresenterModule module) {
                dagger.internal.Preconditions.checkNotNull(module);
                return new BroadcastLiveComponentImpl(module);
            }

            /**
             * Each call makes a new online component, with its own cached interactor and
             * presenter.
             */
            @Override
            public OnlinePresenterComponent createOnlinePresenterComponent(BroadcastOnlineModule module) {
                dagger.internal.Preconditions.checkNotNull(module);
                return new BroadcastOnlineComponentImpl(module);
            }

            @Override
            public BroadcastScreenInteractor session() {
                return this.screenModelProvider.get();
            }

            @Override
            public BroadcastStatusProvider getBroadcastStatusProvider() {
                return this.statusProvider.get();
            }

            @Override
            public void injectPresenter(BroadcastScreenPresenter presenter) {
                this.injectScreenPresenterMembers(presenter);
            }

            private BroadcastScreenComponentImpl(BroadcastScreenModule module) {
                this.initialize(module);
            }

            /**
             * Leaf component that builds a BroadcastLivePresenter from the parent's four
             * live-interactor views and the shared Router.
             */
            private final class BroadcastLiveComponentImpl implements LivePresenterComponent {
                private javax.inject.Provider<BroadcastLivePresenter> livePresenterProvider;

                private void initialize(BroadcastLivePresenterModule module) {
                    // Repeated livePresenter calls on one instance return the same presenter,
                    // because the provider is wrapped with DoubleCheck.
                    this.livePresenterProvider = dagger.internal.DoubleCheck.provider(BroadcastLivePresenter_Factory.create(module, BroadcastScreenComponentImpl.this.provideCommentSourceProvider, BroadcastScreenComponentImpl.this.provideCommentsInteractorProvider, BroadcastScreenComponentImpl.this.provideLiveContractProvider, BroadcastScreenComponentImpl.this.provideButtonScreenProvider, AppComponent.this.routerProvider));
                }

                @Override
                public BroadcastLivePresenter livePresenter() {
                    return this.livePresenterProvider.get();
                }

                private BroadcastLiveComponentImpl(BroadcastLivePresenterModule module) {
                    this.initialize(module);
                }
            }

            /**
             * Leaf component for the online broadcast: an interactor cached per instance, with a
             * presenter built on top of it.
             */
            private final class BroadcastOnlineComponentImpl implements OnlinePresenterComponent {
                private javax.inject.Provider<BroadcastOnlineInteractor> onlineInteractorProvider;
                private javax.inject.Provider<BroadcastOnlinePresenter> onlinePresenterProvider;

                private void initialize(BroadcastOnlineModule module) {
                    // The interactor takes nine shared inputs, including SharedPreferences and the
                    // parent's screen interactor. It must be assigned before the presenter line,
                    // which reads this field.
                    this.onlineInteractorProvider = dagger.internal.DoubleCheck.provider(BroadcastOnlineInteractor_Factory.create(module, AppComponent.this.actCountsApiProvider, AppComponent.this.actReportServiceProvider, AppComponent.this.authSessionProvider, AppComponent.this.actRepositoryProvider, AppComponent.this.actServiceProvider, AppComponent.this.sharedPreferencesProvider, BroadcastScreenComponentImpl.this.screenModelProvider, AppComponent.this.durationSourceProvider, AppComponent.this.fireApiProvider));
                    // The presenter receives this child's cached online interactor, so repeated
                    // onlinePresenter calls return one presenter bound to one interactor.
                    this.onlinePresenterProvider = dagger.internal.DoubleCheck.provider(BroadcastOnlinePresenter_Factory.create(module, AppComponent.this.actServiceProvider, this.onlineInteractorProvider, AppComponent.this.routerProvider, AppComponent.this.actPageApiProvider, AppComponent.this.authSessionProvider));
                }

                @Override
                public BroadcastOnlinePresenter onlinePresenter() {
                    return this.onlinePresenterProvider.get();
                }

                private BroadcastOnlineComponentImpl(BroadcastOnlineModule module) {
                    this.initialize(module);
                }
            }
        }
    }
}
