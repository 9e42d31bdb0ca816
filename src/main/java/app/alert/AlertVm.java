/*
 * Shows incoming alerts as a list and drops each one after three seconds or when a close event
 * arrives. The fragment subscribes in init to two AlertManager streams on the main thread.
 * Obtained alerts pass a key check, are appended to alerts, and start a one-shot timer whose
 * handle goes into alertIdToTimer. Close events remove the alert and cancel its timer. Every
 * change rebuilds the whole item list and diffs it into the adapter, so alerts and the map are
 * only changed from main-thread callbacks.
 */
package app.alert;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.alert.item.AlertItem;
import app.alert.model.Alert;
import app.databinding.ViewAlertListBinding;
import app.rxtrackable.RxTrackableKt;

import biz.i20.campuzcore.ui.widget.animator.ListItemAnimator;
import biz.i20.ellero.base.component.BaseFragment;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlertVm
        extends BaseFragment<ViewAlertListBinding> implements AlertView
{
    // View lookup cache; nothing in this class fills it.
    private HashMap viewCache;

    /**
     * These streams are only stored here; nothing reaches this fragment until init subscribes to
     * them.
     */
    private final Observable<Alert> alertSource =
            AlertManager.INSTANCE.observeAlertObtained();
    private final Observable<Alert> alertCloseSource =
            AlertManager.INSTANCE.observeAlertClosed();

    private final int layoutId = R.layout.view_alert_list;
    /**
     * Display order is insertion order, because setData maps this list one to one into rows.
     */
    private final List<Alert> alerts = new ArrayList<Alert>();
    /**
     * Holds at most one timer handle per id, so a later add with the same id replaces the earlier
     * entry.
     */
    private final Map<Integer, Disposable> alertIdToTimer =
            new LinkedHashMap<Integer, Disposable>();
    private final ItemAdapter<AlertItem> adapter = new ItemAdapter<AlertItem>();

    // An alert with a key is not added while another alert with the same key is shown.
    private final boolean needToAdd(Alert alert)
    {
        // A null key skips the search and returns true, so keyless alerts are never held back; an
        // alert whose key equals a shown alert's key returns false.
        String key = alert.getKey();
        if (key != null)
        {
            Iterator<Alert> iterator = this.alerts.iterator();
            Alert found;
            while (true)
            {
                if (!iterator.hasNext())
                {
                    found = null;
                    break;
                }

                found = iterator.next();
                // areEqual compares with equals and accepts nulls on either side.
                if (Intrinsics.areEqual(found.getKey(), key))
                {
                    break;
                }
            }

            if (found != null)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * The timer has already fired here, so its map entry is dropped without calling dispose.
     */
    private final void onAlertTimeExpired(Alert alert)
    {
        this.alerts.remove(alert);
        this.alertIdToTimer.remove(Integer.valueOf(alert.getId()));
        this.setData(this.alerts);
    }

    @Override
    public void clearViewCache()
    {
        HashMap cache = this.viewCache;
        if (cache != null)
        {
            cache.clear();
        }
    }

    public void add(Alert alert)
    {
        // No key check is done here; the obtained stream filters with needToAdd before calling
        // add.
        this.alerts.add(alert);
        // Dismiss the alert automatically after three seconds.
        Function1 kill = ErrorLogOnTimer.INSTANCE;
        // The timer emits once after three seconds; observeOn keeps the removal on the main thread
        // alongside every other change to alerts.
        Disposable that = Single.timer(3L, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>()
                                {
                                    @Override
                                    public final void accept(Long it)
                                    {
                                        AlertVm
                                                .this.onAlertTimeExpired(alert);
                                    }
                                }, (Consumer) (kill != null ? new FunctionConsumer(kill) : kill));
        // The same handle is registered with the base class and stored by id so that remove can
        // cancel it early.
        this.disposeOnDestroy(that);
        this.alertIdToTimer.put(alert.getId(), that);
        this.setData(this.alerts);
    }

    /**
     * Removing an alert that is not shown is harmless: the list and map are unchanged, and the
     * list is still re-rendered.
     */
    public void remove(Alert alert)
    {
        this.alerts.remove(alert);
        int id = alert.getId();
        Disposable store = this.alertIdToTimer.get(Integer.valueOf(id));
        if (store != null)
        {
            // Cancelling stops onAlertTimeExpired from running later for an alert that was already
            // closed.
            store.dispose();
        }

        this.alertIdToTimer.remove(Integer.valueOf(id));
        this.setData(this.alerts);
    }

    @Override
    protected int getLayoutId()
    {
        return layoutId;
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        // Lets the binding observe this fragment's lifecycle.
        this.getBinding().setLifecycleOwner(this);

        {
            RecyclerView align = this.getBinding().list;
            align.setItemAnimator(new ListItemAnimator());
        }

        {
            RecyclerView align = this.getBinding().list;
            // FastAdapter wraps the item adapter; setData later feeds the item adapter only.
            align.setAdapter(FastAdapter.Companion.with(this.adapter));
        }

        {
            Observable<Alert> align = this.alertSource;
            // The key check runs after the switch to the main thread, the same thread that
            // changes alerts.
            Observable<Alert> that = align.observeOn(AndroidSchedulers.mainThread()).filter(new FunctionPredicate(alert -> needToAdd((Alert) alert)));
            Consumer onNext = new FunctionConsumer(alert ->
            {
                add((Alert) alert);
                return Unit.INSTANCE;
            });
            Function1 kill = ErrorLogOnFilter.INSTANCE;
            Disposable disposable = that.subscribe(onNext, (Consumer) (kill != null ? new FunctionConsumer(kill) : kill));
            this.addDisposable(disposable);
        }

        {
            // Close events get no key filter; every one is passed to remove.
            Observable<Alert> align = this.alertCloseSource.observeOn(AndroidSchedulers.mainThread());
            Consumer onNext = new FunctionConsumer(alert ->
            {
                remove((Alert) alert);
                return Unit.INSTANCE;
            });
            Function1 kill = ErrorLogOnRemove.INSTANCE;
            Disposable disposable = align.subscribe(onNext, (Consumer) (kill != null ? new FunctionConsumer(kill) : kill));
            this.addDisposable(disposable);
        }
    }

    /**
     * Builds a fresh AlertItem per alert and lets the diff utility work out row changes; for
     * example, going from [A, B] to [B] removes the first row.
     */
    public void setData(List<Alert> alerts)
    {
        Iterable kill = (Iterable) alerts;
        // Starts with the list size as capacity; collectionSizeOrDefault falls back to 10 only for
        // non-collection iterables.
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(kill, 10));
        Iterator iterator = kill.iterator();

        while (iterator.hasNext())
        {
            Object next = iterator.next();
            Alert it = (Alert) next;
            AlertItem item = new AlertItem(it);
            items.add(item);
        }

        FastAdapterDiffUtil.INSTANCE.set(this.adapter, (List) items);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Runs after the base teardown; the cache is empty anyway, as nothing fills it.
        this.clearViewCache();
    }

    /**
     * Companion.newInstance builds the fragment with no arguments.
     */
    public static final AlertVm.Companion companion = new AlertVm.Companion((DefaultConstructorMarker) null);

    public static final class Companion
    {

        public final AlertVm newInstance()
        {
            return new AlertVm();
        }

        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker constructorMarker)
        {
            this();
        }
    }
}
