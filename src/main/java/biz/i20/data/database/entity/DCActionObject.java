/*
 * Wraps a stored action model and adds an optional screen component to the settings handled by
 * SettingsBase. The constructor wraps the model's component, toModel writes it back or clears it,
 * and updateWith takes it over from another action. The remaining methods classify the action by
 * its type string: whether it navigates, whether it fires only once, and how toString renders it.
 */
package biz.i20.data.database.entity;

import java.util.Arrays;
import java.util.List;

import biz.i20.data.database.model.DCActionModel;
import biz.i20.data.database.model.ScreenComponent;
import app.table.Table;

public final class DCActionObject extends biz.i20.data.database.entity.SettingsBase<biz.i20.data.database.model.DCActionModel, biz.i20.data.database.entity.DCActionObject> {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.Class<biz.i20.data.database.model.DCActionModel> clz = biz.i20.data.database.model.DCActionModel.class;
    @org.jetbrains.annotations.Nullable()
    private biz.i20.data.database.entity.DCScreenComponentObject component;
    /**
     * The types isOnce treats as one-time; both also appear in the navigation list.
     */
    private static final java.util.List<java.lang.String> ONCE_ACTIONS = Arrays.asList("next_once", "modal_once");

    public DCActionObject() {
        this(null);
    }
    
    public DCActionObject(@org.jetbrains.annotations.Nullable()
    biz.i20.data.database.model.DCActionModel model) {
        super(model);
        ScreenComponent componentModel = model != null ? model.getComponent() : null;
        // If the model has no component this stays null.
        component = componentModel != null ? new DCScreenComponentObject(componentModel) : null;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public biz.i20.data.database.model.DCActionModel toModel(@org.jetbrains.annotations.NotNull()
    io.realm.Realm r) {
        DCActionModel model = super.toModel(r);
        DCScreenComponentObject component = this.component;
        // A null component is written as null, clearing any component already on the stored model.
        model.setComponent(component != null ? component.toModel(r) : null);
        return model;
    }
    
    @java.lang.Override()
    public void updateWith(@org.jetbrains.annotations.NotNull()
    biz.i20.data.database.entity.DCActionObject o) {
        super.updateWith(o);
        // The component is shared with o, not copied.
        component = o.component;
    }
    
    public final void setComponent(@org.jetbrains.annotations.Nullable()
    biz.i20.data.database.entity.DCScreenComponentObject component) {
        this.component = component;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.Class<biz.i20.data.database.model.DCActionModel> getClz() {
        return clz;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public app.table.Table<biz.i20.data.database.model.DCActionModel, biz.i20.data.database.entity.DCActionObject> getManager() {
        return new Table<>(DCActionObject::new, getClz());
    }
    
    @org.jetbrains.annotations.Nullable()
    public final biz.i20.data.database.entity.DCScreenComponentObject getComponent() {
        return component;
    }
    
    public final boolean isFromPush() {
        // Reads the boolean setting stored under this key through SettingsBase.
        return getBoolean("PARAM_PUSH_ACTION");
    }
    
    public final boolean isNavigateAction() {
        // The list is rebuilt on each call, and matching is by exact, case-sensitive string, so
        // "Next" does not count; a null type gives false.
        List<String> navigateActions = Arrays.asList("modal", "modal_once", "next", "next_once", "replace",
                "REPLACE_ACTION", "REPLACE_LINE", "replaceAll");
        return navigateActions.contains(getType());
    }
    
    public final boolean isOnce() {
        // Only next_once and modal_once count, and a null type gives false.
        return ONCE_ACTIONS.contains(getType());
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Only next, replace, modal and replaceAll append their target, giving e.g. "next to "
        // plus the component's text, or "next to null" when there is none. Other types, such as
        // modal_once, print just the type.
        return !isType("next") && !isType("replace") && !isType("modal") && !isType("replaceAll")
                ? getType()
                : getType() + " to " + component;
    }
}
