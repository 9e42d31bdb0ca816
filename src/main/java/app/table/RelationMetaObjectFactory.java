/*
 * Wraps the RelationshipObject constructor as a one-argument Kotlin function.
 * RelationTable.Companion hands this shared instance to TableMeta.
 */
package app.table;

import biz.i20.data.database.entity.RelationshipObject;
import biz.i20.data.database.model.Relationship;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class RelationMetaObjectFactory extends FunctionReference implements Function1 {
    public static final RelationMetaObjectFactory INSTANCE = new RelationMetaObjectFactory();

    RelationMetaObjectFactory() {
        super(1);
    }

    public final RelationshipObject invoke(Relationship model) {
        return new RelationshipObject(model);
    }

    @Override
    public final String getName() {
        // getName, getOwner and getSignature together describe a constructor reference to Kotlin
        // reflection. "<init>" is the JVM name for constructors.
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
        // Generic Function1 entry point. Any argument that is not a Relationship fails the cast
        // with ClassCastException.
        return invoke((Relationship) p1);
    }
}
