package app.userpoint.qr;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.network.ApiException;
import app.network.ApiManager;
import app.network.model.ErrorBody;
import app.network.model.ErrorResponse;
import app.paging.BindingContextKt;
import app.paging.ErrorMappingKt;
import app.paging.PermissionUtils;
import app.rxtrackable.RxTrackableKt;
import app.ui.binding.ComponentUserPointSearchByQrBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;

import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.campuzcore.util.dialogs.ConfirmationDialogs;
import biz.i20.data.database.entity.ComponentObject;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

@Metadata(d1 = {"\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u0003\n\u0002\b\u0007\n\u0002\u0010\b\n\u0002\b\u0002\u0018\0 (2\u00020\u0001:\u0001(B\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u00162\b\u0010\u0004\u001a\u0004\u0018\u00010\u0017H\u0016J\u000e\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u001a0\u0019H\u0002J\b\u0010\u001b\u001a\u00020\u001cH\u0002J\u0010\u0010\u001d\u001a\u00020\u001c2\u0006\u0010\u001e\u001a\u00020\u001fH\u0002J\b\u0010 \u001a\u00020\u001cH\u0016J\b\u0010!\u001a\u00020\u001cH\u0016J\u0010\u0010\"\u001a\u00020\u001c2\u0006\u0010\u001e\u001a\u00020\u001fH\u0002J\u0010\u0010#\u001a\u00020\u001c2\u0006\u0010$\u001a\u00020\u0014H\u0016J\u0010\u0010%\u001a\u00020\u001c2\u0006\u0010&\u001a\u00020'H\u0002R\u001a\u0010\u0007\u001a\u00020\bX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\r\u001a\u00020\u000eX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012\u00a8\u0006)"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/userpoint/qr/UserPointSearchByQrComponent;", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "obj", "Lbiz/i20/data/database/object/ComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "binding", "Lbiz/i20/campuzcore/databinding/ComponentUserPointSearchByQrBinding;", "getBinding", "()Lbiz/i20/campuzcore/databinding/ComponentUserPointSearchByQrBinding;", "setBinding", "(Lbiz/i20/campuzcore/databinding/ComponentUserPointSearchByQrBinding;)V", "scannerView", "Lme/dm7/barcodescanner/zxing/ZXingScannerView;", "getScannerView", "()Lme/dm7/barcodescanner/zxing/ZXingScannerView;", "setScannerView", "(Lme/dm7/barcodescanner/zxing/ZXingScannerView;)V", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "getScannerObservable", "Lio/reactivex/Single;", "Lcom/google/zxing/Result;", "listenScanner", "", "onListenScannerError", "err", "", "onPause", "onResume", "onUserNumberObtainFailed", "onViewCreated", "v", "requestUser", "id", "", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class UserPointSearchByQrComponent extends ViewComponent {
    public ComponentUserPointSearchByQrBinding binding;
    public ZXingScannerView scannerView;

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public UserPointSearchByQrComponent(ComponentObject<?, ?> componentObject, DCComponent dCComponent) {
        super(componentObject, dCComponent);
        Intrinsics.checkParameterIsNotNull(componentObject, "obj");
    }

    private final Single<Result> getScannerObservable() {
        Single<Result> create = Single.create(new SingleOnSubscribe<Result>() {
            @Override
            public final void subscribe(SingleEmitter<Result> singleEmitter) {
                Intrinsics.checkParameterIsNotNull(singleEmitter, "emitter");
                UserPointSearchByQrComponent.this.getScannerView().resumeCameraPreview(new QrScanCallback(new OnSuccessFunction(singleEmitter)));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(create, "Single.create { emitter …emitter::onSuccess)\n    }");
        return create;
    }

    private final void listenScanner() {
        final class RequestUserFunction extends FunctionReference implements Function1 {
            RequestUserFunction(UserPointSearchByQrComponent component) {
                super(1, component);
            }

            @Override
            public final String getName() {
                return "requestUser";
            }

            public final void invoke(int id) {
                ((UserPointSearchByQrComponent) receiver).requestUser(id);
            }

            @Override
            public Object invoke(Object o) {
                invoke(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(UserPointSearchByQrComponent.class);
            }

            @Override
            public final String getSignature() {
                return "requestUser(I)V";
            }
        }
        final class ListenErrorFunction extends FunctionReference implements Function1 {
            ListenErrorFunction(UserPointSearchByQrComponent component) {
                super(1, component);
            }

            @Override
            public final String getName() {
                return "onListenScannerError";
            }

            public final void invoke(Throwable p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((UserPointSearchByQrComponent) receiver).onListenScannerError(p1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(UserPointSearchByQrComponent.class);
            }

            @Override
            public final String getSignature() {
                return "onListenScannerError(Ljava/lang/Throwable;)V";
            }
        }
        Disposable subscribe = getScannerObservable().map(ParseScanResultFunction.INSTANCE).map(new FunctionWrapper(new ParseUriFunction(QrUriParser.INSTANCE))).doOnSuccess(SelfScanChecker.INSTANCE).subscribe(new ConsumerWrapper(new RequestUserFunction(this)), new ConsumerWrapper(new ListenErrorFunction(this)));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "getScannerObservable()\n …, ::onListenScannerError)");
        RxTrackableKt.trackReplace(subscribe, "SUBSCRIPTION_QR_LISTEN", this);
    }

    private final void requestUser(int i) {
        ViewUtil viewUtil = ViewUtil.INSTANCE;
        ComponentUserPointSearchByQrBinding currentBinding = this.binding;
        if (currentBinding != null) {
            viewUtil.showProgressBar(currentBinding.progressView);
            final class UserNumberErrorFunction extends FunctionReference implements Function1 {
                UserNumberErrorFunction(UserPointSearchByQrComponent component) {
                    super(1, component);
                }

                @Override
                public final String getName() {
                    return "onUserNumberObtainFailed";
                }

                public final void invoke(Throwable p1) {
                    Intrinsics.checkParameterIsNotNull(p1, "p1");
                    ((UserPointSearchByQrComponent) receiver).onUserNumberObtainFailed(p1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Throwable) o);
                    return Unit.INSTANCE;
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(UserPointSearchByQrComponent.class);
                }

                @Override
                public final String getSignature() {
                    return "onUserNumberObtainFailed(Ljava/lang/Throwable;)V";
                }
            }
            Disposable subscribe = ErrorMappingKt.mapErrorsToNetworkException(ApiManager.Companion.getInstance().getUserByNumber(i)).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
                @Override
                public final void run() {
                    ViewUtil.INSTANCE.hideProgressBar(UserPointSearchByQrComponent.this.getBinding().progressView);
                }
            }).subscribe(new UserPointAddAction(i), new ConsumerWrapper(new UserNumberErrorFunction(this)));
            Intrinsics.checkExpressionValueIsNotNull(subscribe, "ZalveroApiManager.current…onUserNumberObtainFailed)");
            RxTrackableKt.trackReplace(subscribe, "REQUEST_GET_USER_BY_NUMBER", this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void onListenScannerError(Throwable th) {
        ConfirmationDialogs confirmationDialogs = ConfirmationDialogs.INSTANCE;
        ComponentUserPointSearchByQrBinding currentBinding = this.binding;
        if (currentBinding != null) {
            AlertDialog.Builder createDialog = confirmationDialogs.create(BindingContextKt.getRootContext(currentBinding), th instanceof SelfScanException ? StringIds.component_user_point_search_by_qr_own_qr_denied : StringIds.component_user_point_search_by_qr_read_error);
            createDialog.setPositiveButton(StringIds.ok, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    listenScanner();
                }
            });
            createDialog.setCancelable(false);
            createDialog.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void onUserNumberObtainFailed(Throwable th) {
        if (th instanceof ApiException) {
            ErrorResponse errorResponse = ((ApiException) th).getErrorResponse();
            Integer num = null;
            ErrorBody error = errorResponse != null ? errorResponse.getError() : null;
            if (error != null) {
                num = error.getCode();
            }
            int i = (num == null || num.intValue() != 40418) ? StringIds.server_error : StringIds.component_user_point_search_user_not_found;
            ConfirmationDialogs confirmationDialogs = ConfirmationDialogs.INSTANCE;
            ComponentUserPointSearchByQrBinding currentBinding = this.binding;
            if (currentBinding != null) {
                AlertDialog.Builder createDialog = confirmationDialogs.create(BindingContextKt.getRootContext(currentBinding), StringIds.error, i);
                createDialog.setPositiveButton(StringIds.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        listenScanner();
                    }
                });
                createDialog.setCancelable(false);
                createDialog.show();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        ViewDataBinding inflate = DataBindingUtil.inflate(BindingContextKt.toInflater(context), LayoutIds.component_user_point_search_by_qr, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(\u2026rch_by_qr, parent, false)");
        ComponentUserPointSearchByQrBinding inflatedBinding = (ComponentUserPointSearchByQrBinding) inflate;
        this.binding = inflatedBinding;
        if (inflatedBinding != null) {
            inflatedBinding.setQuestion(this);
            ComponentUserPointSearchByQrBinding currentBinding = this.binding;
            if (currentBinding != null) {
                ZXingScannerView zXingScannerView = currentBinding.componentUserPointSearchByQrScannerView;
                Intrinsics.checkExpressionValueIsNotNull(zXingScannerView, "binding.componentUserPointSearchByQrScannerView");
                this.scannerView = zXingScannerView;
                if (zXingScannerView != null) {
                    zXingScannerView.setFormats(CollectionsKt.mutableListOf(BarcodeFormat.QR_CODE));
                    ViewDataBinding viewDataBinding = this.binding;
                    if (viewDataBinding != null) {
                        View root = viewDataBinding.getRoot();
                        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                        return root;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("scannerView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        super.onViewCreated(view);
        TopBarComponent allIconViews = fetchCurrentScreen().getTopBar();
        if (allIconViews != null) {
            allIconViews.updateFullscreenTint();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ZXingScannerView zXingScannerView = this.scannerView;
        if (zXingScannerView != null) {
            zXingScannerView.stopCamera();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scannerView");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PermissionUtils.Request createRequest = PermissionUtils.INSTANCE.request(getCurrentActivity());
        createRequest.withPermission("android.permission.CAMERA");
        createRequest.withMessage(StringIds.component_user_point_search_by_qr_need_camera_permission);
        createRequest.onRejected(BackActionRunner.INSTANCE);
        final class StartScannerAction extends Lambda implements Function0 {
            StartScannerAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                startScanning();
                return Unit.INSTANCE;
            }

            public final void startScanning() {
                listenScanner();
                getScannerView().startCamera();
            }
        }
        createRequest.onGranted(new StartScannerAction());
        createRequest.request();
    }

    public final ComponentUserPointSearchByQrBinding getBinding() {
        ComponentUserPointSearchByQrBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final ZXingScannerView getScannerView() {
        ZXingScannerView zXingScannerView = this.scannerView;
        if (zXingScannerView != null) {
            return zXingScannerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scannerView");
        throw null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
