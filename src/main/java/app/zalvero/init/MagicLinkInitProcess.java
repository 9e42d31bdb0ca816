/*
 * Initializes the app for an incoming magic link and, when it can, authorizes with the link's
 * data. init() picks a path by whether a SaaS instance exists. Without one, the current server is
 * initialized through ZalveroInitProcess and authorization follows. With one, the SaaS init runs,
 * and authorization is chained only when the selected instance's access code matches the link's
 * event code. The image download listeners held by the base workflow are handed to the inner init
 * process.
 */
package app.zalvero.init;

import app.settings.AppConfig;
import app.model.auth.AuthRequest;
import app.engine.manager.AuthFlow;
import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.campuzcore.saas.SaasInstance;
import biz.i20.campuzcore.saas.SaasServerInfoStorage;
import biz.i20.campuzcore.ui.activity.MagicLinkData;
import io.reactivex.Completable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MagicLinkInitProcess extends InitWorkflow {

    public static final Factory FACTORY = new Factory(null);
    private final MagicLinkData magicLinkData;

    public MagicLinkInitProcess(MagicLinkData magicLinkData) {
        this.magicLinkData = magicLinkData;
    }


    /**
     * A new AuthFlow is built on each call, bound to the given instance, with the request built
     * from the link data; the Completable is created while the chain is assembled, and andThen
     * subscribes to it only after init completes.
     */
    private final Completable authorizeWithMagicLink(ZalveroInstance instance, MagicLinkData magicLinkData) {
        return new AuthFlow(instance)
                .authorize(AuthRequest.Companion.fromData(magicLinkData));
    }

    private final Completable initAndAuthorize(MagicLinkData magicLinkData) {
        final ZalveroInstance zalveroInstance = ZalveroServerInfoStorage.INSTANCE.getCurrentServer();
        final ZalveroInitProcess zalveroInitProcess = new ZalveroInitProcess(zalveroInstance, null, 2, null);
        // Listeners must be set here, before init() builds its stream, so image downloads during
        // that init report to this workflow's listeners.
        zalveroInitProcess.setImageDownloadListeners(getImageDownloadListeners());
        Completable result = zalveroInitProcess.init().andThen(authorizeWithMagicLink(zalveroInstance, magicLinkData));
        return result;
    }

    @Override
    public Completable init() {
        SaasInstance saasInstance = SaasInstance.Companion.getSAAS_NULLABLE();

        if (saasInstance == null) {
            return initAndAuthorize(magicLinkData);

        } else {
            // Default result when no selected instance matches: only the SaaS init runs, and the
            // link is not used for authorization.
            Completable saasInit = InstanceInitProcess.Companion.create(saasInstance);
            ZalveroInstance currentZalveroInstance = SaasServerInfoStorage.INSTANCE.getCurrentInstance();
            // The link targets the instance that is already selected: init it and authorize right away
            if (currentZalveroInstance != null && Intrinsics.areEqual((Object) AppConfig.Companion.get(currentZalveroInstance).getAccessCode(), (Object) magicLinkData.getEventCode())) {
                // Intrinsics.areEqual is null-safe, so a null access code counts as matching a
                // null event code and still triggers authorization.
                saasInit = InstanceInitProcess.Companion.create(saasInstance, currentZalveroInstance, null, getImageDownloadListeners())
                        .andThen(authorizeWithMagicLink(currentZalveroInstance, magicLinkData));
            }
            return saasInit;
        }
    }

    public final static class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null for null link data, so callers must check the result before calling init().
         */
        public final MagicLinkInitProcess create(MagicLinkData magickLinkData) {
            if (magickLinkData != null) {
                return new MagicLinkInitProcess(magickLinkData);
            }
            return null;
        }
    }
}
