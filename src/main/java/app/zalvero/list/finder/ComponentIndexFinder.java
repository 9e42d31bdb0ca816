package app.zalvero.list.finder;

import app.home.cards.ListEntityComponent;
import e.a.b.c0.d.a.u1.j.event.EventListItemHolder;
import app.meeting.list.MeetingListItem;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentIndexFinder implements IndexFinder {
   // Index of the first event or meeting that has not expired, or -1.
   @Override
   public int findIndex(List<? extends ListEntityComponent> components) {
      Intrinsics.checkParameterIsNotNull(components, "components");
      Iterator<? extends ListEntityComponent> iterator = components.iterator();
      int index = 0;

      while(iterator.hasNext()) {
         ListEntityComponent component = iterator.next();
         boolean found;
         // Only events and meetings can match; any other component is skipped, so a list of only
         // other types returns -1.
         if(component instanceof EventListItemHolder) {
            found = !((EventListItemHolder)component).getState().isExpired();
         } else if(component instanceof MeetingListItem) {
            found = !((MeetingListItem)component).getState().isExpired();
         } else {
            found = false;
         }

         if(found) {
            return index;
         }

         ++index;
      }

      return -1;
   }
}
