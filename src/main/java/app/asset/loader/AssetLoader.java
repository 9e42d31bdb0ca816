/*
 * Keeps a queue of uri-based assets, sends them to the server one at a time, and publishes the
 * list as their states change. putToQuery adds an entry and starts loadAllAssets when nothing is
 * running. loadAllAssets picks the first IDLE entry and subscribes to loadAsset's Rx chain, which
 * reads the uri on the io scheduler, calls createAsset and parses the reply into an AssetImage.
 * Its subscriber then calls loadAllAssets again for the next entry. Entries move IDLE, LOADING,
 * LOADED or ERROR through updateProcess, and curProcessLoading marks the single running load,
 * which cancel, clear and the synchronized completion handlers reset.
 */
package app.asset.loader;

import android.content.Context;
import android.net.Uri;

import app.zalvero.component.parser.ZalveroNgWrapper;
import app.asset.view.AssetLoadStatus;
import app.event.AssetSource;
import app.network.ApiManager;
import biz.i20.campuzcore.network.error.AllAssetsAreLodedException;

import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.entity.wrap.assets.AssetImage;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Class that processes assets on the server in queue.
 * Pushes state of loading to [assetProcessesObservable] observer.
 */

public final class AssetLoader {

    /**
     * Needed by AssetSource.fromUri to read each queued uri.
     */
    private final Context context;

    /**
     * Next queryNum to hand out. It starts at 1 and only grows; clear does not reset it, so ids
     * stay distinct for the loader's lifetime.
     */
    private int idCounter = 1;

    /**
     * Shared parser singleton that turns the server's JSON reply into entity models.
     */
    private final ZalveroNgWrapper parser = ZalveroNgWrapper.Companion.getInstance();

    /**
     * Queue in insertion order. The status of each entry decides what loads next, and an entry is
     * replaced by a copy on each updateProcess call.
     */
    private final ArrayList<AssetProcess> assetProcesses = new ArrayList<>();

    /**
     * Receives the live list on each notification and is exposed only through
     * onAssetProcessesUpdated.
     */
    private final PublishSubject<List<AssetProcess>> assetProcessesObservable = PublishSubject.create();

    /**
     * The entry being uploaded, paired with its subscription. Null means no load is running, which
     * is what lets loadAllIfNotLoading start one.
     */
    private Pair<AssetProcess, ? extends Disposable> curProcessLoading;

    public AssetLoader(@NotNull Context ctx) {
        context = ctx;
    }

    public final synchronized boolean isNotEmpty() {
        return !assetProcesses.isEmpty();
    }

    @NotNull
    public final Observable<List<AssetProcess>> onAssetProcessesUpdated() {
        // hide() keeps callers from casting back to the subject and pushing their own lists.
        Observable<List<AssetProcess>> observable = assetProcessesObservable.hide();
        return observable;
    }

    /**
     * Event that a new uri asset has been put on the loading queue
     *
     * @param uri the uri to the asset
     */
    public final synchronized void putToQuery(@NotNull Uri uri) {
        // Mask 12 leaves the asset image and the status at their defaults
        AssetProcess process = new AssetProcess(idCounter, uri, null, null, 12, null);
        assetProcesses.add(process); // Add to queue
        loadAllIfNotLoading();
        // Ids go 1, 2, 3 in call order. The increment can follow loadAllIfNotLoading because the
        // new entry already carries its id.
        idCounter++;
    }

    /**
     * Happens when an asset process was removed from the queue with id
     * @param assetProcess The assetProcess to remove from queue, matching by id
     */
    public final synchronized void cancel(@NotNull AssetProcess assetProcess) {
        // Removes every entry with that queryNum, whether or not it is the caller's object.
        kotlin.collections.CollectionsKt.removeAll(assetProcesses, new ProcessIdMatcher(assetProcess));
        Pair<AssetProcess, ? extends Disposable> current = curProcessLoading;
        if (current != null && current.getFirst().getQueryNum() == assetProcess.getQueryNum()) {
            // Disposing stops the chain, so neither success nor failure handlers run;
            // curProcessLoading is cleared here instead.
            current.getSecond().dispose();
            curProcessLoading = null;
        }
        notifyAssetProcessesUpdated();
    }

    /**
     * Finds the entry by queryNum, puts a copy of the argument with updater applied at the same
     * index, and returns that copy. The copy comes from the argument, not the stored entry, so
     * fields set on the caller's object, such as the image from SetAssetConsumer, reach the list.
     * When nothing matches, as after cancel or clear, the updater mutates the argument and the
     * list stays as it is.
     */
    private AssetProcess updateProcess(AssetProcess process, Function1<? super AssetProcess, Unit> updater) {
        // Replace the asset process in the list with an updated copy, matching by id
        Iterator<AssetProcess> iterator = this.assetProcesses.iterator();

        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            AssetProcess it = iterator.next();
            if (it.getQueryNum() == process.getQueryNum()) {
                break;
            }
            ++index;
        }

        if (index > -1) {
            this.assetProcesses.remove(index);
            // Mask 15 copies all fields unchanged
            AssetProcess oldProcess = process.copy$default(process, 0, (Uri) null, (AssetLoadStatus) null, (AssetImage) null, 15, (Object) null);
            updater.invoke(oldProcess);
            process = oldProcess;
            this.assetProcesses.add(index, oldProcess);
        } else {
           updater.invoke(process);
        }

        return process;
    }

    /**
     * Runs from doOnError before the subscriber's error handler, so the entry is already ERROR
     * when loadAllAssets searches again and it is not picked twice.
     */
    private synchronized void onAssetLoadFailed(final AssetProcess process, Throwable e) {
        Timber.e(e);
        curProcessLoading = null;
        updateProcess(process, ErrorStateSetter.INSTANCE);
        notifyAssetProcessesUpdated();
    }

    /**
     * Runs from doOnSuccess before the subscriber calls loadAllAssets, so that search skips the
     * now LOADED entry.
     */
    private synchronized void onAssetLoadSuccess(AssetProcess process) {
        curProcessLoading = null;
        updateProcess(process, LoadedStateSetter.INSTANCE);
        notifyAssetProcessesUpdated();
    }

    /**
     * Marks the entry LOADING and notifies synchronously on the calling thread, then returns a
     * cold Single; nothing is read or sent until loadAllAssets subscribes.
     */
    private Single<AssetImage> loadAsset(AssetProcess process) {
        updateProcess(process, LoadingStateSetter.INSTANCE);
        notifyAssetProcessesUpdated();

        // Reading the uri into an AssetSource runs on the io scheduler, off the caller's thread.
        Single attachSource = Single.just(process)
                .subscribeOn(Schedulers.io())
                .map(new Function<AssetProcess, AssetSource>() {
                    @Override
                    public final AssetSource apply(@NotNull AssetProcess it) {
                        AssetSource.Companion factory = AssetSource.Companion;
                        Context context = AssetLoader.this.context;
                        Uri uri = it.getUri();
                        // A null uri fails the Single, which sends the entry down the ERROR path.
                        if (uri == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            return factory.fromUri(context, uri);
                        }
                    }
                });
        AssetCreatorRef createAssetRef = new AssetCreatorRef(ApiManager.getInstance());


        // flatMap hands the AssetSource to ApiManager.createAsset through the function reference.
        Single responseSingle = attachSource.flatMap(new FunctionMapper(createAssetRef)
        );
        // Turns an error carried inside the response into a Single error before the data is read.
        Single checkedResponse = ThrowErrorsKt.throwErrorsIfExists(responseSingle);
        Single dataSingle = checkedResponse.map(new FunctionMapper(ProcessDataGetter.INSTANCE));

        Single entitiesSingle = dataSingle.map(new Function<JsonObject, List<DCEntityModel>>() {
            @Override
            public final List<DCEntityModel> apply(@NotNull JsonObject it) {
                // Parses the one reply object, wrapped in a one-element list, as entities of type
                // assetImage.
                return AssetLoader.this.parser.parseEntitiesOutside(CollectionsKt.listOf(it), "assetImage", true);
            }
        });
        // The last maps keep the first parsed entity, then wrap it as an EntityObject and then an
        // AssetImage. An empty parse result fails at the first of these steps.
        Single entitySingle = entitiesSingle.map(EntityListMapper.INSTANCE);
        Single entityObjectSingle = entitySingle.map(new FunctionMapper(EntityWrapperFactory.INSTANCE));
        Single<AssetImage> assetCreator = entityObjectSingle.map(new FunctionMapper(ImageEntityMapper.INSTANCE));
        return assetCreator;
    }

    @NotNull
    private Single<AssetImage> loadNextAsset() {
        Iterator<AssetProcess> iterator = assetProcesses.iterator();
        Object candidate;

        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((AssetProcess) candidate).getStatus() != AssetLoadStatus.IDLE);

        AssetProcess nextAsset = (AssetProcess) candidate;

        if (nextAsset == null) {
            Single<AssetImage> error = Single.error(new AllAssetsAreLodedException());
            return error;
        } else {
            return loadAsset(nextAsset);
        }
    }

    /**
     * Load the next asset and set right states, returns whether loaded or not after execution
     *
     * @return boolean that tells whether new asset will be loaded.
     */
    private synchronized boolean loadAllAssets() {
        // Scans in list order and stops at the first IDLE entry, skipping LOADING, LOADED and
        // ERROR ones. Example: statuses LOADED, ERROR, IDLE, IDLE pick the third entry.
        Iterator<AssetProcess> iterator = assetProcesses.iterator();
        Object candidate;

        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((AssetProcess) candidate).getStatus() != AssetLoadStatus.IDLE);

        AssetProcess nextAsset = (AssetProcess) candidate;

        // The chain sets the image on nextAsset, maps back to nextAsset, and runs the failure or
        // success handler before the subscriber starts the next search.
        if (nextAsset != null) { // If found asset thing to load
            // A failure is this asset's own: it is not resumed by loading the next one (which would
            // mark that one LOADING now and give its image to this asset).
            Single loading = loadAsset(nextAsset)
                    .doOnSuccess(new SetAssetConsumer(nextAsset))
                    .map(new ProcessPassthrough(nextAsset))
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            AssetLoader loader = AssetLoader.this;
                            AssetProcess process = nextAsset;
                            Intrinsics.checkExpressionValueIsNotNull(throwable, "it");
                            loader.onAssetLoadFailed(process, throwable);
                        }
                    })
                    .doOnSuccess(new Consumer<AssetProcess>() {
                        @Override
                        public final void accept(AssetProcess process) {
                            if (process == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            AssetLoader.this.onAssetLoadSuccess(process);
                        }
                    });

            // Runs after onAssetLoadSuccess has marked the entry LOADED, so the recursive search
            // moves on. When nothing is left it returns false, and curProcessLoading stays null.
            Consumer onLoaded = new Consumer<AssetProcess>() {
                @Override
                public final void accept(AssetProcess it) {
                    loadAllAssets();
                }
            };
            ErrorLogger errorLogger = ErrorLogger.INSTANCE;
            Consumer<Throwable> errorHandler = new FunctionConsumer(errorLogger);

            // The loop goes on after a success and after a failure, so the assets queued behind
            // one that can't be read still load.
            Disposable disposable = loading.subscribe(onLoaded, error -> {
                errorHandler.accept((Throwable) error);
                loadAllAssets();
            });
            Intrinsics.checkExpressionValueIsNotNull(disposable, "loadAsset(nextAsset)\n   …AllAssets() }, Timber::e)");
            // Assigned while the monitor is still held, so the synchronized completion handlers on
            // the io thread cannot clear it before it is set. A later recursive call overwrites it
            // with the next entry.
            curProcessLoading = TuplesKt.to(nextAsset, disposable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Perform a loadAllAssets if there is no current loading
     */
    private void loadAllIfNotLoading() {
        // While a load runs, new or reloaded entries wait; the running chain's subscriber calls
        // loadAllAssets when that load ends and finds them.
        if (curProcessLoading == null) {
            this.loadAllAssets();
        }
    }

    /**
     * Emits the same ArrayList instance, not a snapshot, so subscribers see later changes to it.
     * When called from the completion handlers, the emission happens on the io thread.
     */
    private void notifyAssetProcessesUpdated() {
        // Emit the current list
        assetProcessesObservable.onNext(assetProcesses);
    }

    /**
     * Whether all asset processes are loaded
     */
    public final synchronized boolean allLoaded() {
        // An empty queue counts as not loaded. Otherwise the result is true only when every entry
        // is LOADED, so one ERROR or IDLE entry makes it false.
        if (isNotEmpty()) {
            ArrayList<AssetProcess> processes = assetProcesses;
            boolean everyLoaded;

            if (processes instanceof Collection && processes.isEmpty()) {
                everyLoaded = true;
            } else {
                everyLoaded = true;
                for (AssetProcess process : processes) {
                    if (process.getStatus() != AssetLoadStatus.LOADED) {
                        everyLoaded = false;
                        break;
                    }
                }
            }

            if (everyLoaded) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Unlike cancel, this drops every entry and disposes whatever is running.
     */
    public final synchronized void clear() {
        assetProcesses.clear();
        Pair<AssetProcess, ? extends Disposable> current = curProcessLoading;
        if (current != null) {
            Disposable disposable = (Disposable) current.getSecond();
            if (disposable != null) {
                disposable.dispose();
            }
        }
        curProcessLoading = (Pair) null;
        notifyAssetProcessesUpdated();
    }

    /**
     * Sets the entry back to IDLE by queryNum. Because the search takes the first IDLE entry in
     * list order, a reloaded entry near the front loads before later ones. Example: with 1 ERROR
     * and 2 IDLE while 3 loads, reload(1) makes 1 the next pick.
     */
    public final synchronized void reload(@NotNull AssetProcess assetProcess) {
        updateProcess(assetProcess, IdleStateSetter.INSTANCE);
        loadAllIfNotLoading();
    }

    @NotNull
    public final ArrayList<AssetProcess> getAssetProcesses() {
        return assetProcesses;
    }
}
