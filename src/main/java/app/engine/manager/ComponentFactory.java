package app.engine.manager;

import app.access.filter.ContentManager;
import app.home.cards.DefaultCard;
import app.home.cards.ListEntityComponent;
import app.ui.component.DCComponent;
import app.ui.component.factory.ListComponentFactory;
import biz.i20.campuzcore.ng.engine.component.generator.DefaultComponentGenerator;
import app.entity.menu.EntityMenuList;
import app.ui.list.user.ListUserComponent;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

@kotlin.Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001a\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0002J\n\u0010\t\u001a\u0004\u0018\u00010\nH\u0007J\u0018\u0010\u000b\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bJ\u001e\u0010\f\u001a\u00020\u00042\u000e\u0010\u0005\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\r2\u0006\u0010\u0007\u001a\u00020\bJ\u0016\u0010\u000e\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b\u00a8\u0006\u000f", d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/ComponentManager;",
        "", "()V", "createListComponent", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/ListEntityComponent;",
        "componentObject", "Lbiz/i20/data/database/object/ViewComponentObject;", "parentComponent",
        "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "getCreateSynopsisComponent",
        "Lbiz/i20/data/database/object/DCScreenComponentObject;", "getListComponent", "getMetroComponent",
        "Lbiz/i20/data/database/object/ComponentObject;", "getQuestionListComponent", "campuzcore_release"}, mv = {1, 1,
        16})
public final class ComponentFactory {
    public static final app.engine.manager.ComponentFactory INSTANCE = new app.engine.manager.ComponentFactory();
    
    @org.jetbrains.annotations.Nullable()
    public static final DCScreenComponentObject getScreenComponent() {
        return ContentManager.Companion.withRealm(ScreenComponentLoader.instance);
    }
    
    private final ListEntityComponent createDefaultComponent(ViewComponentObject componentObject, DCComponent parentComponent) {
        return new DefaultComponentGenerator(componentObject).generateListComponent(componentObject, parentComponent);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ListEntityComponent createListComponent(@org.jetbrains.annotations.NotNull()
    ComponentObject<?, ?> componentObject, @org.jetbrains.annotations.NotNull()
    DCComponent parentComponent) {
        switch (componentObject.getType()) {
            case "menu":
                return EntityMenuList.ComponentFactory.create$default(EntityMenuList.factory, (ViewComponentObject) componentObject, parentComponent, null, false, 12, null);
            default:
                return new DefaultCard(componentObject, parentComponent);
        }
    }
    
    /**
     * Uses the factory registered for the component, falling back to the default one.
     */
    @org.jetbrains.annotations.NotNull()
    public final ListEntityComponent createComponent(@org.jetbrains.annotations.NotNull()
    ViewComponentObject componentObject, DCComponent parentComponent) {
        ListComponentFactory factory = new ListComponentFactory();
        if (factory != null) {
            ListEntityComponent component = factory.createComponent(componentObject, parentComponent);
            if (component != null) {
                return component;
            }
        }
        return createDefaultComponent(componentObject, parentComponent);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ListEntityComponent createUserComponent(@org.jetbrains.annotations.NotNull()
    ViewComponentObject componentObject, @org.jetbrains.annotations.NotNull()
    DCComponent parentComponent) {
        switch (componentObject.getType()) {
            case "user":
                return new ListUserComponent(componentObject, parentComponent);
            default:
                return new DefaultCard(componentObject, parentComponent);
        }
    }
    
    private ComponentFactory() {
        super();
    }
}
