/*
 * A page component whose relation part is a contacts relation-type part built from the related
 * entity.
 */
package contacts;

public final class ContactsComponent extends app.component.text.BasicPageComponent {
    static {
        new Companion();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public biz.i20.campuzcore.ng.engine.component.parts.ComponentPart relationComponentPart(@org.jetbrains.annotations.NotNull()
    biz.i20.data.database.entity.EntityObject model) {
        // Wraps the model entity in a view component object, then in a view component whose parent
        // is this component, and hands that to the part.
        return new biz.i20.campuzcore.ng.engine.component.parts.ContactsRelTypePart(
                new app.ui.component.ViewComponent(
                        new biz.i20.data.database.entity.ViewComponentObject(model), this));
    }
    
    public ContactsComponent(@org.jetbrains.annotations.NotNull()
    biz.i20.data.database.entity.ViewComponentObject obj, @org.jetbrains.annotations.Nullable()
    app.ui.component.DCComponent parent) {
        super(obj, parent);
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
