package event.creation;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.ZonedDateTime;

@Metadata(d1 = { "\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R!\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\n" }, d2 = { "Lbiz/i20/campuzcore/ng/engine/component/entity/event/createevent/EventCreationUtils;", "", "()V", "eventCreateAvailableDates", "", "Lorg/threeten/bp/ZonedDateTime;", "getEventCreateAvailableDates", "()Ljava/util/List;", "eventCreateAvailableDates$delegate", "Lkotlin/Lazy;", "campuzcore_release" }, k = 1, mv = { 1, 1, 16 })
public final class EventCreationUtils
{
    static final KProperty[] $$delegatedProperties;
    public static final EventCreationUtils INSTANCE;
    private static final Lazy eventCreateAvailableDates$delegate;
    
    private EventCreationUtils() {
        super();
    }
    
    @NotNull
    public final List<ZonedDateTime> getEventCreateAvailableDates() {
        final Lazy eventCreateAvailableDates$delegate = EventCreationUtils.eventCreateAvailableDates$delegate;
        final KProperty kProperty = EventCreationUtils.$$delegatedProperties[0];
        return (List<ZonedDateTime>)eventCreateAvailableDates$delegate.getValue();
    }
    
    static {
        $$delegatedProperties = new KProperty[] { Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(EventCreationUtils.class), "eventCreateAvailableDates", "getEventCreateAvailableDates()Ljava/util/List;")) };
        INSTANCE = new EventCreationUtils();
        eventCreateAvailableDates$delegate = LazyKt.lazy(AvailableDatesInitializer.INSTANCE);
    }
}
