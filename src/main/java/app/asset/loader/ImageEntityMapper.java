/*
 * A function reference to the AssetImage constructor, applied through FunctionMapper as the last
 * step of AssetLoader.loadAsset. It makes the Single yield an AssetImage built from the
 * EntityObject, with one stateless INSTANCE shared by all calls.
 */
package app.asset.loader;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.assets.AssetImage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class ImageEntityMapper extends FunctionReference implements Function1 {

    public static final ImageEntityMapper INSTANCE = new ImageEntityMapper();


    ImageEntityMapper() {
        super(1);
    }

    @NotNull
    public final AssetImage invoke(@NotNull EntityObject p1) {
        return new AssetImage(p1);
    }

    /**
     * These three methods only describe the constructor to Kotlin reflection and are not used by
     * invoke.
     */
    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        KDeclarationContainer owner = Reflection.getOrCreateKotlinClass(AssetImage.class);
        return owner;
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/data/database/object/EntityObject;)V";
    }

    /**
     * Casts to EntityObject, so any other input fails with ClassCastException inside the Rx chain.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((EntityObject) p1);
    }
}
