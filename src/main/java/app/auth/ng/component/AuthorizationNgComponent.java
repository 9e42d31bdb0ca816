/*
 * Builds the tabbed login screen and finishes sign-in once a login page reports success.
 * createView inflates the layout and keeps the binding. onViewCreated then calls setupTabs, which
 * picks login methods from the component's settings, wraps each in an AuthTab and gives them to a
 * LoginPagerAdapter bound to the ViewPager and TabLayout. The adapter receives a function
 * reference to completeAuthorization, which each login page gets as its return listener.
 * completeAuthorization runs on the main thread; it broadcasts, navigates and shows a message only
 * when navigation is not locked and auth is not handled externally, always notifies the user
 * manager, and logs errors through Timber.
 */
package app.auth.ng.component;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.alert.AlertManager;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.engine.manager.ScreenManager;
import app.engine.manager.DCUserManager;
import app.events.EventFactory;
import app.paging.BindingContextKt;
import app.paging.ScreenDslKt;
import app.settings.AppConfig;
import app.ui.binding.ComponentAuthNgBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import app.ui.util.ViewUtilsKt;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.SettingsBase;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

public final class AuthorizationNgComponent extends ViewComponent {
    /**
     * Set only by createView. Every later read checks it and throws an uninitialized-property
     * exception if createView has not run yet.
     */
    private ComponentAuthNgBinding binding;
    /**
     * Shared user manager singleton. completeAuthorization calls its onAuthorized after every
     * finished login, whatever the config flags are.
     */
    private final DCUserManager viewModel = DCUserManager.Companion.getInstance();

    static {
        new Companion(null);
    }

    public AuthorizationNgComponent(ComponentObject<?, ?> componentObject, DCComponent parentComponent) {
        super(componentObject, parentComponent);
        // The null check runs only after the superclass constructor has already received
        // componentObject; parentComponent is not checked here.
        Intrinsics.checkParameterIsNotNull(componentObject, "obj");
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        super.onViewCreated(view);
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "v.context");
        // setupTabs needs the binding made in createView, so the view must have been created
        // through this component before this call.
        setupTabs(context);
    }

    /**
     * Builds the tab list and decides whether the tab strip is shown. Example with every settings
     * key absent: phoneLogin, emailLogin and spbilfLogin default to true and the rest to false.
     * Email is then dropped because SPbILF is on, which leaves two tabs, PHONE then SPBILF, so the
     * strip is visible.
     */
    private final void setupTabs(Context context) {
        boolean showTabs;
        ArrayList arrayList = new ArrayList();
        // When ZalveroUtil.appIs("fmsh") holds, no settings are read and only the phone tab is
        // added, so with one tab the strip is hidden.
        if (ZalveroUtil.appIs("fmsh")) {
            arrayList.add(AuthTab.Companion.create(context, LoginMethod.PHONE, null));
        } else {
            SettingsBase settings = getComponentObject();
            // Each flag has its own default when the key is missing: true for phone, email and
            // SPbILF, false for all the others.
            boolean phoneLogin = settings.getBoolean("phoneLogin", true);
            boolean emailLogin = settings.getBoolean("emailLogin", true);
            boolean magicLogin = settings.getBoolean("magicLogin", false);
            boolean spbilfLogin = settings.getBoolean("spbilfLogin", true);
            boolean isWebLoginEnabled = settings.getBoolean("redirectLogin", false);
            boolean ostrovLogin = settings.getBoolean("university2035Login", false);
            boolean isUsernameLogin = settings.getBoolean("isUsernameLogin", false);
            boolean isCodeLogin = settings.getBoolean("isCodeLogin", false);
            // The order of these if blocks fixes the left-to-right tab order: magic link, phone,
            // SPbILF, web, Ostrov, username, code, then email.
            if (magicLogin) {
                arrayList.add(AuthTab.Companion.create(context, LoginMethod.MAGIC_LINK, null));
            }
            if (phoneLogin) {
                arrayList.add(AuthTab.Companion.create(context, LoginMethod.PHONE, null));
            }
            if (spbilfLogin) {
                arrayList.add(AuthTab.Companion.create(context, LoginMethod.SPBILF, null));
            }
            if (isWebLoginEnabled) {
                arrayList.add(AuthTab.Companion.create(context, LoginMethod.WEB, null));
            }
            if (ostrovLogin) {
                arrayList.add(AuthTab.Companion.create(context, LoginMethod.OSTROV, null));
            }
            if (isUsernameLogin) {
                // Username, code and email tabs all map to one fragment class in
                // LoginPagerAdapter, so this "type" value is the only thing that tells them apart.
                Bundle bundle = new Bundle();
                bundle.putString("type", "username");
                arrayList.add(AuthTab.Companion.create(context, LoginMethod.USERNAME, bundle));
            }
            if (isCodeLogin) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "code");
                arrayList.add(AuthTab.Companion.create(context, LoginMethod.CODE, bundle2));
            }
            // The e-mail tab is not offered together with the SPbILF tab
            if (emailLogin && !spbilfLogin) {
                Bundle bundle3 = new Bundle();
                bundle3.putString("type", "email");
                arrayList.add(AuthTab.Companion.create(context, LoginMethod.EMAIL, bundle3));
            }
        }
        // The adapter creates a new pager fragment for each tab, chosen by the tab's LoginMethod,
        // and passes it the completion listener.
        LoginPagerAdapter adapter = createPagerAdapter();
        adapter.setItems(arrayList);
        ComponentAuthNgBinding componentAuthNgBinding = this.binding;
        if (componentAuthNgBinding != null) {
            ViewPager viewPager = componentAuthNgBinding.pager;
            Intrinsics.checkExpressionValueIsNotNull(viewPager, "binding.pager");
            viewPager.setAdapter(adapter);
            ComponentAuthNgBinding componentAuthNgBinding2 = this.binding;
            if (componentAuthNgBinding2 != null) {
                TabLayout tabLayout = componentAuthNgBinding2.tabs;
                ComponentAuthNgBinding componentAuthNgBinding3 = this.binding;
                if (componentAuthNgBinding3 != null) {
                    // Runs after setAdapter, so the TabLayout builds its tabs from the adapter's
                    // page titles straight away.
                    tabLayout.setupWithViewPager(componentAuthNgBinding3.pager);
                    ComponentAuthNgBinding componentAuthNgBinding4 = this.binding;
                    if (componentAuthNgBinding4 != null) {
                        TabLayout tabLayout2 = componentAuthNgBinding4.tabs;
                        Intrinsics.checkExpressionValueIsNotNull(tabLayout2, "binding.tabs");
                        // One tab hides the strip, and so do zero tabs, which happens when every
                        // flag is off and leaves the pager empty. Two or more tabs show it.
                        if (arrayList.size() <= 1) {
                            showTabs = false;
                        } else {
                            showTabs = true;
                        }
                        ViewUtilsKt.setVisibleOrGone(tabLayout2, showTabs);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final LoginPagerAdapter createPagerAdapter() {
        // Uses the current activity's support fragment manager, so the login page fragments are
        // managed at activity level.
        FragmentManager supportFragmentManager = getCurrentActivity().getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "getCurrentActivity().supportFragmentManager");

        /* Function reference to the method run when a login page finishes. */
        final class ReturnReference extends FunctionReference implements Function0 {
            /**
             * Binds this component as the receiver. invoke takes no arguments and returns Unit.
             */
            ReturnReference(AuthorizationNgComponent component) {
                super(0, component);
            }

            @Override
            public final String getName() {
                return "returnToPreviousComponent";
            }

            @Override
            public Object invoke() {
                callTarget();
                return Unit.INSTANCE;
            }

            /**
             * Casts the bound receiver back to the component and runs the completion sequence on
             * it.
             */
            public final void callTarget() {
                ((AuthorizationNgComponent) receiver).completeAuthorization();
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(AuthorizationNgComponent.class);
            }

            @Override
            public final String getSignature() {
                return "returnToPreviousComponent()V";
            }
        }
        return new LoginPagerAdapter(supportFragmentManager, new ReturnReference(this));
    }

    /**
     * Runs through the listener that LoginPagerAdapter passes to each login page when that page
     * reports a finished login.
     */
    private final void completeAuthorization() {
        AppConfig config = AppConfig.Companion.getInstance();
        // Both flags are read once, before subscribing, and the success consumer uses these
        // captured values.
        final boolean navigationLocked = config.isNavigationLocked();
        final boolean handledExternally = config.isAuthHandledExternally();
        // The value 1 is ignored. The Single only makes the success consumer run on the Android
        // main thread, so the screen and alert work below runs there.
        Single<Integer> single = Single.just(1).observeOn(AndroidSchedulers.mainThread());
        Consumer<Integer> successConsumer = new Consumer<Integer>() {
            @Override
            public final void accept(Integer value) {
                // If navigation is locked or auth is handled externally, no event, navigation or
                // message happens, but the user manager is still notified below.
                if (!navigationLocked && !handledExternally) {
                    // The authorized event reaches all components before the screen stack is
                    // changed.
                    ScreenManager.instance.sendToAllComponents(EventFactory.INSTANCE.createAuthorizedEvent());
                    // IS_FROM_MENU is read from the parent component's settings, not this one's.
                    // When it is true the screen goes back one step; otherwise the whole stack is
                    // replaced with the default screen.
                    if (getParentComponent().getComponentObject().getBoolean("IS_FROM_MENU", false)) {
                        ScreenManager.instance.goBack();
                    } else {
                        ScreenManager.instance.replaceAllWithDefaultScreen();
                    }
                    AlertManager.INSTANCE.showMessage(StringIds.authorization_success);
                }
                viewModel.onAuthorized();
            }
        };
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        Object errorConsumer = errorLogger;
        if (errorLogger != null) {
            errorConsumer = new FunctionConsumer(errorLogger);
        }
        // Subscription errors go to Timber.e through ErrorLogger, wrapped in a FunctionConsumer.
        Disposable disposable = single.subscribe(successConsumer, (Consumer<? super Throwable>) errorConsumer);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "Single.just(1)\n        .…t()\n        }, Timber::e)");
        // The subscription is handed to the inherited connect method instead of being dropped.
        connect(disposable);
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        // attachToRoot is false, so the inflated view is returned without being added to
        // viewGroup.
        ViewDataBinding inflate = DataBindingUtil.inflate(BindingContextKt.toInflater(context), LayoutIds.component_auth_ng, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…t_auth_ng, parent, false)");
        this.binding = (ComponentAuthNgBinding) inflate;
        ComponentAuthNgBinding componentAuthNgBinding = this.binding;
        if (componentAuthNgBinding != null) {
            // Makes this component available to the layout's binding expressions.
            componentAuthNgBinding.setComponent(this);
            ComponentAuthNgBinding componentAuthNgBinding2 = this.binding;
            if (componentAuthNgBinding2 != null) {
                View root = componentAuthNgBinding2.getRoot();
                Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /* Function reference to Timber::e, used to log subscription errors. */
    private static final class ErrorLogger extends FunctionReference implements Function1 {
        /**
         * A single stateless instance, shared by every call to completeAuthorization.
         */
        public static final ErrorLogger INSTANCE = new ErrorLogger();

        ErrorLogger() {
            super(1);
        }

        @Override
        public final String getName() {
            return "e";
        }

        public final void invoke(Throwable th) {
            Timber.e(th);
        }

        @Override
        public Object invoke(Object o) {
            // The generic entry point casts its argument to Throwable before logging it.
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(Timber.class);
        }

        @Override
        public final String getSignature() {
            return "e(Ljava/lang/Throwable;)V";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
