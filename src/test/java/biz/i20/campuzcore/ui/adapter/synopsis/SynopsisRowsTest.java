package biz.i20.campuzcore.ui.adapter.synopsis;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.binding.recycler.ModelItem;
import app.synopsis.viewholder.FooterVh;
import app.synopsis.viewholder.HeaderVh;

/** Rows that inflate the same layout into different holders, shown in one list. */
@RunWith(RobolectricTestRunner.class)
public class SynopsisRowsTest {

    /** An empty-data info row and an empty-data row in one list each get their own holder. */
    @Test
    public void bothEmptyDataRowsShowInOneList() {
        RecyclerView list = show(AppRun.launch(), new EmptyDataInfoItem(), new EmptyDataItem());
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof HeaderVh);
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof FooterVh);
    }

    private static RecyclerView show(Activity activity, ModelItem<?, ?>... rows) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ItemAdapter<ModelItem<?, ?>> items = new ItemAdapter<>();
        list.setAdapter(FastAdapter.Companion.with(items));
        items.add(rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
