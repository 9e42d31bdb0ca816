package biz.i20.data.database.wrap.menu;

import java.util.List;

import app.access.filter.ContentManager;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.wrap.EntityWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(
        d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\t\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\u000b\n\u0002\b\u0005\u0018\0 \"2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\"B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u001d\u001a\u00020\u001eJ\u0006\u0010\u001f\u001a\u00020\u001eJ\u0006\u0010 \u001a\u00020\u001eJ\b\u0010!\u001a\u00020\u0015H\u0016R!\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00000\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\bR\u001d\u0010\u000b\u001a\u0004\u0018\u00010\u00038FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\n\u001a\u0004\b\f\u0010\rR\u001d\u0010\u000f\u001a\u0004\u0018\u00010\u00108FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\n\u001a\u0004\b\u0011\u0010\u0012R\u001b\u0010\u0014\u001a\u00020\u00158FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0018\u0010\n\u001a\u0004\b\u0016\u0010\u0017R\u001b\u0010\u0019\u001a\u00020\u00108FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001c\u0010\n\u001a\u0004\b\u001a\u0010\u001b\u00a8\u0006#",
        d2 = {"Lbiz/i20/data/database/object/wrap/menu/Menu;", "Lbiz/i20/data/database/object/wrap/EntityWrapper;", "entity", "Lbiz/i20/data/database/object/EntityObject;", "(Lbiz/i20/data/database/object/EntityObject;)V", "children", "", "getChildren", "()Ljava/util/List;", "children$delegate", "Lkotlin/Lazy;", "image", "getImage", "()Lbiz/i20/data/database/object/EntityObject;", "image$delegate", "imageId", "", "getImageId", "()Ljava/lang/Integer;", "imageId$delegate", "name", "", "getName", "()Ljava/lang/String;", "name$delegate", "nesting", "getNesting", "()I", "nesting$delegate", "isEventsCounter", "", "isExpandable", "isMessagesCounter", "toString", "Companion", "data_release"},
        mv = {1, 1, 16}
)
public final class Menu extends EntityWrapper<Menu> {
    static final KProperty[] PROPERTIES = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Menu.class), "name", "getName()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Menu.class), "children", "getChildren()Ljava/util/List;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Menu.class), "nesting", "getNesting()I")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Menu.class), "imageId", "getImageId()Ljava/lang/Integer;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Menu.class), "image", "getImage()Lbiz/i20/data/database/object/EntityObject;"))};
    public static final LabelFormatter FORMATTER = new LabelFormatter(null);
    private final Lazy name;
    private final Lazy nesting;
    private final Lazy imageId;
    private final Lazy image;
    private final Lazy children;

    public final List<Menu> getChildren() {
        Lazy lazy = this.children;
        KProperty property = PROPERTIES[1];
        return (List<Menu>) lazy.getValue();
    }

    public final EntityObject getImage() {
        Lazy lazy = this.image;
        KProperty property = PROPERTIES[4];
        return (EntityObject) lazy.getValue();
    }

    public final Integer getImageId() {
        Lazy lazy = this.imageId;
        KProperty property = PROPERTIES[3];
        return (Integer) lazy.getValue();
    }

    public final String getName() {
        Lazy lazy = this.name;
        KProperty property = PROPERTIES[0];
        return (String) lazy.getValue();
    }

    public final int getNesting() {
        Lazy lazy = this.nesting;
        KProperty property = PROPERTIES[2];
        return ((Number) lazy.getValue()).intValue();
    }

    public final boolean isEventsCounter() {
        return biz.i20.data.database.entity.DataObjectKt.getBoolean(this.getEntity(), "showEventCounter", false);
    }

    public final boolean isExpandable() {
        List items = this.getChildren();
        return items.isEmpty() ^ true;
    }

    public final boolean isMessagesCounter() {
        return biz.i20.data.database.entity.DataObjectKt.getBoolean(this.getEntity(), "isMessagesCountDisplayed", false);
    }

    @Override
    public String toString() {
        LabelFormatter formatter = FORMATTER;
        String menuName = this.getName();
        boolean expandable = this.isExpandable();
        boolean messagesCounter = this.isMessagesCounter();
        boolean eventsCounter = this.isEventsCounter();
        return formatter.formatLabel(menuName, expandable, messagesCounter, eventsCounter);
    }

    public Menu(EntityObject entity) {
        super(entity, MenuFactory.INSTANCE);
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        this.name = LazyKt.lazy(new NameProvider(entity));
        // The menu items below this one, built once on first access
        this.children = LazyKt.lazy(new ChildrenProvider(entity));
        this.nesting = LazyKt.lazy(new NestingProvider(entity));
        this.imageId = LazyKt.lazy(new ImageIdProvider(entity));
        // Resolves the image entity from the image id
        final class ImageProvider extends Lambda<EntityObject> implements Function0<EntityObject> {
            ImageProvider() {
                super(0);
            }

            @Override
            public final EntityObject invoke() {
                return ContentManager.companion.getImage(Menu.this.getImageId());
            }
        }
        this.image = LazyKt.lazy(new ImageProvider());
    }

    public static final class LabelFormatter {
        public final String formatLabel(String name, boolean expandable, boolean messagesCounter, boolean eventsCounter) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            if (expandable) {
                name = name + " expandable";
            }

            if (messagesCounter) {
                name = name + " badge=messages";
            } else if (eventsCounter) {
                name = name + " badge=events";
            }

            return name;
        }

        private LabelFormatter() {
        }

        public LabelFormatter(DefaultConstructorMarker marker) {
            this();
        }
    }
}
