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

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Application-level component. The provider fields are shared by every nested component built from
 * it, so nested components reuse these same provider objects rather than making their own.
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
    private javax.inject.Provider<ActRepository> actRepositoryProvider;
    private javax.inject.Provider<ActPageApi> actPageApiProvider;
    private javax.inject.Provider<DurationSource> durationSourceProvider;
    private javax.inject.Provider<StreamFileApi> streamFileApiProvider;
    private javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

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
        this.navigatorHolderProvider = dagger.internal.DoubleCheck.provider(NavigatorHolderFactory.create(configModuleParameter, this.ciceroneProvider = dagger.internal.DoubleCheck.provider(CiceroneFactory.create(configModuleParameter, this.fireApplicationProvider = dagger.internal.DoubleCheck.provider(FireApplicationProvider.create(applicationModuleParameter))))));
        this.fireApiProvider = dagger.internal.DoubleCheck.provider(LoggerFactory.create(serviceModuleParameter));
        this.fireIgnoreAsyncApiProvider = dagger.internal.DoubleCheck.provider(ScheduleFactory.create(serviceModuleParameter));
        // The error resolver provider is built first and feeds the transformers factory. Only the
        // outer result goes through DoubleCheck.provider; the default transformers field keeps the unwrapped
        // factory.
        this.errorTransformersProvider = dagger.internal.DoubleCheck.provider(this.defaultErrorTransformersProvider = ErrorTransformersFactory.create(this.errorResolverProvider = dagger.internal.DoubleCheck.provider(ErrorMapperProvider.create())));
        this.actServiceProvider = dagger.internal.DoubleCheck.provider(ServiceFactory.create(serviceModuleParameter));
        // applicationProvider is assigned here and is reused later by sharedPreferencesProvider,
        // so this line must stay before that one.
        this.apiKeyProviderProvider = dagger.internal.DoubleCheck.provider(AnalyticsFactory.create(serviceModuleParameter, this.applicationProvider = dagger.internal.DoubleCheck.provider(ApplicationProvider.create(applicationModuleParameter))));
        this.authSessionProvider = dagger.internal.DoubleCheck.provider(PreferencesFactory.create(actModuleParameter, this.contextProvider = dagger.internal.DoubleCheck.provider(ContextProvider.create(applicationModuleParameter))));
        // Depends on ciceroneProvider from the first line of this method.
        this.routerProvider = dagger.internal.DoubleCheck.provider(RouterFactory.create(configModuleParameter, this.ciceroneProvider));
        this.actCountsApiProvider = dagger.internal.DoubleCheck.provider(ActCountsApiFactory.create(serviceModuleParameter));
        this.actReportServiceProvider = dagger.internal.DoubleCheck.provider(ValueFactory.create(iAuthParamsModuleParameter));
        // Needs fireApiProvider, which is assigned earlier in this method.
        this.actRepositoryProvider = dagger.internal.DoubleCheck.provider(ItemFactory.create(preferenceModule, this.fireApiProvider));
        this.actPageApiProvider = dagger.internal.DoubleCheck.provider(NetworkFactory.create(serviceModuleParameter));
        this.durationSourceProvider = dagger.internal.DoubleCheck.provider(ErrorMapperFactory.create());
        this.streamFileApiProvider = dagger.internal.DoubleCheck.provider(ClockFactory.create(serviceModuleParameter));
        // Reuses applicationProvider rather than creating a second one from the application
        // module.
        this.sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(SharedPreferencesProvider.create(preferenceModuleParameter, this.applicationProvider));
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
        // The module argument is passed to Preconditions.checkNotNull before the nested component is built.
        dagger.internal.Preconditions.checkNotNull(module);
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
    public NavigatorHolder getRouter() {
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
            dagger.internal.Preconditions.checkNotNull(module);
            this.applicationModule = module;
            return this;
        }

        public MainComponent build() {
            // Checks the application module against AppModule before any other module is set up.
            dagger.internal.Preconditions.checkBuilderRequirement(this.applicationModule, AppModule.class);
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
        private javax.inject.Provider<ActInteractor> actInteractorProvider;

        /**
         * The interactor depends on several app-level providers, which are all assigned before any
         * nested component can exist.
         */
        private void initialize(ActScreenFeatureModule module) {
            this.actInteractorProvider = dagger.internal.DoubleCheck.provider(ActScreenFeatureModule_ProvideActInteractorFactory.create(module, AppComponent.this.actCountsApiProvider, AppComponent.this.actServiceProvider, AppComponent.this.actReportServiceProvider, AppComponent.this.authSessionProvider, AppComponent.this.actRepositoryProvider, AppComponent.this.fireApiProvider));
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
        private javax.inject.Provider<ScreenInteractor> screenInteractorProvider;
        private final ControlInteractorModule controlInteractorModule;

        private void initialize() {
            this.screenInteractorProvider = dagger.internal.DoubleCheck.provider(ControlInteractor_Factory.create(this.controlInteractorModule));
        }

        @Override
        public BroadcastScreenComponent provideScreenInteractor(BroadcastScreenModule module) {
            dagger.internal.Preconditions.checkNotNull(module);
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
            private javax.inject.Provider<BroadcastScreenInteractor> broadcastScreenInteractorProvider;
            private javax.inject.Provider<FireButtonInteractor> fireButtonInteractorProvider;
            private javax.inject.Provider<BroadcastStatusProvider> statusProvider;
            private javax.inject.Provider<BroadcastScreenModel> screenModelProvider;
            private javax.inject.Provider<BroadcastLiveInteractor> provideLiveInteractorProvider;
            private javax.inject.Provider<FireButtonScreen> provideButtonScreenProvider;
            private javax.inject.Provider<FireButtonCommentsInteractor> provideCommentsInteractorProvider;
            private javax.inject.Provider<CommentSource> provideCommentSourceProvider;
            private javax.inject.Provider<BroadcastLiveContract> provideLiveContractProvider;

            /**
             * The screen interactor is assigned inside the first line, and
             * fireButtonInteractorProvider then uses it. The status and screen model providers
             * must exist before the live interactor is built two lines later.
             */
            private void initialize(BroadcastScreenModule module) {
                // The screen interactor takes the parent's screenInteractorProvider, so all
                // screens from one ScreenComponentImpl share it.
                this.fireButtonInteractorProvider = dagger.internal.DoubleCheck.provider(BroadcastScreenModule_ProvideFireButtonInteractorFactory.create(module, this.broadcastScreenInteractorProvider = dagger.internal.DoubleCheck.provider(BroadcastScreenModule_ProvideScreenInteractorFactory.create(module, AppComponent.this.streamFileApiProvider, ScreenComponentImpl.this.screenInteractorProvider, AppComponent.this.routerProvider, AppComponent.this.actCountsApiProvider))));
                this.statusProvider = dagger.internal.DoubleCheck.provider(BroadcastScreenModule_ProvideStatusProviderFactory.create(module, AppComponent.this.fireApiProvider));
                this.screenModelProvider = dagger.internal.DoubleCheck.provider(BroadcastScreenModule_ProvideScreenModelFactory.create(module, this.broadcastScreenInteractorProvider));
                // The live interactor is set inside this expression and needs
                // fireButtonInteractorProvider, statusProvider and screenModelProvider, all
                // assigned above. The three providers after this line read it, so they must stay
                // after it.
                this.provideButtonScreenProvider = dagger.internal.DoubleCheck.provider(BroadcastScreenModule_ProvideFireButtonScreenFactory.create(module, this.provideLiveInteractorProvider = dagger.internal.DoubleCheck.provider(BroadcastScreenModule_ProvideLiveInteractorFactory.create(module, AppComponent.this.actReportServiceProvider, AppComponent.this.durationSourceProvider, AppComponent.this.actPageApiProvider, AppComponent.this.actCountsApiProvider, this.fireButtonInteractorProvider, AppComponent.this.routerProvider, AppComponent.this.authSessionProvider, this.statusProvider, AppComponent.this.actRepositoryProvider, this.screenModelProvider))));
                this.provideCommentsInteractorProvider = dagger.internal.DoubleCheck.provider(BroadcastScreenModule_ProvideCommentsInteractorFactory.create(module, this.provideLiveInteractorProvider));
                this.provideCommentSourceProvider = dagger.internal.DoubleCheck.provider(BroadcastScreenModule_ProvideCommentSourceFactory.create(module, this.provideLiveInteractorProvider));
                this.provideLiveContractProvider = dagger.internal.DoubleCheck.provider(BroadcastScreenModule_ProvideLiveContractFactory.create(module, this.provideLiveInteractorProvider));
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
                dagger.internal.Preconditions.checkNotNull(module);
                return new BroadcastLiveComponentImpl(module);
            }

            @Override
            public OnlinePresenterComponent createOnlinePresenterComponent(BroadcastOnlineModule module) {
                dagger.internal.Preconditions.checkNotNull(module);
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
                private javax.inject.Provider<BroadcastLivePresenter> livePresenterProvider;

                private void initialize(BroadcastLivePresenterModule module) {
                    this.livePresenterProvider = dagger.internal.DoubleCheck.provider(BroadcastLivePresenter_Factory.create(module, BroadcastScreenComponentImpl.this.provideButtonScreenProvider, BroadcastScreenComponentImpl.this.provideCommentsInteractorProvider, BroadcastScreenComponentImpl.this.provideLiveContractProvider, BroadcastScreenComponentImpl.this.provideCommentSourceProvider, AppComponent.this.routerProvider));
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
                private javax.inject.Provider<BroadcastOnlineInteractor> onlineInteractorProvider;
                private javax.inject.Provider<BroadcastOnlinePresenter> onlinePresenterProvider;

                private void initialize(BroadcastOnlineModule module) {
                    // Mixes app-level providers with the enclosing screen's model provider, so the
                    // online interactor sees the same screen model as the live side.
                    this.onlineInteractorProvider = dagger.internal.DoubleCheck.provider(BroadcastOnlineInteractor_Factory.create(module, AppComponent.this.actCountsApiProvider, AppComponent.this.actReportServiceProvider, AppComponent.this.authSessionProvider, AppComponent.this.actRepositoryProvider, AppComponent.this.actServiceProvider, AppComponent.this.sharedPreferencesProvider, BroadcastScreenComponentImpl.this.screenModelProvider, AppComponent.this.durationSourceProvider, AppComponent.this.fireApiProvider));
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
