package app.discussion.question;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;

import app.prefs.PreferencesWrapper;
import app.prefs.StringPref;
import app.databinding.DrawableIds;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.ui.binding.ComponentQuestionEntityBinding;
import app.network.ApiManager;
import app.ui.component.DCComponent;
import app.ui.component.DCEntityComponent;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import app.engine.manager.TagManager;
import app.engine.manager.DCUserManager;
import app.action.ActionHandler;
import app.entity.factory.ActionBuilder;
import app.event.Event;
import app.request.DiscussionRequest;
import app.broadcast.DiscussionResponse;
import app.paging.AppContextKt;
import app.paging.ErrorMappingKt;
import app.alert.AlertManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

/**
 * Компонент отправки сообщения эксперту
 */
@Metadata(
        d1 = {"\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\t\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0007\u0018\0 32\u00020\u0001:\u00013B\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u001f2\b\u0010\u0004\u001a\u0004\u0018\u00010 H\u0016J\u0010\u0010!\u001a\u00020\"2\u0006\u0010#\u001a\u00020$H\u0002J\u0010\u0010%\u001a\u00020\"2\u0006\u0010&\u001a\u00020'H\u0016J\u0010\u0010(\u001a\u00020\"2\u0006\u0010)\u001a\u00020\u001dH\u0016J(\u0010*\u001a\u00020\"2\u0006\u0010+\u001a\u00020\u00132\u0006\u0010,\u001a\u00020-2\u0006\u0010.\u001a\u00020\u00132\u0006\u0010/\u001a\u00020\u0013H\u0002J\u0010\u00100\u001a\u00020\"2\u0006\u00101\u001a\u00020\u000eH\u0002J\u0006\u00102\u001a\u00020\u000eR\u001a\u0010\u0007\u001a\u00020\bX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u000e\u0010\r\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0016\u0010\u000f\u001a\n \u0011*\u0004\u0018\u00010\u00100\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R+\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0012\u001a\u00020\u00138B@BX\u0082\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u0019\u0010\u001a\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018R\u0016\u0010\u001b\u001a\n \u0011*\u0004\u0018\u00010\u00100\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u00064"},
        d2 = {"Lbiz/i20/campuzcore/ng/engine/component/question/DCQuestionEntityComponent;",
                "Lbiz/i20/campuzcore/ng/engine/component/DCEntityComponent;",
                "obj",
                "Lbiz/i20/data/database/object/ComponentObject;",
                "parent",
                "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;",
                "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V",
                "binding",
                "Lbiz/i20/campuzcore/databinding/ComponentQuestionEntityBinding;",
                "getBinding",
                "()Lbiz/i20/campuzcore/databinding/ComponentQuestionEntityBinding;", "setBinding",
                "(Lbiz/i20/campuzcore/databinding/ComponentQuestionEntityBinding;)V",
                "mIsSendingState",
                "",
                "namePattern",
                "Ljava/util/regex/Pattern;",
                "kotlin.jvm.PlatformType",
                "<set-?>",
                "",
                "questionUserName",
                "getQuestionUserName",
                "()Ljava/lang/String;",
                "setQuestionUserName",
                "(Ljava/lang/String;)V",
                "questionUserName$delegate",
                "Lbiz/i20/campuzbasetools/prefs/StringPref;",
                "themeAndTextPattern",
                "createView",
                "Landroid/view/View;",
                "ctx",
                "Landroid/content/Context;",
                "Landroid/view/ViewGroup;",
                "onCreateDiscussionError",
                "",
                "error",
                "",
                "onEvent",
                "eventObject",
                "Lbiz/i20/campuzcore/ng/model/EventObject;",
                "onViewCreated",
                "v",
                "sendDiscussionRequest",
                "theme",
                "expertId",
                "",
                "userName",
                "message",
                "setUiState",
                "enabled",
                "validateFields",
                "Companion",
                "campuzcore_release"},
        mv = {1, 1, 16})
public final class DCQuestionEntityComponent
        extends DCEntityComponent {
    static final KProperty[] delegatedProperties = {
          Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DCQuestionEntityComponent.class), "questionUserName", "getQuestionUserName()Ljava/lang/String;"))
    };
    /**
     * Флаг отправки сообщения
     */
    private boolean mIsSendingState;
    public ComponentQuestionEntityBinding binding;

    private final Pattern namePattern;

    private final Pattern themeAndTextPattern;

    private final StringPref questionUserNamePref;

    static {
        new Companion(null);
    }

    public DCQuestionEntityComponent(ComponentObject<?, ?> componentObject, DCComponent parent) {
        super(componentObject, parent);
        Intrinsics.checkParameterIsNotNull(componentObject, "obj");
        this.namePattern = Pattern
                                 .compile("^[A-Z\u0410-\u042f\u0401][A-Z\u0410-\u042f\u0401\\s\\.]*$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        this.themeAndTextPattern = Pattern.compile("\\s*\\S(.*\\n|.*).*", Pattern.DOTALL);

        SharedPreferences sharedPreferences = AppContextKt.appContext()
                                                      .getSharedPreferences(
                                                              "questionUserName",
                                                              Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "appContext().getSharedPr\u2026ME, Context.MODE_PRIVATE)");
        PreferencesWrapper preferences = new PreferencesWrapper(sharedPreferences);
        this.questionUserNamePref = new StringPref(preferences, "questionUserName", "");
    }

    private final String getQuestionUserName() {
        return this.questionUserNamePref
                       .getValue(this, delegatedProperties[0]);
    }

    public static final void forwardError(DCQuestionEntityComponent component, Throwable error) {
        component.onCreateDiscussionError(error);
    }

    public static final void setSendingFlag(DCQuestionEntityComponent component, boolean sending) {
        component.mIsSendingState = sending;
    }

    /**
     * Отправка запроса
     */
    private final void sendDiscussionRequest(String theme, int expertId, String userName, String message) {
        DiscussionRequest request = new DiscussionRequest(theme, expertId, userName, message);
        Single single = ErrorMappingKt
                                       .mapErrorsToNetworkException(ApiManager.companion.getCurrent()
                                                                            .sendCreateDiscussionRequest(request))
                                       .observeOn(AndroidSchedulers.mainThread())
                                       .doFinally(new Action() {
                                           @Override
                                           public final void run() {
                                               getBinding().componentQuestionFooter.post(new Runnable() {
                                                   @Override
                                                   public final void run() {
                                                       applyUiState(
                                                               DCQuestionEntityComponent.this, true
                                                       );
                                                   }
                                               });
                                               setSendingFlag(DCQuestionEntityComponent.this, false);
                                           }
                                       });

        Consumer<DiscussionResponse> onSuccess = new Consumer<DiscussionResponse>() {
            @Override
            public final void accept(DiscussionResponse response) {
                DiscussionResponse.DiscussionInfo info = response.getDiscussion();
                TagManager.Companion.getInstance().setTagValue(
                        "discussion",
                        info.getId(),
                        "DISCUSSION_LAST_MESSAGE_ID",
                        Integer.valueOf(info.getMessage().getId())
                );
                ActionHandler.handleAction(ActionBuilder.channelAction(getEntity()));
            }
        };
        final class CreateDiscussionErrorRef
                extends FunctionReference
                implements Function1 {
            CreateDiscussionErrorRef(DCQuestionEntityComponent component) {
                super(1, component);
            }

            @Override
            public final String getName() {
                return "onCreateDiscussionError";
            }

            public final void invokeError(Throwable p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                DCQuestionEntityComponent.forwardError(
                        (DCQuestionEntityComponent) receiver,
                        p1
                );
            }

            @Override
            public Object invoke(Object o) {
                invokeError((Throwable) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(DCQuestionEntityComponent.class);
            }

            @Override
            public final String getSignature() {
                return "onCreateDiscussionError(Ljava/lang/Throwable;)V";
            }
        }
        CreateDiscussionErrorRef errorHandler = new CreateDiscussionErrorRef(this);
        Disposable disposable = single.subscribe(onSuccess, new CallbackConsumer(errorHandler));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "ZalveroApiManager.current\u2026:onCreateDiscussionError)");
        disposable.isDisposed();
    }

    /**
     * Отображение ошибки
     */
    private final void onCreateDiscussionError(Throwable error) {
        timber.log.Timber.e(error);
        AlertManager.INSTANCE.reportError(error, null);
    }

    private final void setUiState(boolean enabled) {
        ComponentQuestionEntityBinding nameBinding = binding;
        if (nameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText nameField = nameBinding.componentQuestionName;
        Intrinsics.checkExpressionValueIsNotNull(nameField, "binding.componentQuestionName");
        nameField.setEnabled(enabled);
        ComponentQuestionEntityBinding themeBinding = binding;
        if (themeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText themeField = themeBinding.componentQuestionTheme;
        Intrinsics.checkExpressionValueIsNotNull(themeField, "binding.componentQuestionTheme");
        themeField.setEnabled(enabled);
        ComponentQuestionEntityBinding textBinding = binding;
        if (textBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText textField = textBinding.componentQuestionText;
        Intrinsics.checkExpressionValueIsNotNull(textField, "binding.componentQuestionText");
        textField.setEnabled(enabled);
        if (enabled) {
            ViewUtil.INSTANCE.hideProgressBarAboveWholeScreen();
        } else {
            ViewUtil.INSTANCE.showProgressBarAboveWholeScreen();
        }
    }

    public static final void applyUiState(DCQuestionEntityComponent component, boolean enabled) {
        component.setUiState(enabled);
    }

    private final void setQuestionUserName(String name) {
        this.questionUserNamePref.setValue(this, delegatedProperties[0], name);
    }

    public final ComponentQuestionEntityBinding getBinding() {
        ComponentQuestionEntityBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return currentBinding;
    }

    public final boolean validateFields() {
        int errorMessageId;
        boolean valid;
        ComponentQuestionEntityBinding nameBinding = binding;
        if (nameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText nameField = nameBinding.componentQuestionName;
        Intrinsics.checkExpressionValueIsNotNull(nameField, "binding.componentQuestionName");
        String name = nameField.getText().toString();
        ComponentQuestionEntityBinding themeBinding = binding;
        if (themeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText themeField = themeBinding.componentQuestionTheme;
        Intrinsics.checkExpressionValueIsNotNull(themeField, "binding.componentQuestionTheme");
        String theme = themeField.getText().toString();
        ComponentQuestionEntityBinding textBinding = binding;
        if (textBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText textField = textBinding.componentQuestionText;
        Intrinsics.checkExpressionValueIsNotNull(textField, "binding.componentQuestionText");
        String text = textField.getText().toString();
        Iterable fields = kotlin.collections.CollectionsKt.listOf(new String[]{name, theme, text});
        // Собираем незаполненные поля
        Collection emptyFields = new ArrayList();
        for (Object field : fields) {
            String it = (String) field;
            if (it.length() == 0) {
                emptyFields.add(field);
            }
        }
        if (emptyFields.size() >= 2) {
            errorMessageId = StringIds.need_fill_all_fields;
            valid = false;
        } else {
            Matcher namePatternMatcher = this.namePattern
                                                 .matcher(name);
            Matcher themeMatcher = this.themeAndTextPattern
                                           .matcher(theme);
            Matcher textMatcher = this.themeAndTextPattern
                                          .matcher(text);

            if (!(!(name.length() == 0) && namePatternMatcher.matches())) {
                errorMessageId = StringIds.question_need_validate_name;
                valid = false;
            } else {
                setQuestionUserName(name);
                if (!(!(theme.length() == 0) && themeMatcher.matches())) {
                    errorMessageId = StringIds.question_need_fill_theme;
                    valid = false;
                } else if (!(!(text.length() == 0) && textMatcher.matches())) {
                    errorMessageId = StringIds.question_need_fill_text;
                    valid = false;
                } else {
                    errorMessageId = 0;
                    valid = true;
                }
            }
        }
        if (!valid) {
            AlertManager.INSTANCE.showInfoResource(errorMessageId);
        }
        return valid;
    }

    @Override
    public View createView(Context context, ViewGroup group) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        ViewDataBinding inflated = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                LayoutIds.component_question_entity,
                group,
                false
        );
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026on_entity, parent, false)");
        binding = (ComponentQuestionEntityBinding) inflated;
        EntityObject entity = DCUserManager.getInstance()
                                      .getUserAsEntity();
        String userName;
        if (entity == null || (userName = new User(entity).getName()) == null) {
            userName = "";
        }
        if (!kotlin.text.StringsKt.isBlank((CharSequence) userName)) {
            ComponentQuestionEntityBinding nameBinding = binding;
            if (nameBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText nameField = nameBinding.componentQuestionName;
            Intrinsics.checkExpressionValueIsNotNull(nameField, "binding.componentQuestionName");
            nameField.setEnabled(false);
        } else {
            userName = getQuestionUserName();
        }
        if (!kotlin.text.StringsKt.isBlank((CharSequence) userName)) {
            ComponentQuestionEntityBinding nameBinding = binding;
            if (nameBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            nameBinding.componentQuestionName.setText(userName);
        }
        ComponentQuestionEntityBinding nameBinding = binding;
        if (nameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View layout = nameBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(layout, "binding.root");
        return layout;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        super.onViewCreated(view);
        TopBarComponent topBar = fetchCurrentScreen()
                                         .getTopBar();
        if (topBar != null) {
            topBar.addIcon(DrawableIds.ic_send_black_24dp, SendQuestionAction.INSTANCE, "send_message");
        }
    }

    @Override
    public void onEvent(Event eventObject) {
        Intrinsics.checkParameterIsNotNull(eventObject, "eventObject");
        String eventType = eventObject.getEventType();
        if (eventType.hashCode() == 42836908 && eventType
                                                        .equals("sendQuestionEvent") && !this.mIsSendingState) {
            this.mIsSendingState = true;
            ViewUtil.INSTANCE.hideSoftKeyboard(getCurrentActivity());
            if (validateFields()) {
                setUiState(false);
                ComponentQuestionEntityBinding nameBinding = binding;
                if (nameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText nameField = nameBinding.componentQuestionName;
                Intrinsics.checkExpressionValueIsNotNull(nameField, "binding.componentQuestionName");
                String name = nameField.getText().toString();
                ComponentQuestionEntityBinding themeBinding = binding;
                if (themeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText themeField = themeBinding.componentQuestionTheme;
                Intrinsics.checkExpressionValueIsNotNull(themeField, "binding.componentQuestionTheme");
                String theme = themeField.getText().toString();
                ComponentQuestionEntityBinding textBinding = binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText textField = textBinding.componentQuestionText;
                Intrinsics.checkExpressionValueIsNotNull(textField, "binding.componentQuestionText");
                String text = textField.getText().toString();
                sendDiscussionRequest(
                        theme,
                        getEntity()
                                .getId(),
                        name,
                        text
                );
                return;
            }
            this.mIsSendingState = false;
        }
    }

    /**
     * Класс-компаньон
     */

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker paramDefaultConstructorMarker) {
            this();
        }
    }
}
