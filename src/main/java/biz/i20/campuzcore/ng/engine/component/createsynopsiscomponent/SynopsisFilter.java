/*
 * Filters a stream list down to the streams whose status is anything but FINISHED, keeping their
 * order in a new list and leaving the list passed in unchanged.
 */
package biz.i20.campuzcore.ng.engine.component.createsynopsiscomponent;

import app.event.model.StreamList;
import app.event.model.StreamModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SynopsisFilter {
  public static final SynopsisFilter INSTANCE = new SynopsisFilter();

  private SynopsisFilter() {
  }

  /**
   * An empty stream list yields an empty list, and a stream with a null status is kept, because
   * only an exact FINISHED match is skipped.
   */
  public final List<StreamModel> filterUnfinished(StreamList list) {
    Intrinsics.checkParameterIsNotNull(list, "list");
    Iterable iterable = list.getStreams();
    Collection targe = (Collection)(new ArrayList());
    Iterator iterator = iterable.iterator();

    // Keeps every stream whose status is not FINISHED.
    while(true) {
      Object elem;
      StreamModel it;
      do {
        if (!iterator.hasNext()) {
          return (List)targe;
        }

        elem = iterator.next();
        it = (StreamModel)elem;
      } while(it.getStatus() == StreamModel.Status.FINISHED);

      targe.add(elem);
    }
  }
}
