/*
 * Keeps the access check screen in step with two interactor streams: the stored transactions and
 * the settings. Each transaction emission rebuilds the whole list and recomputes the flags title
 * and item. Each settings emission recomputes the status text. Both streams are observed on the
 * main thread because they drive bound views. The two click handlers only start work elsewhere:
 * the upload job or the named QR screen.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.action.ActionExecutor;
import app.binding.observable.BindableBoolean;
import app.binding.observable.BindableString;
import app.databinding.LayoutIds;
import app.entity.factory.ActionBuilder;
import app.ui.binding.AccessItemBinding;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;

import biz.i20.data.database.entity.ComponentObject;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * VCF "access_check": the access transactions recorded on this device, newest first, with the
 * place (or event) the check runs at as the message ("No data" while nothing is recorded). Retry
 * uploads the transactions not sent yet; the page icon opens the QR scanner
 * ("access_check_by_qr"). The progress cover shows while an upload is in flight.
 */
public final class ComponentAccessModel extends ViewComponent {
    private final AccessInteractor accessInteractor = AccessInteractor.getInstance();
    /** An upload is in flight (some transaction is PENDING). */
    private final BindableBoolean title = new BindableBoolean();
    /** Some transaction is recorded. */
    private final BindableBoolean item = new BindableBoolean();
    private final BindableString status = new BindableString();
    /**
     * Holds the rows; adapter.set replaces its whole content on each emission instead of merging.
     */
    private final ItemAdapter<AccessTransactionItem> adapter = new ItemAdapter<>();

    public ComponentAccessModel(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    public final BindableBoolean getTitle() {
        return title;
    }

    public final BindableBoolean getItem() {
        return item;
    }

    public final BindableString getStatus() {
        return status;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        AccessItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ctx), LayoutIds.component_access_check, parent, false);
        binding.setViewModel(this);
        binding.list.setLayoutManager(new LinearLayoutManager(ctx));
        // FastAdapter wraps this item adapter, so rows later set on adapter appear in the list.
        binding.list.setAdapter(FastAdapter.Companion.with(adapter));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        addDisposable(accessInteractor.getAllTransactions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTransactions, Timber::e));
        addDisposable(accessInteractor.getRefreshSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSettings, Timber::e));
    }

    private void showTransactions(List<AccessTransaction> transactions) {
        // item is false only when the stream delivers an empty list.
        item.set(!transactions.isEmpty());
        boolean uploading = false;
        List<AccessTransactionItem> items = new ArrayList<>();
        for (AccessTransaction transaction : transactions) {
            // One PENDING transaction is enough to set title. For example, SENT, PENDING and
            // NOT_SENT give true, while three SENT give false.
            uploading |= transaction.getSendStatus() == SendStatus.PENDING;
            // Inserting at index 0 reverses the stream's order, so [a, b, c] is shown as c, b, a.
            items.add(0, new AccessTransactionItem(transaction));
        }
        title.set(uploading);
        adapter.set(items);
    }

    private void showSettings(AccessSettings settings) {
        Place place = settings.getPlace();
        Event event = settings.getEvent();
        // Place wins over event. With both set only the place name shows, and with neither the
        // text is empty.
        status.set(place != null ? place.getName() : event != null ? event.getName() : "");
    }

    /** Uploads the transactions not sent yet (the job marks them PENDING, then SENT or NOT_SENT). */
    public final void onRetryClick() {
        // Each tap builds and schedules a new request from the job's own builder.
        UploadTransactionsJob.Companion.buildRequest().build().schedule();
    }

    public final void onPageClick() {
        // Opens the screen named "access_check_by_qr" through the app-wide action executor;
        // nothing comes back to this component.
        ActionExecutor.execute(ActionBuilder.showNamed("access_check_by_qr"));
    }
}
