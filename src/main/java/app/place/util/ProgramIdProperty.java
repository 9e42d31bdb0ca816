package app.place.util;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Bound mutable reference to EntityObject.programId for one given entity.
 */
final class ProgramIdProperty extends MutablePropertyReference0 {
    ProgramIdProperty(EntityObject entity) {
        super(entity);
    }

    /**
     * @return the class that declares this property.
     */
    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EntityObject.class);
    }

    /**
     * @return the name of this property.
     */
    @Override
    public String getName() {
        return "programId";
    }

    /**
     * @return the signature descriptor of this property.
     */
    @Override
    public String getSignature() {
        // The getter returns a boxed Integer, so the id may be null.
        return "getProgramId()Ljava/lang/Integer;";
    }

    @Override
    public Object get() {
        // receiver is the entity given to the constructor.
        return ((EntityObject)receiver).getProgramId();
    }

    @Override
    public void set(Object value) {
        ((EntityObject)receiver).setProgramId((Integer)value);
    }
}
