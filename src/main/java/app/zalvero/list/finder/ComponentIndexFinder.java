/*
 * Finds the first list position of an event or meeting that is not yet over. findIndex walks the
 * components in order, and isExpired reads "dateEnd", falling back to "dateStart". Other component
 * types are skipped.
 */
package app.zalvero.list.finder;

import app.home.cards.ListEntityComponent;
import biz.i20.campuzcore.ng.engine.component.event.EventListItemHolder;
import app.meeting.list.MeetingListItem;
import biz.i20.campuzcore.util.extensions.DateKt;
import biz.i20.data.database.entity.EntityObject;
import java.util.Iterator;
import org.threeten.bp.LocalDateTime;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentIndexFinder implements IndexFinder {
   // Index of the first event or meeting that has not expired, or -1.
   @Override
   public int findIndex(List<? extends ListEntityComponent> components) {
      Intrinsics.checkParameterIsNotNull(components, "components");
      Iterator<? extends ListEntityComponent> iterator = components.iterator();
      int index = 0;

      // The index counts every component, including skipped ones, so it is a position in the
      // original list. Example: [news, expired event, upcoming meeting] gives 2.
      while(iterator.hasNext()) {
         ListEntityComponent component = iterator.next();
         boolean found;
         // Both branches use the same test; any other type never matches.
         if(component instanceof EventListItemHolder) {
            found = !isExpired(component);
         } else if(component instanceof MeetingListItem) {
            found = !isExpired(component);
         } else {
            found = false;
         }

         if(found) {
            return index;
         }

         ++index;
      }

      // Returned for an empty list, or when every event and meeting has expired.
      return -1;
   }

   // Over once its end (or, without one, its start) has passed.
   private static boolean isExpired(ListEntityComponent component) {
      EntityObject entity = component.getEntity();
      LocalDateTime end = entity.getDateTimeOrNull("dateEnd");
      if(end == null) {
         end = entity.getDateTimeOrNull("dateStart");
      }
      // With neither date set this returns false, so such an item counts as not expired and its
      // index is returned.
      return end != null && DateKt.isExpired(end);
   }
}
