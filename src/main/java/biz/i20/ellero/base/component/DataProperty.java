/*
 * Property reference to the data field of a Response: get reads getData and set writes setData.
 * BasePresenter's handleError wraps the shared instance in FunctionAdapter to turn each successful
 * Response into its data.
 */
package biz.i20.ellero.base.component;

import rx.Response;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KMutableProperty1;

final class DataProperty extends MutablePropertyReference1 {
    /**
     * The single shared instance holds no state, so every stream can reuse it.
     */
    public static final KMutableProperty1 dataProperty = new DataProperty();

    @Override
    public String getName() {
       return "data";
    }

    @Override
    public Object get(Object receiver) {
       return ((Response) receiver).getData();
    }

    @Override
    public void set(Object receiver, Object value) {
       ((Response) receiver).setData(value);
    }

    @Override
    public KDeclarationContainer getOwner() {
       return Reflection.getOrCreateKotlinClass(Response.class);
    }

    @Override
    public String getSignature() {
       return "getData()Ljava/lang/Object;";
    }
 }
