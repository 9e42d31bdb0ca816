/*
 * Bound property reference to one EntityObject's generated id. EntityWrapper uses it as a Lazy
 * initializer, and the Lazy calls get once.
 */
package biz.i20.data.database.wrap;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class GeneratedIdProperty extends MutablePropertyReference0 {
	GeneratedIdProperty(EntityObject entity) {
		super(entity);
	}
	
	@Override
	public String getName() {
		return "generatedId";
	}
	
	@Override
	public Object get() {
		// The int is boxed here, and EntityWrapper unboxes it through Number.
		return ((EntityObject) receiver).getGeneratedId();
	}
	
	@Override
	public KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(EntityObject.class);
	}
	
	@Override
	public String getSignature() {
		return "getGeneratedId()I";
	}
	
	@Override
	public void set(Object obj) {
		((EntityObject) receiver).setProgramId(((Number) obj).intValue());
	}
}
