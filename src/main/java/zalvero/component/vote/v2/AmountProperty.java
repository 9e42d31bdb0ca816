/*
 * Kotlin property reference to ChoiceInfo.getAmount, kept as a shared singleton for use as a
 * mapping function. get boxes the choice's amount as an Integer. The name, owner and signature
 * describe that getter for Kotlin reflection.
 */
package zalvero.component.vote.v2;

import app.event.model.PollInfo;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class AmountProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new AmountProperty();

    AmountProperty() {
    }

    @Override
    public Object get(Object choice) {
        // The argument must be a ChoiceInfo; any other type fails the cast with
        // ClassCastException.
        return Integer.valueOf(((PollInfo.ChoiceInfo) choice).getAmount());
    }

    @Override
    public String getName() {
        return "amount";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PollInfo.ChoiceInfo.class);
    }

    @Override
    public String getSignature() {
        return "getAmount()I";
    }
}
