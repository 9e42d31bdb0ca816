/*
 * Exposes the amount of a PollInfo.ChoiceInfo as one shared KProperty1, which PollResultViewModel
 * maps over a poll's choices to sum their amounts.
 */
package biz.i20.campuzcore.ng.engine.component.vote.vms;

import app.event.model.PollInfo;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class AmountProperty extends PropertyReference1 {
    public static final KProperty1 amountProperty = new AmountProperty();

    AmountProperty() {
    }

    /**
     * Reads the amount and boxes the int, since the property interface returns Object.
     */
    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((PollInfo.ChoiceInfo) obj).getAmount());
    }

    @Override
    public String getName() {
        return "amount";
    }

    /**
     * The owner class, the name "amount" and the JVM getter signature let Kotlin reflection
     * identify the property.
     */
    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PollInfo.ChoiceInfo.class);
    }

    @Override
    public String getSignature() {
        return "getAmount()I";
    }
}
