/*
 * Read-only property reference to the success flag of a Response, used through BooleanPredicate as
 * the filter in handleError.
 */
package biz.i20.ellero.base.component;

import rx.Response;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class SuccessProperty extends PropertyReference1 {
    public static final KProperty1 successProperty = new SuccessProperty();

    @Override
    public String getName() {
       return "success";
    }

    @Override
    public Object get(Object receiver) {
       // The boolean is boxed to a Boolean here and BooleanPredicate casts it back, so a
       // successful Response passes and a failed one is dropped.
       return ((Response) receiver).getSuccess();
    }

    @Override
    public KDeclarationContainer getOwner() {
       return Reflection.getOrCreateKotlinClass(Response.class);
    }

    @Override
    public String getSignature() {
       return "getSuccess()Z";
    }
 }
