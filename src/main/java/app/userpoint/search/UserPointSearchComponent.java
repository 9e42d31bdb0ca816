package app.userpoint.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.network.model.ErrorBody;
import app.network.model.ErrorResponse;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import biz.i20.campuzcore.base.databinding.model.ObservableString;
import app.paging.BindingContextKt;
import app.paging.ErrorMappingKt;
import biz.i20.campuzcore.databinding.ComponentUserPointSearchBinding;
import app.network.ApiException;
import biz.i20.campuzcore.network.ZalveroApiManager;
import app.network.response.UserPointsResponse;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import app.engine.manager.DCUserManager;
import app.action.ActionHandler;
import app.entity.factory.ActionBuilder;
import biz.i20.campuzcore.util.UserUriBuilder;
import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.campuzcore.util.dialogs.ConfirmationDialogs;
import biz.i20.data.database.entity.ComponentObject;
import app.rxtrackable.RxTrackableKt;

import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

import net.glxn.qrgen.android.QRCode;

@Metadata(d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0010\u0003\n\u0002\b\u0002\u0018\0 &2\u00020\u0001:\u0001&B\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001c2\b\u0010\u0004\u001a\u0004\u0018\u00010\u001dH\u0016J\u0006\u0010\u001e\u001a\u00020\u001fJ\b\u0010 \u001a\u00020\u001fH\u0016J\u0006\u0010!\u001a\u00020\u001fJ\u0006\u0010\"\u001a\u00020\u001fJ\u0010\u0010#\u001a\u00020\u001f2\u0006\u0010$\u001a\u00020%H\u0002R\u001a\u0010\u0007\u001a\u00020\bX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u0011\u0010\r\u001a\u00020\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0011\u0010\u0011\u001a\u00020\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0010R\u0011\u0010\u0013\u001a\u00020\u0014\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u000e\u0010\u0017\u001a\u00020\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006'", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/userpoint/search/UserPointSearchComponent;", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "obj", "Lbiz/i20/data/database/object/ComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "binding", "Lbiz/i20/campuzcore/databinding/ComponentUserPointSearchBinding;", "getBinding", "()Lbiz/i20/campuzcore/databinding/ComponentUserPointSearchBinding;", "setBinding", "(Lbiz/i20/campuzcore/databinding/ComponentUserPointSearchBinding;)V", "enteredId", "Lbiz/i20/campuzcore/base/databinding/model/ObservableString;", "getEnteredId", "()Lbiz/i20/campuzcore/base/databinding/model/ObservableString;", "myId", "getMyId", "myNetworkingPoints", "Landroidx/databinding/ObservableInt;", "getMyNetworkingPoints", "()Landroidx/databinding/ObservableInt;", "um", "Lbiz/i20/campuzcore/ng/engine/manager/DCUserManager;", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "onMyContactsClick", "", "onResume", "onScanQrClick", "onSearchClick", "onUserNumberObtainError", "err", "", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class UserPointSearchComponent extends ViewComponent {
    public ComponentUserPointSearchBinding binding;
    private final ObservableString myId = new ObservableString();
    private final ObservableString enteredId = new ObservableString();
    private final ObservableInt myNetworkingPoints = new ObservableInt();
    private final DCUserManager um = DCUserManager.getInstance();

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public UserPointSearchComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }

    public final ComponentUserPointSearchBinding getBinding() {
        ComponentUserPointSearchBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final ObservableString getEnteredId() {
        return this.enteredId;
    }

    public final ObservableString getMyId() {
        return this.myId;
    }

    public final ObservableInt getMyNetworkingPoints() {
        return this.myNetworkingPoints;
    }

    public final void onMyContactsClick() {
        ActionHandler.handleAction(ActionBuilder.pointContactsList());
    }

    public final void onScanQrClick() {
        ActionHandler.handleAction(ActionBuilder.pointSearchByQr());
    }

    public final void onSearchClick() {
        String str = this.enteredId.get();
        Intrinsics.checkExpressionValueIsNotNull(str, "enteredId.get()");
        Integer parsed = StringsKt.toIntOrNull(str);
        int userNumber = parsed != null ? parsed : 0;
        if (userNumber == 0) {
            ConfirmationDialogs dialogs = ConfirmationDialogs.INSTANCE;
            ComponentUserPointSearchBinding currentBinding = this.binding;
            if (currentBinding != null) {
                dialogs.create(BindingContextKt.getRootContext(currentBinding), StringIds.error, StringIds.component_user_point_search_id_must_be_greater_than_zero).show();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (userNumber == this.um.getMyUniqueNumber()) {
            ConfirmationDialogs dialogs2 = ConfirmationDialogs.INSTANCE;
            ComponentUserPointSearchBinding currentBinding2 = this.binding;
            if (currentBinding2 != null) {
                dialogs2.create(BindingContextKt.getRootContext(currentBinding2), StringIds.error, StringIds.component_user_point_search_you_cannot_use_own_id).show();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ViewUtil viewUtil = ViewUtil.INSTANCE;
            ComponentUserPointSearchBinding currentBinding3 = this.binding;
            if (currentBinding3 != null) {
                viewUtil.showProgressBar(currentBinding3.container);

                final class OnUserNumberObtainErrorReference extends FunctionReference implements Function1 {
                    OnUserNumberObtainErrorReference(UserPointSearchComponent component) {
                        super(1, component);
                    }

                    @Override
                    public final String getName() {
                        return "onUserNumberObtainError";
                    }

                    public final void handleError(Throwable p1) {
                        Intrinsics.checkParameterIsNotNull(p1, "p1");
                        ((UserPointSearchComponent) receiver).onUserNumberObtainError(p1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        handleError((Throwable) o);
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final KDeclarationContainer getOwner() {
                        return Reflection.getOrCreateKotlinClass(UserPointSearchComponent.class);
                    }

                    @Override
                    public final String getSignature() {
                        return "onUserNumberObtainError(Ljava/lang/Throwable;)V";
                    }
                }

                Disposable disposable = ErrorMappingKt.mapErrorsToNetworkException(ZalveroApiManager.Companion.getCurrent().getUserByNumber(userNumber)).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                    @Override
                    public final void run() {
                        ViewUtil.INSTANCE.hideProgressBar(UserPointSearchComponent.this.getBinding().container);
                    }
                }).subscribe(new UserNumberResultConsumer(userNumber), new FunctionConsumer(new OnUserNumberObtainErrorReference(this)));
                Intrinsics.checkExpressionValueIsNotNull(disposable, "ZalveroApiManager.current\u2026:onUserNumberObtainError)");
                RxTrackableKt.trackReplace(disposable, "REQUEST_GET_USER_BY_NUMBER", this);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    private final void onUserNumberObtainError(Throwable err) {
        int message;
        if (err instanceof ApiException) {
            Context context = BindingContextKt.getRootContext(getBinding());
            ErrorResponse errorResponse = ((ApiException) err).getErrorResponse();
            ErrorBody errorBody;
            // error code 40418: no user with the entered number
            if (errorResponse == null || (errorBody = errorResponse.getError()) == null || errorBody.getCode() != 40418) {
                message = StringIds.server_error;
            } else {
                message = StringIds.component_user_point_search_user_not_found;
            }
            ConfirmationDialogs.INSTANCE.create(context, StringIds.error, message).show();
        }
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        ViewDataBinding inflated = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx), LayoutIds.component_user_point_search, parent, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflated, "DataBindingUtil.inflate(…nt_search, parent, false)");
        this.binding = (ComponentUserPointSearchBinding) inflated;
        ComponentUserPointSearchBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.setModel(this);
            ComponentUserPointSearchBinding currentBinding2 = this.binding;
            if (currentBinding2 != null) {
                currentBinding2.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                        if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
                            ViewUtil.INSTANCE.hideSoftKeyboard(view);
                            UserPointSearchComponent.this.onSearchClick();
                            return true;
                        }
                        return false;
                    }
                });
                int uniqueNumber = this.um.getMyUniqueNumber();
                Uri uri = Uri.parse(UserUriBuilder.buildUserUri$default(UserUriBuilder.INSTANCE, null, 0, null, 7, null));
                int size = ViewUtil.INSTANCE.getScreenWidth(ctx) / 2;
                QRCode qrWriter = QRCode.from(uri.toString());
                qrWriter.withSize(size, size);
                qrWriter.withHint(EncodeHintType.MARGIN, Integer.valueOf(0));
                qrWriter.withHint(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                Bitmap bar = qrWriter.bitmap();
                this.myId.set(String.valueOf(uniqueNumber));
                ComponentUserPointSearchBinding currentBinding3 = this.binding;
                if (currentBinding3 != null) {
                    ImageView imageView = currentBinding3.icon;
                    imageView.setImageBitmap(bar);
                    ViewDataBinding rootBinding = this.binding;
                    if (rootBinding != null) {
                        View root = rootBinding.getRoot();
                        Intrinsics.checkExpressionValueIsNotNull((Object) root, "binding.root");
                        return root;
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

    @Override
    public void onResume() {
        super.onResume();
        Disposable disposable = ErrorMappingKt.mapErrorsToNetworkException(ZalveroApiManager.Companion.getCurrent().getUserPoints()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserPointsResponse>() {
            @Override
            public final void accept(UserPointsResponse response) {
                ObservableInt points = UserPointSearchComponent.this.getMyNetworkingPoints();
                UserPointsResponse.Data data = response.getData();
                points.set(data != null ? data.getPoints() : 0);
            }
        }, new FunctionConsumer(LogErrorFunction.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "ZalveroApiManager.current\u2026 0)\n        }, Timber::e)");
        RxTrackableKt.trackReplace(disposable, "REQUEST_GET_USER_POINTS", this);
    }
}
