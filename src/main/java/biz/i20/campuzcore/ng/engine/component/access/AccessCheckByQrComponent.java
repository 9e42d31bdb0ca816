/*
 * Scans QR codes with the camera, looks up the user each code names, checks that user in and opens
 * a user-info dialog. createView inflates the layout and keeps a handle on the scanner view.
 * onResume asks for camera permission and, once it is granted, arms the scanner before starting
 * the camera; onPause stops the camera. listenScanner turns one decoded result into a numeric id,
 * fetches the user and checks them in. After a successful scan it runs again only when the
 * dialog-dismissed event arrives. Failures go into a subject whose sampled output shows alerts.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.R;
import biz.i20.campuzcore.base.databinding.model.ObservableBool;
import app.paging.BindingContextKt;
import app.paging.PermissionUtils;
import biz.i20.campuzcore.databinding.ComponentAccessCheckByQrBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import app.userpoint.qr.QrUriParser;
import app.userpoint.qr.UserScanResult;
import app.event.Event;
import app.rxtrackable.RxTrackableKt;
import biz.i20.data.database.entity.ComponentObject;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import timber.log.Timber;

import java.util.concurrent.TimeUnit;

public final class AccessCheckByQrComponent extends ViewComponent {
    /**
     * Shared interactor instance, used for both the user lookup and the check-in.
     */
    private final AccessInteractor accessInteractor = AccessInteractor.Companion.getInstance();
    public ZXingScannerView scannerView;
    /**
     * Set true when a code is decoded and false when that scan's pipeline ends, whether it
     * succeeded or failed.
     */
    private final ObservableBool progressVisible = new ObservableBool();
    public ComponentAccessCheckByQrBinding binding;
    /**
     * Created in the constructor, fed by listenScanner's error branch and subscribed in
     * onViewCreated.
     */
    private final PublishSubject<Throwable> scanErrorSubj;

    static {
        new Companion(null);
    }

    public final ZXingScannerView getScannerView() {
        return scannerView;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        ViewDataBinding inflated = DataBindingUtil.inflate(BindingContextKt.toInflater(ctx),
                R.layout.component_access_check_by_qr, parent, false);
        binding = (ComponentAccessCheckByQrBinding) inflated;
        scannerView = binding.scanner;
        // Only QR codes are decoded; other barcode formats in view are ignored.
        scannerView.setFormats(CollectionsKt.listOf(BarcodeFormat.QR_CODE));
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        TopBarComponent topBar = getScreen().getTopBar();
        if (topBar != null) {
            topBar.hide();
        }
        // Scan errors are reported at most once per 5 seconds
        Observable<Throwable> errors = scanErrorSubj.sample(5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        // ScanErrorHandler shows the alert; if that handler itself fails, the error is logged
        // through Timber instead of going unhandled.
        Disposable disposable = errors.subscribe(ScanErrorHandler.INSTANCE,
                new FunctionConsumer(ErrorLogFunction.INSTANCE));
        // The base class holds the subscription, so it is not left running past the component.
        addDisposable(disposable);
    }

    @Override
    public void onEvent(Event eventObject) {
        super.onEvent(eventObject);
        String name = eventObject.getEventType();
        // This is the only place the scanner is re-armed after a successful scan, so scanning
        // pauses while the user dialog is open.
        if (name.equals("EVENT_USER_DIALOG_DISMISSED")) {
            listenScanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released while paused; onResume starts it again only after permission is
        // granted.
        scannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permission is requested on every resume; if it is rejected, BackActionHandler leaves the
        // screen.
        PermissionUtils.Request request = PermissionUtils.INSTANCE.request(getActivity());
        request.withPermission("android.permission.CAMERA");
        request.withMessage(R.string.component_user_point_search_by_qr_need_camera_permission);
        request.onRejected(BackActionHandler.INSTANCE);
        request.onGranted(() -> {
            // The result handler is installed before the camera starts, so the first decoded frame
            // already has a receiver.
            listenScanner();
            getScannerView().startCamera();
            return Unit.INSTANCE;
        });
        request.request();
    }

    // Waits for one scan, resolves the user and shows the access dialog; after an error the scanner is armed again
    private final void listenScanner() {
        Single<String> scannedText = getScannerResult().map(ResultTextMapper.INSTANCE);
        Disposable disposable = scannedText
                .doOnSuccess(s -> getProgressVisible().set(true))
                .flatMap(scannedString -> {
                    // The user id is read from the path of the scanned text.
                    int userId = QrUriParser.INSTANCE.parseUniqueNumberFromPath(scannedString);
                    Single<UserScanResult> scanResult = accessInteractor.getUser(userId)
                            .map(new ScanResultMapper(scannedString));
                    return scanResult;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getProgressVisible().set(false))
                .subscribe(result -> {
                    AccessUser user = result.getUser();
                    accessInteractor.checkInUser(user.getId(), result.getScannedString());
                    UserInfoDialogFragment.Companion.newInstance(user.getId())
                            .show(getActivity().getSupportFragmentManager(), null);
                }, err -> {
                    // listenScanner re-arms at once, so a run of bad codes still produces at most
                    // one alert per sample window.
                    scanErrorSubj.onNext(err);
                    listenScanner();
                    Timber.e(err);
                });
        // Registered under a fixed key, together with this component.
        RxTrackableKt.track(disposable, "SUBSCRIPTION_QR_LISTEN", this);
    }

    public final ObservableBool getProgressVisible() {
        return progressVisible;
    }

    /**
     * Completes after the first decoded result; each call replaces the scanner's result handler,
     * so only the latest subscriber receives scans, and shows the preview again, which the view
     * stops on each decoded code.
     */
    public final Single<Result> getScannerResult() {
        // ScanResultListener emits one value and then completes, which is what
        // Single.fromPublisher needs to succeed.
        Single<Result> single = Single.fromPublisher(
                subscriber -> getScannerView().resumeCameraPreview(new ScanResultListener(subscriber)));
        return single;
    }

    public AccessCheckByQrComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        PublishSubject<Throwable> subject = PublishSubject.create();
        scanErrorSubj = subject;
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
