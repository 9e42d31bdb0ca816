/*
 * Hands out GuideManager objects bound to one zalvero instance. The companion caches one provider
 * per instance, and its shortcuts build managers for the current instance. Each call creates a new
 * manager. Managers of the same instance and type still share state, because their preference
 * store is named from those two values.
 */
package guide.ui;

import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.instancecache.ZalveroInstanceCache;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a {@link GuideManager} of each guide type for a zalvero instance.
 */
public final class GuideProvider {

    private final ZalveroInstance zalveroInstance;

    public GuideProvider(ZalveroInstance zalveroInstance) {
        Intrinsics.checkParameterIsNotNull(zalveroInstance, "zalveroInstance");
        this.zalveroInstance = zalveroInstance;
    }

    /**
     * This fixed-type shortcut is equivalent to createGuide with ZALVERO, just as the fire and
     * question shortcuts use their own types.
     */
    public final GuideManager createZalveroGuide() {
        return new GuideManager(this.zalveroInstance, GuideType.ZALVERO);
    }

    public final GuideManager createGuide(GuideType guideType) {
        Intrinsics.checkParameterIsNotNull(guideType, "type");
        return new GuideManager(this.zalveroInstance, guideType);
    }


    public final GuideManager createFireGuide() {
        return new GuideManager(this.zalveroInstance, GuideType.FIRE);
    }

    public final GuideManager createQuestionGuide() {
        return new GuideManager(this.zalveroInstance, GuideType.QUESTION);
    }
    public static final Companion Companion = new Companion(null);

    /**
     * Holds one provider per zalvero instance, each created through the provider's constructor.
     */
    public static final class Companion extends ZalveroInstanceCache<GuideProvider> {

        private Companion() {
            // The constructor reference is the factory the cache uses to build a provider for an
            // instance.
            super(GuideProvider::new);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final GuideManager by(GuideType guideType) {
            Intrinsics.checkParameterIsNotNull(guideType, "type");
            // Delegates to the provider the cache yields as current, so the result depends on
            // which instance is current at call time.
            return getCurrent().createGuide(guideType);
        }

        public final GuideManager zalvero() {
            return getCurrent().createZalveroGuide();
        }

        public final GuideManager fire() {
            return getCurrent().createFireGuide();
        }

        public final GuideManager question() {
            return getCurrent().createQuestionGuide();
        }
    }
}
