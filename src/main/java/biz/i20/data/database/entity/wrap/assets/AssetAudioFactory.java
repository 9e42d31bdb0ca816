/*
 * Singleton function object that builds an AssetAudio from one EntityObject; AssetAudio hands
 * INSTANCE to its Asset superclass constructor as its factory. The name, owner and signature
 * methods describe the target as the AssetAudio constructor for Kotlin reflection.
 */
package biz.i20.data.database.entity.wrap.assets;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AssetAudioFactory extends FunctionReference implements Function1
{
    public static final AssetAudioFactory INSTANCE;
    
    static {
        INSTANCE = new AssetAudioFactory();
    }
    
    AssetAudioFactory() {
        // Arity 1 matches the single EntityObject argument of the constructor.
        super(1);
    }
    
    public final AssetAudio invoke(EntityObject entity) {
        return new AssetAudio(entity);
    }
    
    @Override
    public final String getName() {
        return "<init>";
    }
    
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(AssetAudio.class);
    }
    
    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/data/database/object/EntityObject;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts and forwards, so a non-EntityObject argument throws
        // ClassCastException before any AssetAudio is built.
        return invoke((EntityObject) p1);
    }
}
