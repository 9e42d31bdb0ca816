/*
 * Bound property reference to one EntityObject's id, invoked once by EntityWrapper's Lazy to read
 * and cache that id.
 */
package biz.i20.data.database.wrap;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class IdProperty extends MutablePropertyReference0 {
	IdProperty(EntityObject entity) {
		super(entity);
	}
	
	@Override
	public String getName() {
		return "id";
	}
	
	@Override
	public Object get() {
		// Returns a boxed Integer, and the caller unboxes it through Number.
		return ((EntityObject) receiver).getId();
	}
	
	@Override
	public KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(EntityObject.class);
	}
	
	@Override
	public String getSignature() {
		return "getId()I";
	}
	
	@Override
	public void set(Object obj) {
		((EntityObject) receiver).setId(((Number) obj).intValue());
	}
}
