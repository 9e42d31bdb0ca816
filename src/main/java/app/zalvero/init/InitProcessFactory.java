/*
 * Turns an event code into an init workflow through one shared factory. The returned
 * EventCodeInitProcess does nothing until its Completable is subscribed; then it looks up the
 * instance by code, stores it as the current server and runs a full ZalveroInitProcess for it,
 * handing on the push controller and its own image download listeners. An error from the lookup or
 * from the nested init ends the returned Completable.
 */
package app.zalvero.init;

import app.menu.saas.image.InstanceFetcher;
import app.push.action.PushController;
import biz.i20.campuzcore.saas.SaasServerInfoStorage;
import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;
import biz.i20.campuzcore.util.ScreenAccessChecker;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Picks the init for an event code that came with the app link: the instance with that code is
 * fetched, made the current one and initialized.
 */
public final class InitProcessFactory {

    public static final InitProcessFactory FACTORY = new InitProcessFactory();

    private InitProcessFactory() {
    }

    /**
     * Null without an event code, or outside SaaS mode (a single-instance app has no codes).
     */
    public final InitWorkflow create(String eventCode, PushController pushController) {
        // Callers must handle null here: no workflow is made and nothing is fetched. The code is
        // tested first, so the feature flag is read only when a code is present.
        if (eventCode == null || !ScreenAccessChecker.INSTANCE.isFeatureEnabled()) {
            return null;
        }
        return new EventCodeInitProcess(eventCode, pushController);
    }

    static final class EventCodeInitProcess extends InitWorkflow {
        private final String eventCode;
        private final PushController pushController;

        EventCodeInitProcess(String eventCode, PushController pushController) {
            this.eventCode = eventCode;
            this.pushController = pushController;
        }

        @Override
        public Completable init() {
            return InstanceFetcher.INSTANCE.getInstanceByCode(eventCode).flatMapCompletable(new Function<ZalveroInstanceInfo, CompletableSource>() {
                @Override
                public CompletableSource apply(ZalveroInstanceInfo info) {
                    // Set before the nested init starts, so the instance stays current even if
                    // that init fails afterwards.
                    SaasServerInfoStorage.INSTANCE.setCurrentServer(info);
                    ZalveroInitProcess process = new ZalveroInitProcess(new ZalveroInstance(info), pushController);
                    // Listeners registered on this workflow are handed over, so they get the image
                    // folder of the nested process.
                    process.setImageDownloadListeners(getImageDownloadListeners());
                    return process.init();
                }
            });
        }
    }
}
