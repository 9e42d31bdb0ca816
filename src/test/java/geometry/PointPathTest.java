/*
 * Checks PointPath under the Robolectric runner: scale reads each coordinate as a percentage of
 * the given width and height, and getCenter takes the middle of the points' bounding box.
 */
package geometry;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointPathTest {

    @Test
    public void scaleReadsCoordinatesAsPercentagesOfTheSize() {
        PointPath path = new PointPath(Arrays.asList(new PointF(50f, 25f), new PointF(100f, 100f)), true, false);

        // With width 200 and height 400, (50, 25) becomes (100, 100) and (100, 100) becomes (200,
        // 400).
        PointPath scaled = path.scale(200, 400);

        assertEquals(100f, scaled.getPoints().get(0).x, 0f);
        assertEquals(100f, scaled.getPoints().get(0).y, 0f);
        assertEquals(200f, scaled.getPoints().get(1).x, 0f);
        assertEquals(400f, scaled.getPoints().get(1).y, 0f);
    }

    @Test
    public void centerIsTheMiddleOfTheBounds() {
        PointPath path = new PointPath(
                Arrays.asList(new PointF(10f, 20f), new PointF(30f, 20f), new PointF(30f, 60f)), true, false);

        // The bounds run from x 10 to 30 and from y 20 to 60, so their middle is (20, 40); the
        // delta of 0 demands exact floats.
        PointF center = path.getCenter();

        assertEquals(20f, center.x, 0f);
        assertEquals(40f, center.y, 0f);
    }
}
