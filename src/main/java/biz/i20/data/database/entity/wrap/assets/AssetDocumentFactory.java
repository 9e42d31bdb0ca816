/*
 * Singleton function object that builds an AssetDocument from one EntityObject; AssetDocument
 * hands INSTANCE to its Asset superclass constructor as its factory. The name, owner and signature
 * methods describe the target as the AssetDocument constructor for Kotlin reflection.
 */
package biz.i20.data.database.entity.wrap.assets;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AssetDocumentFactory extends FunctionReference implements Function1
{
    public static final AssetDocumentFactory INSTANCE;
    
    static {
        INSTANCE = new AssetDocumentFactory();
    }
    
    AssetDocumentFactory() {
        // Arity 1 matches the single EntityObject argument of the constructor.
        super(1);
    }
    
    public final AssetDocument invoke(EntityObject entity) {
        return new AssetDocument(entity);
    }
    
    @Override
    public final String getName() {
        return "<init>";
    }
    
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(AssetDocument.class);
    }
    
    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/data/database/object/EntityObject;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts and forwards, so an argument of another type throws
        // ClassCastException before any AssetDocument is built.
        return invoke((EntityObject) p1);
    }
}
