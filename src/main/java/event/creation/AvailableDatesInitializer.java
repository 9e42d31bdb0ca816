/*
 * Initializer that EventCreationUtils wraps in kotlin.Lazy: turns the configured available dates
 * into ZonedDateTime values in the device's default zone, kept in configuration order.
 */
package event.creation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.settings.AppConfig;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

final class AvailableDatesInitializer extends Lambda<List<? extends ZonedDateTime>> implements Function0<List<? extends ZonedDateTime>>
{
    public static final AvailableDatesInitializer INSTANCE;
    
    static {
        INSTANCE = new AvailableDatesInitializer();
    }
    
    AvailableDatesInitializer() {
        super(0);
    }
    
    @NotNull
    public final List<ZonedDateTime> invoke() {
        // The zone is read once per call, so all dates in one list share it; because the lazy
        // delegate caches the result, later zone changes are not reflected.
        final ZoneId systemDefault = ZoneId.systemDefault();
        final Iterable<Long> iterable = AppConfig.getInstance().getAvailableDates();
        // collectionSizeOrDefault presizes to the source size when it is a Collection, otherwise
        // to 10.
        final Collection<ZonedDateTime> collection = new ArrayList<ZonedDateTime>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        final Iterator<Long> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // configured dates are epoch milliseconds
            collection.add(ZonedDateTime.ofInstant(Instant.ofEpochMilli(iterator.next()), systemDefault));
        }
        return CollectionsKt.toList(collection);
    }
}
