/*
 * Checks that LocalFavorites removes duplicates: adding the same id and type twice leaves one
 * entry, and a single remove returns true and empties the list.
 */
package app.myschedule.favorites.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A favorite added twice is kept once, and one removal drops it. */
@RunWith(RobolectricTestRunner.class)
public class LocalFavoritesTest {

    @Test
    public void aFavoriteAddedTwiceIsRemovedOnce() {
        LocalFavorites favorites = new LocalFavorites(2);
        favorites.add(7, "event");
        // Adding 7 with "event" a second time must not grow the list past one.
        favorites.add(7, "event");
        assertEquals(1, favorites.getFavorites().size());
        assertTrue(favorites.remove(7, "event"));
        assertTrue(favorites.getFavorites().isEmpty());
    }
}
