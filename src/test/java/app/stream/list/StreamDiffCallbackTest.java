/*
 * Passes two lists of the same two live streams, with the selection moved from the first to the
 * second, through DiffUtil with StreamDiffCallback and records each position reported as changed.
 * Inserts, removes and moves are ignored. The result [0, 1] holds only if the callback treats both
 * rows as the same items with different contents.
 */
package app.stream.list;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.AppRun;
import app.event.model.StreamModel;

/** The stream choice list redraws the rows whose selection a click changed. */
@RunWith(RobolectricTestRunner.class)
public class StreamDiffCallbackTest {

    @Test
    public void choosingAnotherStreamRedrawsBothRows() {
        AppRun.launch();
        StreamModel hall = new StreamModel(1, 51, StreamModel.Status.LIVE);
        StreamModel lab = new StreamModel(2, 51, StreamModel.Status.LIVE);
        List<StreamItem> shown = Arrays.asList(new StreamItem(hall, true), new StreamItem(lab, false));
        List<StreamItem> chosen = Arrays.asList(new StreamItem(hall, false), new StreamItem(lab, true));
        List<Integer> changed = new ArrayList<>();
        // calculateDiff compares the shown list with the chosen list, and dispatchUpdatesTo
        // replays the result on the listener below.
        DiffUtil.calculateDiff(new StreamDiffCallback(shown, chosen)).dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
            }

            @Override
            public void onRemoved(int position, int count) {
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                // A change range is expanded into single positions: one call for position 0 with
                // count 2 adds 0 and then 1.
                for (int i = position; i < position + count; i++) {
                    changed.add(i);
                }
            }
        });
        // A row reported as moved or re-inserted would leave its position out of this list.
        assertEquals(Arrays.asList(0, 1), changed);
    }
}
