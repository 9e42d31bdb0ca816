package biz.i20.data.database.entity.wrap.assets;

import biz.i20.data.database.entity.EntityObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\t\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u000e\u001a\u00020\u0006H\u0016R\u001b\u0010\u0005\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\bR\u001b\u0010\u000b\u001a\u00020\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\n\u001a\u0004\b\f\u0010\b\u00a8\u0006\u000f", d2 = { "Lbiz/i20/data/database/object/wrap/assets/AssetAudio;", "Lbiz/i20/data/database/object/wrap/assets/Asset;", "entity", "Lbiz/i20/data/database/object/EntityObject;", "(Lbiz/i20/data/database/object/EntityObject;)V", "audioFile", "", "getAudioFile", "()Ljava/lang/String;", "audioFile$delegate", "Lkotlin/Lazy;", "audioUrl", "getAudioUrl", "audioUrl$delegate", "toString", "data_release" }, mv = { 1, 1, 16 })
public final class AssetAudio extends Asset<AssetAudio>
{
    static final KProperty[] propertyDelegates = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AssetAudio.class), "audioUrl", "getAudioUrl()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AssetAudio.class), "audioFile", "getAudioFile()Ljava/lang/String;")) };
    private final Lazy audioFile$delegate;
    
    public AssetAudio(@NotNull final EntityObject entity) {
        super(entity, AssetAudioFactory.INSTANCE);
        // the audio URL delegate is created but never kept
        LazyKt.lazy(() -> entity.getString("audioUrl"));
        this.audioFile$delegate = LazyKt.lazy(() -> entity.getString("audioFile"));
    }
    
    public final String getAudioFile() {
        final Lazy audioFile$delegate = this.audioFile$delegate;
        final KProperty kProperty = AssetAudio.propertyDelegates[1];
        return (String)audioFile$delegate.getValue();
    }
    
    @Override
    public String toString() {
        return this.getUrl();
    }
}
