/*
 * Wraps the RelationshipObject constructor as a one-argument Kotlin function. RelationTable's
 * constructor passes this shared instance to Table as its object factory.
 */
package app.table;

import biz.i20.data.database.entity.RelationshipObject;
import biz.i20.data.database.model.Relationship;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RelationObjectFactory extends FunctionReference implements Function1 {
    public static final RelationObjectFactory INSTANCE = new RelationObjectFactory();

    RelationObjectFactory() {
        // Arity 1 matches the single Relationship parameter of invoke.
        super(1);
    }

    public final RelationshipObject invoke(Relationship model) {
        // Builds a new wrapper object on every call. Nothing is cached between calls.
        return new RelationshipObject(model);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(RelationshipObject.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/data/database/model/DCRelationshipModel;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // Generic Function1 entry point. A non-Relationship argument throws ClassCastException
        // here.
        return invoke((Relationship) p1);
    }
}
