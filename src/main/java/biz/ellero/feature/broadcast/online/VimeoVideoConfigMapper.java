/*
 * A Kotlin function reference bound to one ActService instance. It is used in flatMap, after the
 * Vimeo video id has been resolved, to fetch the config for that video.
 */
package biz.ellero.feature.broadcast.online;

import fire.network.acts.ActService;
import biz.i20.ellero.network.response.VimeoVideoConfigFilesResponse;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class VimeoVideoConfigMapper extends FunctionReference
        implements Function1 {
    /**
     * The service is stored as the reference's receiver, so each interactor builds its own mapper
     * instead of sharing a static instance.
     */
    VimeoVideoConfigMapper(ActService actService) {
        super(1, actService);
    }

    /**
     * Passes the id string on unchanged (for example a numeric id 12345 that was converted to
     * "12345") and returns the service's Single without subscribing to it.
     */
    public final Single<VimeoVideoConfigFilesResponse> invoke(String p1) {
        return ((ActService) receiver).getVimeoVideoConfig(p1);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((String) p1);
    }

    @Override
    public final String getName() {
        return "getVimeoVideoConfig";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ActService.class);
    }

    @Override
    public final String getSignature() {
        return "getVimeoVideoConfig(Ljava/lang/String;)Lio/reactivex/Single;";
    }
}
