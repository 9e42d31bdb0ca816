package fire.application;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import app.di.AppComponent;
import app.di.Injector;
import app.di.MainComponent;
import di.AppModule;
import feature.screen.mode.ControlInteractor;
import ru.terrakok.cicerone.Router;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

import moxy.MvpFacade;

@Metadata(d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\0  2\u00020\u0001:\u0001 B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u001c\u001a\u00020\u001dJ\b\u0010\u001e\u001a\u00020\u001bH\u0002J\u0014\u0010\u001f\u001a\u00020\u001d2\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\t0\rR\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\u0004R\u0011\u0010\b\u001a\u00020\t8F\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u0016\u0010\f\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010\rX\u0082\u000e\u00a2\u0006\u0002\n\0R \u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000f0\rX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u001c\u0010\u0014\u001a\u0004\u0018\u00010\u0015X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u0010\u0010\u001a\u001a\u0004\u0018\u00010\u001bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006!", d2 = {"Lbiz/i20/ellero/application/FireApplication;", "", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "getApplication", "()Landroid/app/Application;", "setApplication", "broadcastScreenMode", "Lbiz/i20/ellero/feature/broadcast/settings/BroadcastSettings$BroadcastScreenMode;", "getBroadcastScreenMode", "()Lbiz/i20/ellero/feature/broadcast/settings/BroadcastSettings$BroadcastScreenMode;", "broadcastScreenModeRetreiver", "Lkotlin/Function0;", "canShowFireGuide", "", "getCanShowFireGuide", "()Lkotlin/jvm/functions/Function0;", "setCanShowFireGuide", "(Lkotlin/jvm/functions/Function0;)V", "customRouter", "Lru/terrakok/cicerone/Router;", "getCustomRouter", "()Lru/terrakok/cicerone/Router;", "setCustomRouter", "(Lru/terrakok/cicerone/Router;)V", "mainComponent", "Lbiz/i20/ellero/core/di/MainComponent;", "onCreate", "", "provideMainComponent", "setBroadcastScreenModeRetreiver", "Companion", "fireto_release"}, mv = {1, 1, 16})
public final class FireApplication {
    private MainComponent mainComponent;
    private Router customRouter;
    private Function0<? extends ControlInteractor.ScreenMode> broadcastScreenModeRetreiver;
    private Application application;
    private Function0<Boolean> canShowFireGuide;
    public static final Companion Companion = new Companion();
    public static FireApplication instance;
    private static Injector appComponent;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    
    public final void setBroadcastScreenModeRetreiver(Function0<? extends ControlInteractor.ScreenMode> broadcastScreenModeRetreiver) {
        this.broadcastScreenModeRetreiver = broadcastScreenModeRetreiver;
    }
    
    private final MainComponent provideMainComponent() {
        AppComponent.Builder builder = AppComponent.builder();
        builder.applicationModule(new AppModule(this));
        MainComponent component = builder.build();
        return component;
    }
    
    public final android.app.Application getApplication() {
        return application;
    }
    
    public final ru.terrakok.cicerone.Router getCustomRouter() {
        return customRouter;
    }
    
    public final void setCustomRouter(ru.terrakok.cicerone.Router customRouter) {
        this.customRouter = customRouter;
    }
    
    public final ControlInteractor.ScreenMode getBroadcastScreenMode() {
        return broadcastScreenModeRetreiver.invoke();
    }
    
    public final MainComponent getMainComponent() {
        return mainComponent;
    }

    public final Injector getComponentManager() {
        return Companion.getComponentManager();
    }

    public final Function0<Boolean> getCanShowFireGuide() {
        return canShowFireGuide;
    }
    
    public final void setCanShowFireGuide(Function0<Boolean> canShowFireGuide) {
        this.canShowFireGuide = canShowFireGuide;
    }
    
    public final void onCreate() {
        MvpFacade.init();
        this.mainComponent = provideMainComponent();
        appComponent = new Injector(mainComponent);
        FireZalveroDelegates.setFireUrl(() -> app.settings.AppConfig.get().getFireApiUrl());
        com.jakewharton.threetenabp.AndroidThreeTen.init(application);
    }
    
    public FireApplication(android.app.Application application) {
        super();
        this.application = application;
        this.canShowFireGuide = DefaultCanShowFireGuide.instance;
    }
    
    public static final class Companion {
        
        public final FireApplication getInstance() {
            return FireApplication.instance;
        }
        
        public final FireApplication create(android.app.Application application) {
            FireApplication fireApplication = new FireApplication(application);
            setInstance(fireApplication);
            fireApplication.onCreate();
            return fireApplication;
        }

        public final Injector getComponentManager() {
            Injector component = FireApplication.appComponent;
            if (component == null) {
                component = new Injector(getMainComponent());
            }
            FireApplication.appComponent = component;
            return component;
        }

        public final void setInstance(FireApplication instance) {
            FireApplication.instance = instance;
        }

        public final MainComponent getMainComponent() {
            return getInstance().mainComponent;
        }

        /** The graph's injection entry points (the main component). */
        public final MainComponent getComponent() {
            return getMainComponent();
        }

        public final MainComponent getAppComponent() {
            return getMainComponent();
        }
        
        private Companion() {
            super();
        }
    }
}
