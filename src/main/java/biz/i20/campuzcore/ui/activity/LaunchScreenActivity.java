package biz.i20.campuzcore.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import biz.i20.campuzbasetools.rxtrackable.RxTrackableDelegate;
import app.rxtrackable.RxTrackableKt;
import app.ui.util.ViewUtilsKt;
import biz.i20.campuzcore.R;
import app.engine.manager.LifecycleManager;
import app.zalvero.init.InitCancelledException;
import app.zalvero.init.InitWorkflow;
import app.zalvero.init.PreInitData;
import app.branch.link.BranchLinkManager;
import app.push.PushMessage;
import app.push.action.PushController;
import app.theme.ThemeManager;
import biz.i20.campuzcore.ui.widget.CircularNumberProgressView;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.campuzcore.util.ImageType;
import biz.i20.campuzcore.util.LaunchCounter;
import biz.i20.campuzcore.util.ZalveroLaunchCounterPref;
import biz.i20.campuzcore.util.imagecache.ImageFolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import timber.log.Timber;

@Metadata(d1 = "\0n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 -2\u00020\u0001:\u0002-.B\u0005\u00a2\u0006\u0002\u0010\u0002J\n\u0010\f\u001a\u0004\u0018\u00010\rH\u0002J\b\u0010\u000e\u001a\u00020\u000fH\u0002J\u0010\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u0011\u001a\u00020\u0012H\u0002J\b\u0010\u0013\u001a\u00020\u000fH\u0002J\u0010\u0010\u0014\u001a\u00020\u000f2\u0006\u0010\u0005\u001a\u00020\u0004H\u0002J\b\u0010\u0015\u001a\u00020\u000fH\u0002J\u0012\u0010\u0016\u001a\u00020\u000f2\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016J\b\u0010\u0019\u001a\u00020\u000fH\u0014J\u0010\u0010\u001a\u001a\u00020\u000f2\u0006\u0010\u001b\u001a\u00020\u001cH\u0002J\b\u0010\u001d\u001a\u00020\u000fH\u0003J\u0012\u0010\u001e\u001a\u00020\u000f2\b\b\u0001\u0010\u001f\u001a\u00020 H\u0003J\u0010\u0010!\u001a\u00020\u000f2\u0006\u0010\"\u001a\u00020#H\u0014J\u0010\u0010$\u001a\u00020\u000f2\u0006\u0010%\u001a\u00020&H\u0002J\u0010\u0010'\u001a\u00020\u000f2\u0006\u0010(\u001a\u00020)H\u0002J\u000e\u0010*\u001a\b\u0012\u0004\u0012\u00020\u00120+H\u0002J\b\u0010,\u001a\u00020\u000fH\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082.\u00a2\u0006\u0002\n\0R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000b\u00a8\u0006/", d2 = {"Lbiz/i20/campuzcore/ui/activity/LaunchScreenActivity;", "Lbiz/i20/campuzcore/ui/activity/BaseActivity;", "()V", "launchBgImage", "Landroid/widget/ImageView;", "logo", "pb", "Lbiz/i20/campuzcore/ui/widget/CircularNumberProgressView;", "rxDelegate", "Lbiz/i20/campuzbasetools/rxtrackable/RxTrackableDelegate;", "getRxDelegate", "()Lbiz/i20/campuzbasetools/rxtrackable/RxTrackableDelegate;", "extractMagickLinkData", "Lbiz/i20/campuzcore/ui/activity/MagickLinkData;", "initByNewWorkFlow", "", "interceptPreInit", "preInitData", "Lbiz/i20/campuzcore/ng/engine/manager/lifecycle/instanceinitprocess/PreInitData;", "loadInitialLaunchImage", "loadLogo", "onZalveroInit", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "onImagesDirectoryUpdated", "imagesDirectory", "Lbiz/i20/campuzcore/util/filesystem/ImagesDirectory;", "onLaunchBgFetch", "onLoaderColorChanged", "color", "", "onNewIntent", "intent", "Landroid/content/Intent;", "onNewWorkflowError", "err", "", "onProgressChanged", "progress", "", "prepareToLaunchProcess", "Lio/reactivex/Single;", "prepareView", "Companion", "ProgressEvent", "campuzcore_release"}, mv = {1, 1, 16})
public final class LaunchScreenActivity extends BaseActivity {
    private ImageView launchBgImage;
    private CircularNumberProgressView pb;
    private ImageView logo;
    private final RxTrackableDelegate rxDelegate = new RxTrackableDelegate();
    public static final biz.i20.campuzcore.ui.activity.LaunchScreenActivity.Companion Companion = new Companion(null);

    public static final ImageView accessLaunchBgImage(LaunchScreenActivity activity) {
        return activity.launchBgImage;
    }

    public static final void accessOnProgressChanged(LaunchScreenActivity activity, float progress) {
        activity.onProgressChanged(progress);
    }

    public static final void accessOnLoaderColorChanged(LaunchScreenActivity activity, int color) {
        activity.onLoaderColorChanged(color);
    }

    public static final void applyImagesDirectory(LaunchScreenActivity activity, ImageFolder imagesDirectory) {
        activity.onImagesDirectoryUpdated(imagesDirectory);
    }

    public static final void accessInterceptPreInit(LaunchScreenActivity activity, PreInitData preInitData) {
        activity.interceptPreInit(preInitData);
    }

    public static final void accessOnNewWorkflowError(LaunchScreenActivity activity, Throwable err) {
        activity.onNewWorkflowError(err);
    }

    public static final void accessOnZalveroInit(LaunchScreenActivity activity) {
        activity.onZalveroInit();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new LaunchCounter().increment();
        ZalveroLaunchCounterPref.Companion.getInstance().onLaunchScreenCreated();
        prepareView();
        initByNewWorkFlow();
        Observable progressObservable = ProgressWatcher.INSTANCE.observeProgress().observeOn(AndroidSchedulers.mainThread());
        final class ProgressReference extends FunctionReference implements Function1 {
            ProgressReference(LaunchScreenActivity activity) {
                super(1, activity);
            }

            @Override
            public final String getName() {
                return "onProgressChanged";
            }

            public final void applyProgress(float progress) {
                LaunchScreenActivity.accessOnProgressChanged((LaunchScreenActivity) receiver, progress);
            }

            @Override
            public Object invoke(Object o) {
                applyProgress(((Number) o).floatValue());
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(LaunchScreenActivity.class);
            }

            @Override
            public final String getSignature() {
                return "onProgressChanged(F)V";
            }
        }
        ProgressReference progressReference = new ProgressReference(this);
        InvokeConsumer progressConsumer = new InvokeConsumer(progressReference);
        Disposable disposable = progressObservable.subscribe(progressConsumer, new InvokeConsumer(ProgressErrorLogger.INSTANCE));
        RxTrackableKt.trackWith(disposable, rxDelegate);
    }

    @Override
    protected void onDestroy() {
        rxDelegate.dispose();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    private final void onImagesDirectoryUpdated(biz.i20.campuzcore.util.imagecache.ImageFolder imagesDirectory) {
        if (imagesDirectory.findImage(ImageType.LAUNCH_BACKGROUND.getMachineName()) != null) {
            onLaunchBgFetch();
        }
    }

    private final void onProgressChanged(float progress) {
        ViewUtilsKt.setVisible(pb, true);
        pb.setProgress(progress);
    }

    private final void onLoaderColorChanged(int color) {
        pb.setColor(color);
    }

    private final void prepareView() {
        // no title bar, fullscreen
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_screen);
        View backgroundView = findViewById(R.id.splash_screen);
        launchBgImage = (ImageView) backgroundView;
        loadBackgroundImages();
        View progressView = findViewById(R.id.activity_splash_screen_progress_bar);
        pb = (CircularNumberProgressView) progressView;
        ImageView logoView = (ImageView) findViewById(R.id.logo);
        logo = logoView;
        if (logoView != null) {
            loadLogo(logoView);
        }
        ViewUtilsKt.setVisible(pb, false);
        Observable colorObservable = ThemeManager.Companion.getInstance().observeColor(ThemeManager.ColorKey.START_LOADER_COLOR)
                .observeOn(AndroidSchedulers.mainThread());
        final class LoaderColorReference extends FunctionReference implements Function1 {
            LoaderColorReference(LaunchScreenActivity activity) {
                super(1, activity);
            }

            @Override
            public final String getName() {
                return "onLoaderColorChanged";
            }

            public final void applyColor(int color) {
                LaunchScreenActivity.accessOnLoaderColorChanged((LaunchScreenActivity) receiver, color);
            }

            @Override
            public Object invoke(Object o) {
                applyColor(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(LaunchScreenActivity.class);
            }

            @Override
            public final String getSignature() {
                return "onLoaderColorChanged(I)V";
            }
        }
        LoaderColorReference colorReference = new LoaderColorReference(this);
        InvokeConsumer colorConsumer = new InvokeConsumer(colorReference);
        Disposable disposable = colorObservable.subscribe(colorConsumer, new InvokeConsumer(ColorErrorLogger.INSTANCE));
        RxTrackableKt.trackWith(disposable, rxDelegate);
    }

    private final void loadLogo(android.widget.ImageView logo) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        ImageExtensionsKt.loadStaticImage(requestBuilder, ImageType.APP_LOGO).into(logo);
    }

    private final void loadBackgroundImages() {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        RequestBuilder backgroundRequest = ImageExtensionsKt.loadStaticImage(requestBuilder, ImageType.LAUNCH_BACKGROUND);
        RequestBuilder<Bitmap> logoRequestBuilder = Glide.with(this).asBitmap();
        backgroundRequest.error(ImageExtensionsKt.loadStaticImage(logoRequestBuilder, ImageType.COMPANY_LOGO));
        RequestBuilder croppedRequest = backgroundRequest.apply(new RequestOptions().dontAnimate());
        croppedRequest.into(launchBgImage);
    }

    private final void interceptPreInit(app.zalvero.init.PreInitData preInitData) {
        try {
            boolean fromPush = getIntent().getBooleanExtra("EXTRA_FROM_PUSH", false);
            // a plain relaunch that is not the task root must not start initialization again
            if (!preInitData.hasAnyData() && !fromPush && !isTaskRoot()) {
                throw new InitCancelledException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private final void onZalveroInit() {
        LifecycleManager.Companion.getInstance().notifyInitFinished();
    }

    private final void onNewWorkflowError(java.lang.Throwable err) {
        Timber.e(err);
        if (err instanceof InitCancelledException) {
            finish();
        }
    }

    private final void onLaunchBgFetch() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                RequestManager requestManager = Glide.with(LaunchScreenActivity.this);
                ImageExtensionsKt.loadStaticImage(requestManager, ImageType.LAUNCH_BACKGROUND).apply(new RequestOptions().dontAnimate())
                        .into(LaunchScreenActivity.accessLaunchBgImage(LaunchScreenActivity.this));
            }
        });
    }

    private final biz.i20.campuzcore.ui.activity.MagicLinkData extractMagickLinkData() {
        return (MagicLinkData) getIntent().getParcelableExtra("EXTRA_MAGIC_LINK_DATA");
    }

    private final io.reactivex.Single<app.zalvero.init.PreInitData> prepareToLaunchProcess() {
        MagicLinkData magicLinkData = extractMagickLinkData();
        Intent intent = getIntent();
        PushController pushController = PushMessage.COMPANION.fromIntent(intent);
        Single single = BranchLinkManager.instance.getApplicationCode(this).onErrorReturn(EmptyStringMapper.INSTANCE)
                .map(new PreInitDataMapper(magicLinkData, pushController));
        return single;
    }

    private final void initByNewWorkFlow() {
        Single<PreInitData> preInitSingle = prepareToLaunchProcess();
        final class InterceptPreInitReference extends FunctionReference implements Function1 {
            InterceptPreInitReference(LaunchScreenActivity activity) {
                super(1, activity);
            }

            @Override
            public final String getName() {
                return "interceptPreInit";
            }

            public final void intercept(PreInitData p1) {
                LaunchScreenActivity.accessInterceptPreInit((LaunchScreenActivity) receiver, p1);
            }

            @Override
            public Object invoke(Object o) {
                intercept((PreInitData) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(LaunchScreenActivity.class);
            }

            @Override
            public final String getSignature() {
                return "interceptPreInit(Lbiz/i20/campuzcore/ng/engine/manager/lifecycle/instanceinitprocess/PreInitData;)V";
            }
        }
        InterceptPreInitReference interceptReference = new InterceptPreInitReference(this);
        Single<PreInitData> interceptedSingle = preInitSingle.doOnSuccess(new InvokeConsumer(interceptReference));
        PrepareInitFunction prepareInitFunction = new PrepareInitFunction(InitWorkflow.factory);
        Completable completable = interceptedSingle.map(new InvokeFunction(prepareInitFunction)).doOnSuccess(new Consumer<InitWorkflow>() {
            @Override
            public final void accept(InitWorkflow initWorkflow) {
                initWorkflow.addImageDownloadListener(new ImagesDirectoryFunction(LaunchScreenActivity.this));
            }
        }).flatMapCompletable(new Function<InitWorkflow, CompletableSource>() {
            @Override
            public final Completable apply(InitWorkflow initProcess) {
                return initProcess.initWithRetry(LaunchScreenActivity.this);
            }
        }).observeOn(AndroidSchedulers.mainThread());
        final class OnZalveroInitReference extends FunctionReference implements Function0 {
            OnZalveroInitReference(LaunchScreenActivity activity) {
                super(0, activity);
            }

            @Override
            public final String getName() {
                return "onZalveroInit";
            }

            @Override
            public Object invoke() {
                callOnZalveroInit();
                return Unit.INSTANCE;
            }

            public final void callOnZalveroInit() {
                LaunchScreenActivity.accessOnZalveroInit((LaunchScreenActivity) receiver);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(LaunchScreenActivity.class);
            }

            @Override
            public final String getSignature() {
                return "onZalveroInit()V";
            }
        }
        OnZalveroInitReference zalveroInitReference = new OnZalveroInitReference(this);
        InvokeAction onComplete = new InvokeAction(zalveroInitReference);
        final class NewWorkflowErrorReference extends FunctionReference implements Function1 {
            NewWorkflowErrorReference(LaunchScreenActivity activity) {
                super(1, activity);
            }

            @Override
            public final String getName() {
                return "onNewWorkflowError";
            }

            public final void handleError(Throwable p1) {
                LaunchScreenActivity.accessOnNewWorkflowError((LaunchScreenActivity) receiver, p1);
            }

            @Override
            public Object invoke(Object o) {
                handleError((Throwable) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(LaunchScreenActivity.class);
            }

            @Override
            public final String getSignature() {
                return "onNewWorkflowError(Ljava/lang/Throwable;)V";
            }
        }
        NewWorkflowErrorReference errorReference = new NewWorkflowErrorReference(this);
        Disposable disposable = completable.subscribe(onComplete, new InvokeConsumer(errorReference));
        RxTrackableKt.trackWith(disposable, rxDelegate);
    }

    public LaunchScreenActivity() {
        super();
    }

    // rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {

        public final void start(android.content.Context context) {
            context.startActivity(createIntent(context));
        }

        public final void startFromPush(android.content.Context context) {
            Intent intent = createIntent(context).putExtra("EXTRA_FROM_PUSH", true);
            context.startActivity(intent);
        }

        public final android.content.Intent createIntent(android.content.Context context) {
            return new Intent(context, LaunchScreenActivity.class);
        }

        public final android.content.Intent createMagickLinkIntent(android.content.Context ctx,
                biz.i20.campuzcore.ui.activity.MagicLinkData data) {
            Intent intent = createIntent(ctx).putExtra("EXTRA_MAGIC_LINK_DATA", data);
            return intent;
        }

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
