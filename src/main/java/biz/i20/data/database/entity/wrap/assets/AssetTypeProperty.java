/*
 * Mutable property reference bound to one EntityObject that exposes its type to Kotlin reflection.
 * get reads getType on the bound receiver and set forwards to setType; the name, owner and
 * signature identify that getter.
 */
package biz.i20.data.database.entity.wrap.assets;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AssetTypeProperty extends MutablePropertyReference0
{
    AssetTypeProperty(EntityObject entity) {
        super(entity);
    }
    
    @Override
    public String getName() {
        return "type";
    }
    
    @Override
    public Object get() {
        return ((EntityObject) receiver).getType();
    }
    
    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EntityObject.class);
    }
    
    @Override
    public String getSignature() {
        return "getType()Ljava/lang/String;";
    }
    
    @Override
    public void set(Object value) {
        ((EntityObject) receiver).setType((String) value);
    }
}
