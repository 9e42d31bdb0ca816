/*
 * An unbound Kotlin function reference that gets the typed video metadata from full act info by
 * calling typedVideo on whichever FullActInfo it is given. getVimeoVideoSamples applies it to the
 * first act info received, before filtering for a playable Vimeo video.
 */
package biz.ellero.feature.broadcast.online;

import biz.i20.ellero.network.response.FullActInfo;
import app.network.response2.ActMeta;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class TypedVideoMapper extends FunctionReference implements Function1 {
    public static final TypedVideoMapper INSTANCE = new TypedVideoMapper();

    TypedVideoMapper() {
        super(1);
    }

    public final ActMeta invoke(FullActInfo p1) {
        return p1.typedVideo();
    }

    @Override
    public final String getName() {
        return "typedVideo";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FullActInfo.class);
    }

    @Override
    public final String getSignature() {
        return "typedVideo()Lbiz/i20/ellero/network/response/VideoLayer;";
    }

    /**
     * The generic entry point; it casts to FullActInfo before delegating.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((FullActInfo) p1);
    }
}
