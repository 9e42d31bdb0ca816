package app.engine.manager;

import app.channel.create.ChannelUpdater;
import app.cache.collection.CollectionCache;
import app.meeting.schedule.MyScheduleUpdater;
import app.action.OnceActionStorage;
import app.config.ApiKeyPreferences;
import app.update.processor.UpdateProcessor;
import app.network.ApiManager;
import biz.i20.campuzcore.ng.engine.manager.zenviren.LocalSynopsisStorage;
import app.paging.ViewUtilsKt;
import biz.i20.campuzcore.saas.SaasServerInfoStorage;
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;
import biz.i20.campuzcore.util.Foreground;
import app.access.filter.ContentManager;
import app.entity.cache.EntityCache;
import com.bumptech.glide.Glide;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One process-wide instance is kept in a static field; Companion.getInstance() creates it lazily and
 * registers its update processor once.
 */
public final class LifecycleManager {
	public static final Companion Companion = new Companion(null);
	private static LifecycleManager instance;
	private final UpdateProcessor updateProcessor = new UpdateProcessor();

	public static final void setInstance(LifecycleManager instance) {
		LifecycleManager.instance = instance;
	}

	public static final LifecycleManager getInstance() {
		return instance;
	}

	// Clears cached data and stores the given server as the current one.
	private final void resetState(ZalveroInstanceInfo instanceInfo) {
		// Every per-server cache is cleared before the new server is stored, so no data from the
		// previous server survives the switch.
		OnceActionStorage.Companion.getCurrent().clear();
		ContentManager.Companion.clearTables();
		CollectionCache.companion.getInstance().clear();
		EntityCache.instance.clear();
		ChannelUpdater.instance.dispose();
		MyScheduleUpdater.instance.dispose();
		SaasServerInfoStorage.INSTANCE.setCurrentServer(instanceInfo);
		// This runs after setCurrentServer, so the API client re-initialises against the newly
		// stored server.
		Companion.clearCurrentInstanceInfo();
	}

	public final UpdateProcessor getUpdateProcessor() {
		return this.updateProcessor;
	}

	public final void pauseUpdates() {
		this.updateProcessor.sleep();
	}

	public final void reloadWithNewPreferredServer(ZalveroInstanceInfo zalveroInstanceInfo) {
		this.resetState(zalveroInstanceInfo);
	}

	public final void wakeUp() {
		this.updateProcessor.wakeUp();
	}

	public final void selectDefaultZalveroInstance() {
		ApiKeyPreferences.instance.refreshFromAssets();
		// Passing null stores no explicit server after the API key preferences are refreshed from
		// assets.
		this.resetState((ZalveroInstanceInfo) null);
	}

	// Called when the launch init has finished: the screens start and the push token is fetched for the server.
	public final void notifyInitFinished() {
		ScreenManager.instance.initializeScreenWorkflow();
		biz.i20.campuzcore.ng.cloudmessaging.gcm.RegistrationIntentService.Companion.startIfNotRunning(ViewUtilsKt.getAppContext());
	}

	// Leaving the app for one of its own intents: coming back is not a return from the background.
	public final void onInnerActivityStart() {
		this.pauseUpdates();
	}

	public final void restart() {
		ScreenManager.instance.restartApplication();
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final void clearCurrentInstanceInfo() {
			new LocalSynopsisStorage().clear();
			ApiManager apiManager = ApiManager.Companion.getInstance();
			// ETags are cleared before reInit so responses cached for the old server are not
			// revalidated against the new one.
			apiManager.clearEtags();
			apiManager.reInit();
			ScreenManager.instance.restartApplication();
			// Clears Glide's disk cache asynchronously and logs any failure.
			Single single = Single.just(Glide.get(ViewUtilsKt.getAppContext())).subscribeOn(Schedulers.io());
			single.subscribe(new CallbackConsumer(ClearDiskCacheRef.instance), new CallbackConsumer(ThrowableLogger.instance));
		}

		public final LifecycleManager getInstance() {
			LifecycleManager lifecycleManager;
			if (LifecycleManager.getInstance() == null) {
				lifecycleManager = new LifecycleManager();
				// The foreground listener is added only when a new instance is created, so
				// repeated calls never register it twice.
				Foreground.Companion.getInstance().addListener(lifecycleManager.getUpdateProcessor());
			} else {
				lifecycleManager = LifecycleManager.getInstance();
			}

			// Re-storing an existing instance is harmless and keeps a single return path.
			LifecycleManager.setInstance(lifecycleManager);
			return lifecycleManager;
		}
	}
}
