/*
 * Base for app start-up flows. Subclasses supply init(), and initWithRetry wraps it: completion is
 * logged, later steps run on the Android main thread, and an error leads either to an immediate
 * fresh attempt or to a retry dialog. The nested factory picks the concrete workflow from pre-init
 * data. It also offers helpers that apply a loaded instance response and reset the session. Each
 * workflow keeps an ordered list of image-download listeners, which subclasses notify through
 * onImagesDownloadSuccess.
 */
package app.zalvero.init;

import android.app.Activity;

import app.engine.manager.LifecycleManager;
import app.init.error.InitException;
import app.settings.AppConfig;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.SaasServerInfoStorage;
import biz.i20.campuzcore.ui.activity.MagicLinkData;
import biz.i20.campuzcore.util.ScreenAccessChecker;
import biz.i20.campuzcore.util.dialogs.RetryZalveroInitDialog;
import biz.i20.campuzcore.util.imagecache.ImageFolder;
import biz.i20.data.database.model.DCEntityModel;

import event.settings.model.ContentResponse;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public abstract class InitWorkflow {
    /**
     * Static factory shared by callers to pick and set up workflows.
     */
    public static final InitWorkflowFactory factory = new InitWorkflowFactory(null);
    
    /**
     * Owned mutable list. setImageDownloadListeners replaces its contents in place, so a reference
     * from getImageDownloadListeners keeps seeing the current listeners.
     */
    private final List<Function1<ImageFolder, Unit>> imageDownloadListeners = new ArrayList();

    public static final class InitWorkflowFactory {
        /**
         * Magic link data wins over the event code; with neither, a default ZalveroInitProcess is
         * used.
         */
        public final InitWorkflow createWorkflow(PreInitData preInitData) {
            Intrinsics.checkParameterIsNotNull(preInitData, "preInitData");
            MagicLinkData magicLinkData = preInitData.getMagicLinkData();
            String eventCode = preInitData.getEventCode();
            // A null result here hands the choice over to the event-code factory.
            InitWorkflow a2 = MagicLinkInitProcess.FACTORY.create(magicLinkData);
            if (a2 == null) {
                a2 = InitProcessFactory.FACTORY.create(eventCode, preInitData.getPushController());
            }
            // The last fallback passes mask 1, so only its first constructor argument takes its
            // default; the push controller is still passed.
            return a2 != null ? a2 : new ZalveroInitProcess(null, preInitData.getPushController(),1,null);
        }

        protected final List<DCEntityModel> loadInstanceDataList(AppInstance appInstance, ContentResponse response) {
            Intrinsics.checkParameterIsNotNull(appInstance, "appInstance");
            Intrinsics.checkParameterIsNotNull(response, "instance");
            AppConfig instance = AppConfig.Companion.getInstance();
            // The response becomes the current instance before the name check and the parse. When
            // the instance name then equals "default", the database tables are cleared before
            // parsing.
            instance.setCurrentInstance(response);
            if (Intrinsics.areEqual((Object) instance.getInstanceName(), (Object) "default")) {
                appInstance.db().clearTables();
            }
            return appInstance.parser().parseAll(response);
        }

        public final void resetSession() {
            AppConfig.Companion.getInstance().reset();
        }

        private InitWorkflowFactory() {
        }

        public /* synthetic */ InitWorkflowFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public abstract Completable init();

    private final Completable showRetryInitDialog(Activity activity, Throwable th) {
        // Shows the retry dialog and turns the chosen button into the next Completable. A retry
        // recurses into initWithRetry, so a new init() chain is built.
        Completable b = RetryZalveroInitDialog.INSTANCE.showRx(activity, th).flatMapCompletable(new Function<Integer, CompletableSource>() {
            @Override
            public final CompletableSource apply(Integer button) {
                Intrinsics.checkParameterIsNotNull(button, "button");
                // -1 is the positive button: retry; any other button leaves the init flow
                return button.intValue() == -1 ? InitWorkflow.this.initWithRetry(activity) : Completable.fromAction(new Action() {
                    @Override
                    public final void run() {
                        // In SaaS mode leaving unselects the instance and restarts (to the instance
                        // list) instead of closing the activity.
                        if (ScreenAccessChecker.INSTANCE.isFeatureEnabled()) {
                            SaasServerInfoStorage.INSTANCE.setCurrentServer(null);
                            LifecycleManager.Companion.getInstance().restart();
                        } else {
                            activity.finish();
                        }
                    }
                });
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) b, "RetryZalveroInitDialog.sh\u2026  }\n          }\n        }");
        return b;
    }

    public final Completable initWithRetry(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // doOnComplete sits before observeOn, so the success log runs on whatever thread init()
        // completes on. observeOn moves the error handler, and with it the dialog, onto the main
        // thread.
        Completable b = init().doOnComplete(InitSuccessLogger.INSTANCE).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new Function<Throwable, CompletableSource>() {
            @Override
            public final CompletableSource apply(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Every error is logged first. Each InitException starts a new initWithRetry chain
                // with no delay or count, so the loop ends only when init() completes or fails
                // with another error.
                Timber.e(it);
                // InitException is retried directly; other errors ask the user first
                return it instanceof InitException ? InitWorkflow.this.initWithRetry(activity) : InitWorkflow.this.showRetryInitDialog(activity, it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) b, "init()\n        .doOnComp\u2026it)\n          }\n        }");
        return b;
    }

    protected final List<Function1<ImageFolder, Unit>> getImageDownloadListeners() {
        return this.imageDownloadListeners;
    }

    /**
     * Clears, then copies, so the field keeps its reference; it returns that internal list, not
     * the argument.
     */
    public final List<Function1<ImageFolder, Unit>> setImageDownloadListeners(List<? extends Function1<? super ImageFolder, Unit>> list) {
        Intrinsics.checkParameterIsNotNull(list, "listeners");
        List<Function1<ImageFolder, Unit>> list2 = this.imageDownloadListeners;
        list2.clear();
        list2.addAll((List) list);
        return list2;
    }

    /**
     * Calls listeners in list order on the caller's thread; a listener that throws stops the ones
     * after it.
     */
    protected final void onImagesDownloadSuccess(ImageFolder imageFolder) {
        Intrinsics.checkParameterIsNotNull(imageFolder, "images");
        Iterator it = this.imageDownloadListeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(imageFolder);
        }
    }

    /**
     * Duplicates are allowed, so a listener added twice runs twice; ArrayList.add always returns
     * true.
     */
    public final boolean addImageDownloadListener(Function1<? super ImageFolder, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(function1, "listener");
        return this.imageDownloadListeners.add((Function1) function1);
    }

}
