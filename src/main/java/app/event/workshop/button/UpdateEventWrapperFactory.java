package app.event.workshop.button;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Event;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to the Event constructor
final class UpdateEventWrapperFactory extends FunctionReference implements Function1 {
    /**
     * Shared instance; the update flow wraps it in UpdateMapper to turn each parsed EntityObject
     * into an Event.
     */
    public static final UpdateEventWrapperFactory INSTANCE = new UpdateEventWrapperFactory();

    UpdateEventWrapperFactory() {
        super(1);
    }

    @Override
    public final String getName() {
        // "<init>" with Event as owner marks this as a reference to the Event constructor.
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Event.class);
    }

    @Override
    public final String getSignature() {
        // Must match the constructor taking a single EntityObject.
        return "<init>(Lbiz/i20/data/database/object/EntityObject;)V";
    }

    public final Event invoke(EntityObject entityObject) {
        return new Event(entityObject);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((EntityObject) p1);
    }
}
