package app.settings.screen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.observable.BindableBoolean;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.engine.manager.ScreenManager;
import app.engine.manager.DCUserManager;
import app.entity.factory.ActionResolver;
import app.paging.BindingContextKt;
import app.paging.ScreenDslKt;
import app.rxtrackable.RxTrackableKt;
import app.settings.AppSettings;
import app.settings.LanguageDefaults;
import app.settings.LanguageManager;
import app.synopsis.FavoriteUtils;
import app.ui.binding.SettingsSwitchBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import app.ui.util.ViewUtilsKt;
import biz.i20.campuzcore.application.ZalveroCoreApplication;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.SingleChoiceDialogFragment;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DataObjectKt;
import guide.ui.GuideProvider;
import guide.ui.GuideType;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

/**
 * The component which encapsulates the settings screen user interface and logic.
 */
@Metadata(d1 = "\0~\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\b\u0018\0 @2\u00020\u0001:\u0001@B\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010-\u001a\u00020.2\u0006\u0010/\u001a\u0002002\b\u0010\u0004\u001a\u0004\u0018\u000101H\u0016J\u0010\u00102\u001a\u0002032\u0006\u00104\u001a\u000205H\u0002J\u0006\u00106\u001a\u000203J\u0010\u00107\u001a\u0002032\u0006\u00108\u001a\u000209H\u0002J\u0010\u0010:\u001a\u0002032\u0006\u00108\u001a\u000209H\u0002J\u0006\u0010;\u001a\u000203J\u0010\u0010<\u001a\u0002032\u0006\u0010=\u001a\u00020\nH\u0002J\u0006\u0010>\u001a\u000203J\u0010\u0010?\u001a\u0002032\u0006\u00108\u001a\u000209H\u0002R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001b\u0010\r\u001a\u00020\u000e8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u000f\u0010\u0010R\u0017\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\n0\u0014\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u0011\u0010\u0017\u001a\u00020\u0018\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u001aR\u0011\u0010\u001b\u001a\u00020\u0018\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u001aR\u0011\u0010\u001d\u001a\u00020\u0018\u00a2\u0006\b\n\0\u001a\u0004\b\u001e\u0010\u001aR\u0011\u0010\u001f\u001a\u00020\u0018\u00a2\u0006\b\n\0\u001a\u0004\b \u0010\u001aR\u001b\u0010!\u001a\u00020\"8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b%\u0010\u0012\u001a\u0004\b#\u0010$R\u001d\u0010&\u001a\u000e\u0012\u0004\u0012\u00020(\u0012\u0004\u0012\u00020\n0'\u00a2\u0006\b\n\0\u001a\u0004\b)\u0010*R\u000e\u0010+\u001a\u00020,X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006A", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/core/settings/SettingsComponent;",
        "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "obj",
        "Lbiz/i20/data/database/object/ComponentObject;", "parent",
        "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
        "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V",
        "binding", "Lbiz/i20/campuzcore/databinding/ComponentSettingsBinding;", "defaultLanguage",
        "Lbiz/i20/campuzcore/ng/engine/component/core/settings/Language;", "getDefaultLanguage",
        "()Lbiz/i20/campuzcore/ng/engine/component/core/settings/Language;", "localeManager",
        "Lbiz/i20/campuzcore/ng/engine/manager/settings/LocaleManager;", "getLocaleManager",
        "()Lbiz/i20/campuzcore/ng/engine/manager/settings/LocaleManager;", "localeManager$delegate", "Lkotlin/Lazy;",
        "oCurrentLanguage", "Landroidx/databinding/ObservableField;", "getOCurrentLanguage",
        "()Landroidx/databinding/ObservableField;", "oEventNotificationsEnabled",
        "Lbiz/i20/campuzcore/base/databinding/model/ObservableBool;", "getOEventNotificationsEnabled",
        "()Lbiz/i20/campuzcore/base/databinding/model/ObservableBool;", "oEventToCalendarEnabled",
        "getOEventToCalendarEnabled", "oLoggedIn", "getOLoggedIn", "oPushNotificationsEnabled",
        "getOPushNotificationsEnabled", "settingsManager",
        "Lbiz/i20/campuzcore/ng/engine/manager/settings/SettingsManager;", "getSettingsManager",
        "()Lbiz/i20/campuzcore/ng/engine/manager/settings/SettingsManager;", "settingsManager$delegate",
        "supportedLanguages", "", "", "getSupportedLanguages", "()Ljava/util/Map;", "um",
        "Lbiz/i20/campuzcore/ng/engine/manager/DCUserManager;", "createView", "Landroid/view/View;", "ctx",
        "Landroid/content/Context;", "Landroid/view/ViewGroup;", "init", "", "it",
        "Lbiz/i20/campuzcore/ng/engine/manager/DCUserManager$UserStatus;", "onChooseLanguageClick",
        "onEventNotificationsCheckedChanged", "checked", "", "onEventToCalendarChanged", "onGuideClick",
        "onLanguageChosen", "language", "onLogoutClick", "onPushNotificationsCheckedChanged", "Companion",
        "campuzcore_release"}, mv = {1, 1, 16})
public final class SettingsComponent extends ViewComponent
{

    static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingsComponent.class), "settingsManager",
            "getSettingsManager()Lbiz/i20/campuzcore/ng/engine/manager/settings/SettingsManager;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingsComponent.class), "localeManager",
            "getLocaleManager()Lbiz/i20/campuzcore/ng/engine/manager/settings/LocaleManager;"))};

    static
    {
        new Companion(null);
    }

    /**
     * The shared user manager.
     */
    private final DCUserManager userManager;

    /**
     * The observable field which holds the current language
     */
    private final ObservableField<Language> oCurrentLanguage;

    /**
     * The observable which describes the state of the push notifications settings switch.
     * Once changed, the new value is passed to the settings manager.
     */
    private final BindableBoolean oPushNotificationsEnabled;

    /**
     * Whether event notifications are enabled.
     */
    private final BindableBoolean oEventNotificationsEnabled;
    /**
     * If true, events are added to the calendar
     */
    private final BindableBoolean oEventToCalendarEnabled;

    /**
     * The observable which holds whether a user is logged in the application or not.
     */
    private final BindableBoolean oLoggedIn;

    private final Map<String, Language> supportedLanguages;
    private final Language defaultLanguage;

    private final Lazy settingsManagerLazy$delegate = LazyKt.lazy(SettingsManagerProvider.instance);
    private final Lazy localeManagerLazy$delegate = LazyKt.lazy(LocaleManagerProvider.instance);

    private SettingsSwitchBinding binding;

    public SettingsComponent(ComponentObject<?, ?> obj, DCComponent parent)
    {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
        this.supportedLanguages = LanguageDefaults.INSTANCE.getSupportedLanguages();
        Language language = this.supportedLanguages.get(this.getSettingsManager().getCurrentLanguage());
        if(language == null)
        {
            language = LanguageDefaults.INSTANCE.getDefaultLanguage();
        }

        this.defaultLanguage = language;
        this.oCurrentLanguage = new ObservableField(this.defaultLanguage);
        this.oPushNotificationsEnabled = new BindableBoolean();
        this.oEventNotificationsEnabled = new BindableBoolean();
        this.oEventToCalendarEnabled = new BindableBoolean();
        this.oLoggedIn = new BindableBoolean();
        this.userManager = DCUserManager.Companion.getInstance();
    }


    private final LanguageManager getLocaleManager()
    {
        Lazy lazy = this.localeManagerLazy$delegate;
        KProperty property = properties[1];
        return (LanguageManager)lazy.getValue();
    }

    private final AppSettings getSettingsManager()
    {
        Lazy lazy = this.settingsManagerLazy$delegate;
        KProperty property = properties[0];
        return (AppSettings)lazy.getValue();
    }

    private final void onLanguageChosen(Language language)
    {
        String languageCode = language.getCode();
        if (!Intrinsics.areEqual((Object) languageCode, (Object) this.getSettingsManager().getCurrentLanguage()))
        {
            ScreenActivity activity = this.getCurrentActivity();
            this.getLocaleManager().changeLocale(activity, languageCode);
        }

    }

    private final void onUserStatusChanged(DCUserManager.UserStatus it)
    {
        boolean isLoggedIn = it == DCUserManager.UserStatus.AUTHORIZED;
        this.oLoggedIn.set(isLoggedIn);
    }

    private final void setEventNotificationsEnabled(boolean enabled)
    {
        this.getSettingsManager().setEventNotificationsEnabled(enabled);
    }

    private final void setEventToCalendarEnabled(boolean enabled)
    {
        this.getSettingsManager().setEventToCalendarEnabled(enabled);
    }

    private final void setPushNotificationsEnabled(boolean enabled)
    {
        this.getSettingsManager().setPushNotificationsEnabled(enabled);
    }
    /**
     * The state of the "add events to calendar" switch.
     */
    public final BindableBoolean getOEventToCalendarEnabled()
    {
        return this.oEventToCalendarEnabled;
    }

    /**
     * It returns true if user is logged in the app
     */
    public final BindableBoolean getOLoggedIn()
    {
        return this.oLoggedIn;
    }

    public final BindableBoolean getOPushNotificationsEnabled()
    {
        return this.oPushNotificationsEnabled;
    }

    // The states and clicks under the names the three-switch settings layout binds
    // (SettingsSwitchesBinding): push, event notifications, event to calendar; the language row;
    // the logout label shown to a logged-in user.
    public final BindableBoolean getSwitch1State()
    {
        return this.oPushNotificationsEnabled;
    }

    public final BindableBoolean getSwitch2State()
    {
        return this.oEventNotificationsEnabled;
    }

    public final BindableBoolean getSwitch3State()
    {
        return this.oEventToCalendarEnabled;
    }

    public final ObservableField<Language> getLanguage()
    {
        return this.oCurrentLanguage;
    }

    public final BindableBoolean getLabel3Visibility()
    {
        return this.oLoggedIn;
    }

    public final void onRootLayoutClick()
    {
        onChooseLanguageClick();
    }

    public final void onLabel1Click()
    {
        onGuideClick();
    }

    public final void onLabel3Click()
    {
        onLogoutClick();
    }

    public final void onChooseLanguageClick()
    {
        SingleChoiceDialogFragment dialog = SingleChoiceDialogFragment.Companion.create(kotlin.collections.CollectionsKt.toList(this.supportedLanguages.values()));
        Language current = this.oCurrentLanguage.get();
        dialog.setChecked((Object) (current == null ? LanguageDefaults.INSTANCE.getDefaultLanguage() : current));
        SettingsSwitchBinding currentBinding = this.binding;
        if(currentBinding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String title = BindingContextKt.getContext(currentBinding).getString(StringIds.component_settings_choose_language);
        Intrinsics.checkExpressionValueIsNotNull(title, "binding.context.getStrin…settings_choose_language)");
        dialog.setTitle(title);
        dialog.setMapper(ReadableNameProperty.instance);
        dialog.setListener(new SingleChoiceDialogFragment.SingleChoiceDialogFragmentListener<Language>()
        {
            @Override
            public void onItemChosen(Language item, int currentChoiceIdx)
            {
                Intrinsics.checkParameterIsNotNull(item, "item");
                onLanguageChosen(item);
            }
        });
        dialog.show(this.getCurrentActivity().getSupportFragmentManager(), null);
    }

    public final void onGuideClick()
    {
        FavoriteUtils.execute(ActionResolver.INSTANCE.forGuide(GuideType.ZALVERO));
    }

    public final void onLogoutClick()
    {
        this.userManager.logout();
        if(!DataObjectKt.getBoolean(this.fetchCurrentScreen().getComponentObject(), "IS_FROM_MENU", false))
        {
            FavoriteUtils.execute(ScreenDslKt.actionBack());
        }
        else
        {
            ScreenManager.instance.replaceAllWithDefaultScreen();
        }

        this.userManager.init();
    }

    @Override
    public View createView(Context ctx, ViewGroup parent)
    {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        ViewDataBinding inflated = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_settings, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…_settings, parent, false)");
        this.binding = (SettingsSwitchBinding)inflated;
        SettingsSwitchBinding currentBinding = this.binding;
        if(currentBinding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.setSettings(this);
        this.oPushNotificationsEnabled.set(this.getSettingsManager().getPushNotificationsEnabled());
        this.oEventNotificationsEnabled.set(this.getSettingsManager().getEventNotificationsEnabled());
        this.oEventToCalendarEnabled.set(this.getSettingsManager().getEventToCalendarEnabled());
        BindableBoolean pushEnabled = this.oPushNotificationsEnabled;
        final class PushNotificationsListener extends FunctionReference implements Function1
        {
            PushNotificationsListener(SettingsComponent component)
            {
                super(1, component);
            }
            @Override
            public final String getName()
            {
                return "onPushNotificationsCheckedChanged";
            }

            public final void notifyChanged(boolean p1)
            {
                ((SettingsComponent) receiver).setPushNotificationsEnabled(p1);
            }
            @Override
            public final KDeclarationContainer getOwner()
            {
                return Reflection.getOrCreateKotlinClass(SettingsComponent.class);
            }
            @Override
            public final String getSignature()
            {
                return "onPushNotificationsCheckedChanged(Z)V";
            }

            @Override
            public Object invoke(Object p1)
            {
                notifyChanged(((Boolean)p1).booleanValue());
                return Unit.INSTANCE;
            }

        }
        PushNotificationsListener pushListener = new PushNotificationsListener(this);
        pushEnabled.setOnChangeListener(new ActionAdapter(pushListener));
        BindableBoolean eventNotificationsEnabled = this.oEventNotificationsEnabled;
        final class EventNotificationsListener extends FunctionReference implements Function1
        {
            EventNotificationsListener(SettingsComponent component)
            {
                super(1, component);
            }
            @Override
            public final String getName()
            {
                return "onEventNotificationsCheckedChanged";
            }

            public final void notifyChanged(boolean p1)
            {
                ((SettingsComponent) receiver).setEventNotificationsEnabled(p1);
            }
            @Override
            public final KDeclarationContainer getOwner()
            {
                return Reflection.getOrCreateKotlinClass(SettingsComponent.class);
            }
            @Override
            public final String getSignature()
            {
                return "onEventNotificationsCheckedChanged(Z)V";
            }

            @Override
            public Object invoke(Object p1)
            {
                notifyChanged(((Boolean)p1).booleanValue());
                return Unit.INSTANCE;
            }

        }
        EventNotificationsListener eventNotificationsListener = new EventNotificationsListener(this);
        eventNotificationsEnabled.setOnChangeListener(new ActionAdapter(eventNotificationsListener));
        BindableBoolean eventToCalendarEnabled = this.oEventToCalendarEnabled;
        final class EventToCalendarListener extends FunctionReference implements Function1
        {
            EventToCalendarListener(SettingsComponent component)
            {
                super(1, component);
            }
            @Override
            public final String getName()
            {
                return "onEventToCalendarChanged";
            }

            public final void notifyChanged(boolean p1)
            {
                ((SettingsComponent) receiver).setEventToCalendarEnabled(p1);
            }
            @Override
            public final KDeclarationContainer getOwner()
            {
                return Reflection.getOrCreateKotlinClass(SettingsComponent.class);
            }
            @Override
            public final String getSignature()
            {
                return "onEventToCalendarChanged(Z)V";
            }

            @Override
            public Object invoke(Object p1)
            {
                notifyChanged(((Boolean)p1).booleanValue());
                return Unit.INSTANCE;
            }

        }
        EventToCalendarListener eventToCalendarListener = new EventToCalendarListener(this);
        eventToCalendarEnabled.setOnChangeListener(new ActionAdapter(eventToCalendarListener));
        this.oLoggedIn.set(this.userManager.isLoggedIn());
        currentBinding = this.binding;
        if(currentBinding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView guideButton = currentBinding.guideBtn;
        Intrinsics.checkExpressionValueIsNotNull(guideButton, "binding.guideBtn");
        ViewUtilsKt.setHtml(guideButton, GuideProvider.Companion.question().getHtml());
        Observable userStatusChanges = this.userManager.onUserStatusChanged();
        final class UserStatusListener extends FunctionReference implements Function1
        {
            UserStatusListener(SettingsComponent component)
            {
                super(1, component);
            }
            @Override
            public final String getName()
            {
                return "init";
            }

            public final void notifyUserStatus(DCUserManager.UserStatus p1)
            {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((SettingsComponent) receiver).onUserStatusChanged(p1);
            }
            @Override
            public final KDeclarationContainer getOwner()
            {
                return Reflection.getOrCreateKotlinClass(SettingsComponent.class);
            }
            @Override
            public final String getSignature()
            {
                return "init(Lbiz/i20/campuzcore/ng/engine/manager/DCUserManager$UserStatus;)V";
            }

            @Override
            public Object invoke(Object p1)
            {
                notifyUserStatus((DCUserManager.UserStatus)p1);
                return Unit.INSTANCE;
            }

        }
        UserStatusListener userStatusListener = new UserStatusListener(this);
        Disposable disposable = userStatusChanges.subscribe(new ConsumerAdapter(userStatusListener));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "um.onUserStatusChanged()\u2026       .subscribe(::init)");
        RxTrackableKt.track(disposable, this);
        ViewDataBinding rootBinding = this.binding;
        if(rootBinding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View root = rootBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    public final ObservableField<Language> getOCurrentLanguage()
    {
        return this.oCurrentLanguage;
    }

    public final BindableBoolean getOEventNotificationsEnabled()
    {
        return this.oEventNotificationsEnabled;
    }

    static final class SettingsManagerProvider extends Lambda<AppSettings> implements Function0<AppSettings>
    {
        public static final SettingsManagerProvider instance = new SettingsManagerProvider();

        SettingsManagerProvider()
        {
            super(0);
        }
        @Override
        public final AppSettings invoke()
        {
            return ZalveroCoreApplication.Companion.getSettingsManager();
        }
    }

    static final class LocaleManagerProvider extends Lambda<LanguageManager> implements Function0<LanguageManager>
    {
        public static final LocaleManagerProvider instance = new LocaleManagerProvider();

        LocaleManagerProvider()
        {
            super(0);
        }
        @Override
        public final LanguageManager invoke()
        {
            return ZalveroCoreApplication.Companion.getLocaleManager();
        }
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }
}
