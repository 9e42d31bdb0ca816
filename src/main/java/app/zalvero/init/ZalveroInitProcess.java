/*
 * Runs the startup of one instance as a chain of Completables, each step starting only after the
 * one before it completes, so any error stops the chain. Content comes either from a response left
 * in temporary storage by a restart or from the server. A 200 with a body is parsed into the
 * database and kept as the instance snapshot, a 304 changes nothing, and any other code fails the
 * chain with an HttpException. ApiManager.handleResponse is called only for 200 responses that
 * carry a body, after they are processed.
 */
package app.zalvero.init;

import app.engine.manager.ImageProcessor;
import app.network.ApiManager;
import app.push.action.PushController;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.campuzcore.util.instancestorage.InstanceStorage;
import biz.i20.campuzcore.util.instancestorage.TemporaryInstanceStorage;
import event.settings.model.DCInstance;
import event.settings.model.ContentResponse;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The launch of one instance: its static images, then its content (project info) into the
 * database, then the user's schedule. An unchanged image set or content (the server answers 304
 * to the stored ETag) keeps what is on the device.
 */
public final class ZalveroInitProcess extends InitWorkflow {

    private final AppInstance zalveroInstance;
    private final PushController pushController;

    public ZalveroInitProcess(AppInstance zalveroInstance, PushController pushController) {
        this.zalveroInstance = zalveroInstance;
        this.pushController = pushController;
    }

    // Bit 1 of the mask: no instance given, the current server's; bit 2: no push controller.
    public ZalveroInitProcess(AppInstance zalveroInstance, PushController pushController, int mask, DefaultConstructorMarker marker) {
        // With mask 3 the process uses the current server and no push controller, whatever was
        // passed in; mask 0 keeps both arguments; mask 2 keeps only the instance.
        this((mask & 1) != 0 ? ZalveroServerInfoStorage.INSTANCE.getCurrentServer() : zalveroInstance,
                (mask & 2) != 0 ? null : pushController);
    }

    public final AppInstance getZalveroInstance() {
        return zalveroInstance;
    }

    public final PushController getPushController() {
        return pushController;
    }

    private Completable loadImages() {
        final ImageProcessor imageProcessor = ImageProcessor.Companion.getInstance(zalveroInstance);
        return imageProcessor.download().doOnSuccess(new Consumer<Response<ResponseBody>>() {
            @Override
            public void accept(Response<ResponseBody> response) {
                ResponseBody body = response.body();
                // Only a 200 with a body writes the images and passes the response to ApiManager,
                // in that order; a 304 or any other code leaves the folder on disk as it is.
                if (response.code() == 200 && body != null) {
                    imageProcessor.saveToDisk(body);
                    ApiManager.getInstance(zalveroInstance).handleResponse(response);
                }
                // Runs for every successful response, not only 200, so listeners always get the
                // folder once the download call succeeds.
                onImagesDownloadSuccess(imageProcessor.getImageFolder());
            }
        }).ignoreElement();
    }

    private Completable loadContent() {
        // defer delays the storage lookup and the request until subscription, so the content step
        // reads temporary storage only after the images are done, not when init() builds the
        // chain.
        return Completable.defer(this::loadContentOnSubscribe);
    }

    private Completable loadContentOnSubscribe() {
        // A restart for a new instance (AppUpdateStrategy.resetAppWith) left it here: its content
        // is loaded as it is, the server would answer 304 to the ETag it saved.
        ContentResponse restartedWith = TemporaryInstanceStorage.companion.get(zalveroInstance).removeTemporaryInstance();
        if (restartedWith != null) {
            // Loaded synchronously on subscription, with no request and no handleResponse call.
            return Completable.fromAction(() -> loadInstance(restartedWith));
        }
        return ApiManager.getInstance(zalveroInstance).loadProjectInfo().doOnSuccess(new Consumer<Response<ContentResponse>>() {
            @Override
            public void accept(Response<ContentResponse> response) {
                ContentResponse content = response.body();
                // A 200 with an empty body fails this test and, not being 304, throws below.
                if (response.code() == 200 && content != null) {
                    loadInstance(content);
                    ApiManager.getInstance(zalveroInstance).handleResponse(response);
                } else if (response.code() != 304) {
                    // Throwing inside doOnSuccess turns the result into an error, so the chain
                    // stops before the schedule sync.
                    throw new HttpException(response);
                }
            }
        }).ignoreElement();
    }

    /** Parses the content into the database and keeps it as the instance a soft update compares with. */
    private void loadInstance(ContentResponse content) {
        // kept as the server sent it: parsing changes the content's objects
        InstanceStorage.Companion.getInstance(zalveroInstance)
                .setStoredInstance(CommonUtils.GSON.fromJson(CommonUtils.GSON.toJson(content), DCInstance.class));
        // This call must come after the snapshot is stored, since the round trip above copies the
        // content before this call works on it.
        InitWorkflow.factory.loadInstanceDataList(zalveroInstance, content);
    }

    @Override
    public Completable init() {
        // andThen subscribes to the schedule sync only after content completes, but the
        // ScheduleSynchronizer object itself is created when init() builds the chain.
        return loadImages()
                .andThen(loadContent())
                .andThen(new ScheduleSynchronizer(zalveroInstance).tryToSynchronizeWithMySchedule());
    }
}
