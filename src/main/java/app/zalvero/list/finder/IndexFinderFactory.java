/*
 * Decides whether a collection gets a ComponentIndexFinder. The finder is used only when the
 * config flag is on and the spec targets events or meetings.
 */
package app.zalvero.list.finder;

import app.util.type.CollectionSpec;
import app.util.type.MultiEventSpec;
import app.event.util.spec.NamedEntityType;
import app.settings.AppConfig;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IndexFinderFactory {
   public static final IndexFinderFactory INSTANCE = new IndexFinderFactory();
   /**
    * The element order matters: the multi-type check compares the whole list, not membership.
    */
   private static final List<String> SUPPORTED_TYPES = CollectionsKt.listOf(new String[]{"event", "meeting"});

   private IndexFinderFactory() {
   }

   /**
    * Returns null when the finder does not apply, so callers must handle a null result.
    */
   public static final IndexFinder create(CollectionSpec spec) {
      ComponentIndexFinder finder;
      if(INSTANCE.shouldUseFinder(spec)) {
         finder = new ComponentIndexFinder();
      } else {
         finder = null;
      }

      return (IndexFinder)finder;
   }

   private final boolean shouldUseFinder(CollectionSpec spec) {
      boolean enabled = AppConfig.Companion.get().isFinderEnabled();
      boolean namedMatch = spec instanceof NamedEntityType && SUPPORTED_TYPES.contains(((NamedEntityType)spec).getEntityType());
      // Requires the types to be exactly ["event", "meeting"] in this order; ["meeting", "event"]
      // or ["event"] alone does not match.
      boolean multiMatch = spec instanceof MultiEventSpec && Intrinsics.areEqual(SUPPORTED_TYPES, kotlin.collections.ArraysKt.toList(((MultiEventSpec)spec).getTypes()));
      return enabled && (namedMatch || multiMatch);
   }
}
