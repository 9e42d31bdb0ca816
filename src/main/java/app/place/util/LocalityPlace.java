package app.place.util;

import java.util.List;

import biz.i20.data.database.entity.EntityObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.ZoneId;

@Metadata(d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010 \n\u0002\b\n\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017J\b\u0010\u0018\u001a\u0004\u0018\u00010\u0019J\n\u0010\u001a\u001a\u0004\u0018\u00010\u0019H\u0002R\u001b\u0010\u0005\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\bR!\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00010\f8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\n\u001a\u0004\b\r\u0010\u000eR\u001b\u0010\u0010\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\n\u001a\u0004\b\u0011\u0010\bR\u001b\u0010\u0013\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\n\u001a\u0004\b\u0014\u0010\b\u00a8\u0006\u001b"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/list/entity/placeitem/LocalityPlace;", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/placeitem/Place;", "entity", "Lbiz/i20/data/database/object/EntityObject;", "(Lbiz/i20/data/database/object/EntityObject;)V", "area", "", "getArea", "()Ljava/lang/String;", "area$delegate", "Lkotlin/Lazy;", "children", "", "getChildren", "()Ljava/util/List;", "children$delegate", "name", "getName", "name$delegate", "timeZone", "getTimeZone", "timeZone$delegate", "getHeaderImage", "Lbiz/i20/data/database/object/wrap/image/Image;", "getZoneId", "Lorg/threeten/bp/ZoneId;", "tryToExtractTimeZoneFromParent", "campuzcore_release"}, mv = {1, 1, 16})
public final class LocalityPlace extends Place {
    private final Lazy areaLazy;
    private final Lazy nameLazy;
    private final Lazy timeZoneLazy;
    private final Lazy childrenLazy;
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalityPlace.class), "name", "getName()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalityPlace.class), "area", "getArea()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalityPlace.class), "timeZone", "getTimeZone()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalityPlace.class), "children", "getChildren()Ljava/util/List;"))};

    public LocalityPlace(EntityObject entity) {
        super(entity);
        this.nameLazy = LazyKt.lazy(new NameSupplier(entity));

        this.areaLazy = LazyKt.lazy(new AreaSupplier(entity));

        this.timeZoneLazy = LazyKt.lazy(new TimeZoneSupplier(entity));

        this.childrenLazy = LazyKt.lazy(new ChildrenSupplier(entity));
    }

    public final ZoneId getZoneId() {
        try {
            ZoneId zoneId = ZoneId.of(this.getTimeZone());
            return zoneId;
        } catch (DateTimeException e) {
            // Unknown or invalid zone: use the one of the enclosing locality
            return this.tryToExtractTimeZoneFromParent();
        }
    }

    private final ZoneId tryToExtractTimeZoneFromParent() {
        Place parent = this.getParent();
        if (parent != null) {
            Place locality = parent;
            if (locality.getType() != Place.LocationType.LOCALITY) {
                locality = null;
            }

            if (locality != null) {
                EntityObject localityEntity = locality.getEntity();
                if (localityEntity != null) {
                    LocalityPlace localityPlace = new LocalityPlace(localityEntity);
                    return localityPlace.getZoneId();
                }
            }
        }

        return null;
    }

    public final String getName() {
        Lazy lazy = this.nameLazy;
        KProperty property = delegatedProperties[0];
        return (String)lazy.getValue();
    }

    public final String getArea() {
        Lazy lazy = this.areaLazy;
        KProperty property = delegatedProperties[1];
        return (String)lazy.getValue();
    }

    public final String getTimeZone() {
        Lazy lazy = this.timeZoneLazy;
        KProperty property = delegatedProperties[2];
        return (String)lazy.getValue();
    }

    public final List<Place> getChildren() {
        Lazy lazy = this.childrenLazy;
        KProperty property = delegatedProperties[3];
        return (List)lazy.getValue();
    }
}
