/*
 * Checks that list rows which inflate the same layout still get distinct view holder classes.
 * `show` puts the rows into a `RecyclerView` built in the launched activity, backed by a
 * `FastAdapter` over an `ItemAdapter`. It then measures and lays the list out at 1080×1920 so each
 * position has a holder to inspect. `fragment` finds a video fragment by id in the store's
 * "video"/"fragments" list and maps it to a `Synopsis` with Gson.
 */
package biz.i20.campuzcore.ui.adapter.synopsis;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.binding.recycler.ModelItem;
import app.engine.manager.ScreenManager;
import app.synopsis.request.Synopsis;
import app.synopsis.viewholder.FooterVh;
import app.synopsis.viewholder.HeaderVh;
import app.synopsis.viewholder.SynopsisVideoVh;
import app.synopsis.viewholder.SynopsisTextVh;
import app.synopsis.viewholder.SynopsisVh;
import app.ui.component.DCComponent;
import backend.BackendStandIn;
import kotlin.Unit;

/** Rows that inflate the same layout into different holders, shown in one list. */
@RunWith(RobolectricTestRunner.class)
public class SynopsisRowsTest {

    /** An empty-data info row and an empty-data row in one list each get their own holder. */
    @Test
    public void bothEmptyDataRowsShowInOneList() {
        // The rows are added in order, so the info row is at position 0 and the plain empty-data
        // row at 1.
        RecyclerView list = show(AppRun.launch(), new EmptyDataInfoItem(), new EmptyDataItem());
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof HeaderVh);
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof FooterVh);
    }

    /** A user's, a stream's and an editor's synopsis row in one list each get their own holder. */
    @Test
    public void userStreamAndEditorSynopsesShowInOneList() {
        Activity home = AppRun.launch();
        DCComponent screen = ScreenManager.instance.getCurrentScreenComponent();
        // The uuid callback is a Kotlin function type, so the Java lambda must return
        // `Unit.INSTANCE`.
        RecyclerView list = show(home, new SynopsisItem2(screen, fragment(703), uuid -> Unit.INSTANCE), new SynopsisItem(fragment(702)), new SynopsisSimpleItem(screen, fragment(702)));
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof SynopsisVh);
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof SynopsisVideoVh);
        assertTrue(list.findViewHolderForAdapterPosition(2) instanceof SynopsisTextVh);
    }

    private static RecyclerView show(Activity activity, ModelItem<?, ?>... rows) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ItemAdapter<ModelItem<?, ?>> items = new ItemAdapter<>();
        list.setAdapter(FastAdapter.Companion.with(items));
        items.add(rows);
        // The list is never attached to a window, so it is measured and laid out by hand; until
        // then it has no children and `findViewHolderForAdapterPosition` finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The demo's video fragment as the video platform sends it. */
    private static Synopsis fragment(int id) {
        // `get()` throws `NoSuchElementException` when no fragment has the id, so the ids used
        // must exist in the store's data.
        JsonObject fragment = BackendStandIn.store().list("video", "fragments").stream()
                .filter(f -> f.get("id").getAsInt() == id).findFirst().get();
        return new Gson().fromJson(fragment, Synopsis.class);
    }
}
