/*
 * Shows the broadcast server's media boxes as a list. The view is created first, then load fetches
 * the boxes and replaces the adapter's items. Each item's start opens StartStreamDialog, and its
 * stop sends a stop request at once. Both requests reload the list on success and show a
 * server-error alert on failure. All subscriptions go through addDisposable.
 */
package app.mediabox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.alert.AlertManager;
import app.databinding.StringIds;
import app.net.api.BaseResponse;
import app.network.FireApiManager;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import biz.i20.data.database.entity.ComponentObject;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import timber.log.Timber;

/**
 * The media boxes of the broadcast server (VCF "fireMediaBoxList", the "fireMediaBoxList" screen):
 * one card per box from FireApiManager, whose start asks for the stream's title and description
 * (StartStreamDialog) and starts the box's stream, and whose stop ends it; the list reloads after
 * each.
 */
public final class FireMediaBoxListComponent extends ViewComponent {
    /**
     * The adapter behind the list; load replaces its whole contents each time.
     */
    private final ItemAdapter<MediaBoxItem> boxes = new ItemAdapter<>();
    /**
     * Set in createView and used by start for the dialog, so start needs the view to exist first.
     */
    private Context context;

    public FireMediaBoxListComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        context = ctx;
        RecyclerView list = new RecyclerView(ctx);
        list.setLayoutManager(new LinearLayoutManager(ctx));
        list.setAdapter(FastAdapter.Companion.with(boxes));
        return list;
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        // Loads on every view creation, so a recreated view fetches the boxes again.
        load();
    }

    private void load() {
        addDisposable(FireApiManager.Companion.getCurrent().getMediaBoxes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    List<MediaBoxItem> items = new ArrayList<>();
                    for (MediaBox box : page.getData()) {
                        // The first handler does nothing; the second and third are this
                        // component's start and stop.
                        items.add(new MediaBoxItem(box, item -> Unit.INSTANCE, this::start, this::stop));
                    }
                    boxes.set(items);
                }, this::onError));
    }

    private Unit start(MediaBoxItem item) {
        // The stream starts only when the dialog hands back a request with the title and
        // description.
        StartStreamDialog.INSTANCE.showPrepareStreamDialog(context, request -> {
            reloadAfter(FireApiManager.Companion.getCurrent().startStream(item.getBox().getId(), request));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private Unit stop(MediaBoxItem item) {
        reloadAfter(FireApiManager.Companion.getCurrent().stopStream(item.getBox().getId()));
        return Unit.INSTANCE;
    }

    private void reloadAfter(Single<BaseResponse> request) {
        // Reloads only on success; a failed start or stop leaves the list as it was and shows the
        // alert.
        addDisposable(request.observeOn(AndroidSchedulers.mainThread()).subscribe(response -> load(), this::onError));
    }

    /**
     * Shared by load and the start/stop requests: logs the error and shows the same server-error
     * message.
     */
    private void onError(Throwable error) {
        Timber.e(error);
        AlertManager.INSTANCE.showError(StringIds.error_server_error);
    }
}
