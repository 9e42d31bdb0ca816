/*
 * Contract for picking a position within a list of components.
 */
package app.zalvero.list.finder;

import app.home.cards.ListEntityComponent;
import java.util.List;

public interface IndexFinder {
   int findIndex(List<? extends ListEntityComponent> components);
}
