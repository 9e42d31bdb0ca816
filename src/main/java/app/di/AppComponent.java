package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import biz.i20.ellero.feature.actscreen.ActInteractor;
import biz.i20.ellero.feature.actscreen.ActPresenter;
import biz.i20.ellero.feature.actscreen.ActPresenter_MembersInjector;
import biz.i20.ellero.feature.actscreen.ActScreenPresenter;
import biz.i20.ellero.feature.actscreen.ActScreenPresenter_MembersInjector;
import biz.i20.ellero.feature.actscreen.data.ActRepository;
import biz.i20.ellero.feature.actscreen.demo.DemoCallBeanPresenter;
import biz.i20.ellero.feature.actscreen.demo.DemoCallBeanPresenter_MembersInjector;
import biz.i20.ellero.feature.actscreen.di.ActScreenFeatureModule;
import biz.i20.ellero.feature.actscreen.di.ActScreenFeatureModule_ProvideActInteractorFactory;
import biz.i20.ellero.feature.actscreen.injection.ActScreenInjector;
import biz.i20.ellero.feature.broadcast.live.BroadcastLiveContract;
import biz.i20.ellero.feature.broadcast.live.BroadcastLiveInteractor;
import biz.i20.ellero.feature.broadcast.live.BroadcastLivePresenter;
import biz.ellero.feature.broadcast.online.BroadcastOnlineInteractor;
import biz.ellero.feature.broadcast.online.BroadcastOnlinePresenter;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractor;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenModel;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenPresenter;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenPresenter_MembersInjector;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenComponent;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenModule;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenModule_ProvideCommentSourceFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenModule_ProvideCommentsInteractorFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenModule_ProvideFireButtonInteractorFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenModule_ProvideFireButtonScreenFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenModule_ProvideLiveContractFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenModule_ProvideLiveInteractorFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenModule_ProvideScreenInteractorFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenModule_ProvideScreenModelFactory;
import biz.i20.ellero.feature.broadcast.screen.di.BroadcastScreenModule_ProvideStatusProviderFactory;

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
import app.di.module.ActCountsApiFactory;
import app.di.module.ActScreenModule;
import app.di.module.PreferencesModule;
import app.di.module.PreferencesFactory;
import app.di.module.StorageModule;
import app.di.module.OptionalModule;
import app.di.module.CiceroneFactory;
import app.di.module.NavigatorHolderFactory;
import app.di.module.RouterFactory;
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
import app.common.support.rx.ErrorMapperFactory;
import error.ErrorResolver;
import app.net.AuthKeyInterceptor;
import app.net.AuthKeyInterceptor_MembersInjector;
import app.net.TokenInterceptor;
import app.net.TokenInterceptor_MembersInjector;
import app.net.api.ApiKeyProvider;
import app.broadcast.control.ScreenInteractor;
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
import app.firebutton.model.FireButtonInteractorImpl;
import app.firebutton.model.FireButtonScreen;
import app.presenter.BasePresenter;
import app.presenter.PresenterSetters;

import s.a.a.e_2;
import s.a.a.f_2;

/**
 * Application-level component. The provider fields are shared by every nested component built from
 * it, so nested components reuse these same provider objects rather than making their own.
 */
public final class AppComponent implements MainComponent {
    private j.a.a<FireApplication> fireApplicationProvider;
    private j.a.a<s.a.a.b<f_2>> ciceroneProvider;
    private j.a.a<e_2> navigatorHolderProvider;
    private j.a.a<FireApi> fireApiProvider;
    private j.a.a<LabelApi> fireIgnoreAsyncApiProvider;
    private j.a.a<ErrorResolver> errorResolverProvider;
    private j.a.a<DefaultErrorTransformers> defaultErrorTransformersProvider;
    private j.a.a<ErrorTransformers> errorTransformersProvider;
    private j.a.a<ActService> actServiceProvider;
    private j.a.a<Application> applicationProvider;
    private j.a.a<ApiKeyProvider> apiKeyProviderProvider;
    private j.a.a<Context> contextProvider;
    private j.a.a<AuthSession> authSessionProvider;
    private j.a.a<f_2> routerProvider;
    private j.a.a<ActCountsApi> actCountsApiProvider;
    private j.a.a<ActReportService> actReportServiceProvider;
    private j.a.a<ActRepository> actRepositoryProvider;
    private j.a.a<ActPageApi> actPageApiProvider;
    private j.a.a<DurationSource> durationSourceProvider;
    private j.a.a<StreamFileApi> streamFileApiProvider;
    private j.a.a<SharedPreferences> sharedPreferencesProvider;

    /**
     * All modules arrive non-null from the Builder, which fills in defaults for every module
     * except the application module.
     */
    private AppComponent(AppModule applicationModuleParameter, PreferenceProvider preferenceModuleParameter, OptionalModule configModuleParameter, ServiceModule serviceModuleParameter, StorageModule iAuthParamsModuleParameter, PreferencesModule actModuleParameter, ActScreenModule preferenceModule) {
        this.initialize(applicationModuleParameter, preferenceModuleParameter, configModuleParameter, serviceModuleParameter, iAuthParamsModuleParameter, actModuleParameter, preferenceModule);
    }

    /**
     * Order matters. A provider passed into a later factory must already be assigned, or the
     * factory receives null. The nested assignments on one line set the inner field before the
     * outer factory reads it.
     */
    private void initialize(AppModule applicationModuleParameter, PreferenceProvider preferenceModuleParameter, OptionalModule configModuleParameter, ServiceModule serviceModuleParameter, StorageModule iAuthParamsModuleParameter, PreferencesModule actModuleParameter, ActScreenModule preferenceModule) {
        // The cicerone provider is set here, inside this expression, before routerProvider reads
        // it further down. The application provider is set first, because the cicerone factory
        // takes it.
        this.navigatorHolderProvider = g.a.a.a(NavigatorHolderFactory.create(configModuleParameter, this.ciceroneProvider = g.a.a.a(CiceroneFactory.create(configModuleParameter, this.fireApplicationProvider = g.a.a.a(FireApplicationProvider.create(applicationModuleParameter))))));
        this.fireApiProvider = g.a.a.a(LoggerFactory.create(serviceModuleParameter));
        this.fireIgnoreAsyncApiProvider = g.a.a.a(ScheduleFactory.create(serviceModuleParameter));
        // The error resolver provider is built first and feeds the transformers factory. Only the
        // outer result goes through g.a.a.a; the default transformers field keeps the unwrapped
        // factory.
        this.errorTransformersProvider = g.a.a.a(this.defaultErrorTransformersProvider = ErrorTransformersFactory.create(this.errorResolverProvider = g.a.a.a(ErrorMapperProvider.create())));
        this.actServiceProvider = g.a.a.a(ServiceFactory.create(serviceModuleParameter));
        // applicationProvider is assigned here and is reused later by sharedPreferencesProvider,
        // so this line must stay before that one.
        this.apiKeyProviderProvider = g.a.a.a(AnalyticsFactory.create(serviceModuleParameter, this.applicationProvider = g.a.a.a(ApplicationProvider.create(applicationModuleParameter))));
        this.authSessionProvider = g.a.a.a(PreferencesFactory.create(actModuleParameter, this.contextProvider = g.a.a.a(ContextProvider.create(applicationModuleParameter))));
        // Depends on ciceroneProvider from the first line of this method.
        this.routerProvider = g.a.a.a(RouterFactory.create(configModuleParameter, this.ciceroneProvider));
        this.actCountsApiProvider = g.a.a.a(ActCountsApiFactory.create(serviceModuleParameter));
        this.actReportServiceProvider = g.a.a.a(ValueFactory.create(iAuthParamsModuleParameter));
        // Needs fireApiProvider, which is assigned earlier in this method.
        this.actRepositoryProvider = g.a.a.a(ItemFactory.create(preferenceModule, this.fireApiProvider));
        this.actPageApiProvider = g.a.a.a(NetworkFactory.create(serviceModuleParameter));
        this.durationSourceProvider = g.a.a.a(ErrorMapperFactory.create());
        this.streamFileApiProvider = g.a.a.a(ClockFactory.create(serviceModuleParameter));
        // Reuses applicationProvider rather than creating a second one from the application
        // module.
        this.sharedPreferencesProvider = g.a.a.a(SharedPreferencesProvider.create(preferenceModuleParameter, this.applicationProvider));
    }

    private DemoCallBeanPresenter injectDemoCallBeanPresenter(DemoCallBeanPresenter demoCallBeanPresenter) {
        DemoCallBeanPresenter_MembersInjector.injectActService(demoCallBeanPresenter, this.actServiceProvider.get());
        return demoCallBeanPresenter;
    }

    /**
     * Fills the three fields that BasePresenter's call helpers check. If any of these setters is
     * left out, calls that need that field fail.
     */
    private BasePresenter injectBasePresenter(BasePresenter basePresenter) {
        PresenterSetters.setFireApi(basePresenter, this.fireApiProvider.get());
        PresenterSetters.setFireIgnoreAsyncApi(basePresenter, this.fireIgnoreAsyncApiProvider.get());
        PresenterSetters.setNetworkErrorHandlerDelegate(basePresenter, this.errorTransformersProvider.get());
        return basePresenter;
    }

    private AuthKeyInterceptor injectAuthKeyInterceptor(AuthKeyInterceptor instance) {
        AuthKeyInterceptor_MembersInjector.injectApiKeyProvider(instance, this.apiKeyProviderProvider.get());
        return instance;
    }

    private TokenInterceptor injectTokenInterceptor(TokenInterceptor instance) {
        TokenInterceptor_MembersInjector.injectAuthSession(instance, this.authSessionProvider.get());
        return instance;
    }

    /**
     * Entry point; the application module must be supplied before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ActScreenInjector createActScreenComponent(ActScreenFeatureModule module) {
        // The module argument is passed to g.a.d_2.a before the nested component is built.
        g.a.d_2.a(module);
        return new ActComponentImpl(module);
    }

    @Override
    public AuthSession getUserManager() {
        return this.authSessionProvider.get();
    }

    @Override
    public void inject(DemoCallBeanPresenter presenter) {
        this.injectDemoCallBeanPresenter(presenter);
    }

    @Override
    public void inject(BasePresenter presenter) {
        this.injectBasePresenter(presenter);
    }

    @Override
    public void injectService(FireButtonInteractorImpl interactor) {
    }

    @Override
    public void inject(AuthKeyInterceptor interceptor) {
        this.injectAuthKeyInterceptor(interceptor);
    }

    @Override
    public void inject(TokenInterceptor interceptor) {
        this.injectTokenInterceptor(interceptor);
    }

    @Override
    public e_2 getRouter() {
        return this.navigatorHolderProvider.get();
    }

    @Override
    public ScreenInteractorComponent createScreenComponent() {
        return new ScreenComponentImpl();
    }

    @Override
    public ActService getActInfo() {
        return this.actServiceProvider.get();
    }

    /**
     * Only applicationModule has a setter; the other modules are always the default instances
     * created in build().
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

        public Builder applicationModule(AppModule module) {
            g.a.d_2.a(module);
            this.applicationModule = module;
            return this;
        }

        public MainComponent build() {
            // Checks the application module against AppModule before any other module is set up.
            g.a.d_2.a(this.applicationModule, AppModule.class);
            // Missing optional modules are replaced by new default instances, so the component
            // constructor never receives null.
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
            return new AppComponent(this.applicationModule, this.preferenceModule, this.configModule, this.serviceModule, this.iAuthParamsModule, this.actModule, this.preferenceModuleParameter);
        }
    }

    /**
     * Nested component for the act screen. It reads the outer component's providers through
     * AppComponent.this, so it shares them instead of copying them.
     */
    private final class ActComponentImpl implements ActScreenInjector {
        private j.a.a<ActInteractor> actInteractorProvider;

        /**
         * The interactor depends on several app-level providers, which are all assigned before any
         * nested component can exist.
         */
        private void initialize(ActScreenFeatureModule module) {
            this.actInteractorProvider = g.a.a.a(ActScreenFeatureModule_ProvideActInteractorFactory.create(module, AppComponent.this.actCountsApiProvider, AppComponent.this.actServiceProvider, AppComponent.this.actReportServiceProvider, AppComponent.this.authSessionProvider, AppComponent.this.actRepositoryProvider, AppComponent.this.fireApiProvider));
        }

        private ActPresenter injectPresenterMembers(ActPresenter instance) {
            ActPresenter_MembersInjector.injectActService(instance, AppComponent.this.actServiceProvider.get());
            ActPresenter_MembersInjector.injectActInteractor(instance, this.actInteractorProvider.get());
            ActPresenter_MembersInjector.injectRouter(instance, AppComponent.this.routerProvider.get());
            ActPresenter_MembersInjector.injectActPageApi(instance, AppComponent.this.actPageApiProvider.get());
            ActPresenter_MembersInjector.injectAuthSession(instance, AppComponent.this.authSessionProvider.get());
            return instance;
        }

        private ActScreenPresenter injectScreenPresenterMembers(ActScreenPresenter instance) {
            ActScreenPresenter_MembersInjector.injectRouter(instance, AppComponent.this.routerProvider.get());
            return instance;
        }

        /**
         * The module is stored only through the providers built in initialize.
         */
        private ActComponentImpl(ActScreenFeatureModule module) {
            this.initialize(module);
        }

        @Override public void injectPresenter(ActPresenter presenter) {
            this.injectPresenterMembers(presenter);
        }

        @Override public void injectScreenPresenter(ActScreenPresenter presenter) {
            this.injectScreenPresenterMembers(presenter);
        }
    }

    /**
     * Holds its own ControlInteractorModule, so screen interactors from different components are
     * built from different module instances.
     */
    private final class ScreenComponentImpl implements ScreenInteractorComponent {
        private j.a.a<ScreenInteractor> screenInteractorProvider;
        private final ControlInteractorModule controlInteractorModule;

        private void initialize() {
            this.screenInteractorProvider = g.a.a.a(ControlInteractor_Factory.create(this.controlInteractorModule));
        }

        @Override
        public BroadcastScreenComponent provideScreenInteractor(BroadcastScreenModule module) {
            g.a.d_2.a(module);
            return new BroadcastScreenComponentImpl(module);
        }

        /**
         * The module must be assigned before initialize, because initialize passes it to the
         * factory.
         */
        private ScreenComponentImpl() {
            this.controlInteractorModule = new ControlInteractorModule();
            this.initialize();
        }

        /**
         * Per-screen component. Its providers depend on one another, so the assignment order in
         * initialize matters.
         */
        private final class BroadcastScreenComponentImpl implements BroadcastScreenComponent {
            private j.a.a<BroadcastScreenInteractor> broadcastScreenInteractorProvider;
            private j.a.a<FireButtonInteractor> fireButtonInteractorProvider;
            private j.a.a<BroadcastStatusProvider> statusProvider;
            private j.a.a<BroadcastScreenModel> screenModelProvider;
            private j.a.a<BroadcastLiveInteractor> provideLiveInteractorProvider;
            private j.a.a<FireButtonScreen> provideButtonScreenProvider;
            private j.a.a<FireButtonCommentsInteractor> provideCommentsInteractorProvider;
            private j.a.a<CommentSource> provideCommentSourceProvider;
            private j.a.a<BroadcastLiveContract> provideLiveContractProvider;

            /**
             * The screen interactor is assigned inside the first line, and
             * fireButtonInteractorProvider then uses it. The status and screen model providers
             * must exist before the live interactor is built two lines later.
             */
            private void initialize(BroadcastScreenModule module) {
                // The screen interactor takes the parent's screenInteractorProvider, so all
                // screens from one ScreenComponentImpl share it.
                this.fireButtonInteractorProvider = g.a.a.a(BroadcastScreenModule_ProvideFireButtonInteractorFactory.create(module, this.broadcastScreenInteractorProvider = g.a.a.a(BroadcastScreenModule_ProvideScreenInteractorFactory.create(module, AppComponent.this.streamFileApiProvider, ScreenComponentImpl.this.screenInteractorProvider, AppComponent.this.routerProvider, AppComponent.this.actCountsApiProvider))));
                this.statusProvider = g.a.a.a(BroadcastScreenModule_ProvideStatusProviderFactory.create(module, AppComponent.this.fireApiProvider));
                this.screenModelProvider = g.a.a.a(BroadcastScreenModule_ProvideScreenModelFactory.create(module, this.broadcastScreenInteractorProvider));
                // The live interactor is set inside this expression and needs
                // fireButtonInteractorProvider, statusProvider and screenModelProvider, all
                // assigned above. The three providers after this line read it, so they must stay
                // after it.
                this.provideButtonScreenProvider = g.a.a.a(BroadcastScreenModule_ProvideFireButtonScreenFactory.create(module, this.provideLiveInteractorProvider = g.a.a.a(BroadcastScreenModule_ProvideLiveInteractorFactory.create(module, AppComponent.this.actReportServiceProvider, AppComponent.this.durationSourceProvider, AppComponent.this.actPageApiProvider, AppComponent.this.actCountsApiProvider, this.fireButtonInteractorProvider, AppComponent.this.routerProvider, AppComponent.this.authSessionProvider, this.statusProvider, AppComponent.this.actRepositoryProvider, this.screenModelProvider))));
                this.provideCommentsInteractorProvider = g.a.a.a(BroadcastScreenModule_ProvideCommentsInteractorFactory.create(module, this.provideLiveInteractorProvider));
                this.provideCommentSourceProvider = g.a.a.a(BroadcastScreenModule_ProvideCommentSourceFactory.create(module, this.provideLiveInteractorProvider));
                this.provideLiveContractProvider = g.a.a.a(BroadcastScreenModule_ProvideLiveContractFactory.create(module, this.provideLiveInteractorProvider));
            }

            /**
             * The screen model comes from this component's provider, so it is the same provider
             * the live interactor and online interactor read.
             */
            private BroadcastScreenPresenter injectScreenPresenterMembers(BroadcastScreenPresenter instance) {
                BroadcastScreenPresenter_MembersInjector.injectRouter(instance, AppComponent.this.routerProvider.get());
                BroadcastScreenPresenter_MembersInjector.injectScreenModel(instance, this.screenModelProvider.get());
                return instance;
            }

            @Override
            public LivePresenterComponent createLivePresenterComponent(BroadcastLivePresenterModule module) {
                g.a.d_2.a(module);
                return new BroadcastLiveComponentImpl(module);
            }

            @Override
            public OnlinePresenterComponent createOnlinePresenterComponent(BroadcastOnlineModule module) {
                g.a.d_2.a(module);
                return new BroadcastOnlineComponentImpl(module);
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
             * Live presenter component. Its presenter is built from the providers of the enclosing
             * screen component, so it must be created after that component's initialize has run.
             */
            private final class BroadcastLiveComponentImpl implements LivePresenterComponent {
                private j.a.a<BroadcastLivePresenter> livePresenterProvider;

                private void initialize(BroadcastLivePresenterModule module) {
                    this.livePresenterProvider = g.a.a.a(BroadcastLivePresenter_Factory.create(module, BroadcastScreenComponentImpl.this.provideButtonScreenProvider, BroadcastScreenComponentImpl.this.provideCommentsInteractorProvider, BroadcastScreenComponentImpl.this.provideLiveContractProvider, BroadcastScreenComponentImpl.this.provideCommentSourceProvider, AppComponent.this.routerProvider));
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
             * Online presenter component. The interactor provider must be assigned before the
             * presenter provider, which takes it as an argument.
             */
            private final class BroadcastOnlineComponentImpl implements OnlinePresenterComponent {
                private j.a.a<BroadcastOnlineInteractor> onlineInteractorProvider;
                private j.a.a<BroadcastOnlinePresenter> onlinePresenterProvider;

                private void initialize(BroadcastOnlineModule module) {
                    // Mixes app-level providers with the enclosing screen's model provider, so the
                    // online interactor sees the same screen model as the live side.
                    this.onlineInteractorProvider = g.a.a.a(BroadcastOnlineInteractor_Factory.create(module, AppComponent.this.actCountsApiProvider, AppComponent.this.actReportServiceProvider, AppComponent.this.authSessionProvider, AppComponent.this.actRepositoryProvider, AppComponent.this.actServiceProvider, AppComponent.this.sharedPreferencesProvider, BroadcastScreenComponentImpl.this.screenModelProvider, AppComponent.this.durationSourceProvider, AppComponent.this.fireApiProvider));
                    this.onlinePresenterProvider = g.a.a.a(BroadcastOnlinePresenter_Factory.create(module, AppComponent.this.actServiceProvider, this.onlineInteractorProvider, AppComponent.this.routerProvider, AppComponent.this.actPageApiProvider, AppComponent.this.authSessionProvider));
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
