/*
 * Builds init Completables for a SaaS instance through static entry points on Companion. The
 * one-argument create runs a ZalveroInitProcess for the SaaS instance with no push controller. The
 * four-argument form runs that first and, once it completes, the init of the picked instance with
 * its push controller and image listeners. The outer class has a private constructor, so only
 * Companion is used.
 */
package app.zalvero.init;

import java.util.List;

import app.push.action.PushController;
import biz.i20.campuzcore.saas.SaasInstance;
import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.imagecache.ImageFolder;
import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The init of the SaaS instance (the instance list's own content), alone or followed by the init
 * of the instance the user picked in it.
 */
public final class InstanceInitProcess {

    public static final Companion Companion = new Companion();

    private InstanceInitProcess() {
    }

    public static final class Companion {

        private Companion() {
        }

        public final Completable create(SaasInstance saasInstance) {
            return new ZalveroInitProcess(saasInstance, null).init();
        }

        public final Completable create(SaasInstance saasInstance, ZalveroInstance zalveroInstance,
                                        PushController pushController,
                                        List<? extends Function1<? super ImageFolder, Unit>> imageDownloadListeners) {
            ZalveroInitProcess instanceProcess = new ZalveroInitProcess(zalveroInstance, pushController);
            instanceProcess.setImageDownloadListeners(imageDownloadListeners);
            // andThen starts the picked instance's init only when the SaaS init completes; if the
            // SaaS init fails, the second never runs.
            return create(saasInstance).andThen(instanceProcess.init());
        }
    }
}
