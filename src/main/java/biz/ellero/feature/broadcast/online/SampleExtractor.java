/*
 * The last step of the Vimeo sample lookup. It is a Kotlin function reference that turns the Vimeo
 * video config response into the list of video samples that getVimeoVideoSamples returns. It does
 * this by delegating to extractSamplesFrom on BroadcastOnlineInteractorKt.INSTANCE.
 */
package biz.ellero.feature.broadcast.online;

import exoplayer.delegate.VideoSample;
import biz.i20.ellero.network.response.VimeoVideoConfigFilesResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SampleExtractor extends FunctionReference
        implements Function1 {
    public static final SampleExtractor INSTANCE = new SampleExtractor();

    SampleExtractor() {
        super(1);
    }

    /**
     * The name, owner and signature only describe the referenced function to Kotlin reflection.
     */
    @Override
    public final String getName() {
        return "extractSamplesFrom";
    }

    public final List<VideoSample> invoke(VimeoVideoConfigFilesResponse p1) {
        return BroadcastOnlineInteractorKt.INSTANCE.extractSamplesFrom(p1);
    }

    /**
     * The generic entry point; a value of any other type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((VimeoVideoConfigFilesResponse) p1);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BroadcastOnlineInteractorKt.class);
    }

    @Override
    public final String getSignature() {
        return "extractSamplesFrom(Lbiz/i20/ellero/network/response/VimeoVideoConfigFilesResponse;)Ljava/util/List;";
    }
}
