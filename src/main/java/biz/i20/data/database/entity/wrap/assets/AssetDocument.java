package biz.i20.data.database.entity.wrap.assets;

import biz.i20.data.database.entity.EntityObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u000e\u001a\u00020\u00062\u0006\u0010\u000f\u001a\u00020\u0006R\u001d\u0010\u0005\u001a\u0004\u0018\u00010\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\bR\u001d\u0010\u000b\u001a\u0004\u0018\u00010\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\r\u0010\n\u001a\u0004\b\f\u0010\b\u00a8\u0006\u0010", d2 = { "Lbiz/i20/data/database/object/wrap/assets/AssetDocument;", "Lbiz/i20/data/database/object/wrap/assets/Asset;", "entity", "Lbiz/i20/data/database/object/EntityObject;", "(Lbiz/i20/data/database/object/EntityObject;)V", "documentUrl", "", "getDocumentUrl", "()Ljava/lang/String;", "documentUrl$delegate", "Lkotlin/Lazy;", "externalUrl", "getExternalUrl", "externalUrl$delegate", "getUrl", "documentPrefix", "data_release" }, mv = { 1, 1, 16 })
public final class AssetDocument extends Asset<AssetDocument>
{
    static final KProperty[] propertyDelegates = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AssetDocument.class), "externalUrl", "getExternalUrl()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AssetDocument.class), "documentUrl", "getDocumentUrl()Ljava/lang/String;")) };
    private final Lazy externalUrl$delegate;
    private final Lazy documentUrl$delegate;
    
    public AssetDocument(@NotNull final EntityObject entity) {
        super(entity, AssetDocumentFactory.INSTANCE);
        this.externalUrl$delegate = LazyKt.lazy(() -> entity.getOptionalString("externalUrl"));
        this.documentUrl$delegate = LazyKt.lazy(() -> entity.getString("documentUrl"));
    }
    
    // Prefers the external URL over the document URL; non-http values get the prefix.
    @NotNull
    public final String getUrl(@NotNull final String documentPrefix) {
        String url = this.getExternalUrl();
        if (url == null) {
            url = this.getDocumentUrl();
        }
        if (url == null) {
            url = "";
        }
        return !StringsKt.startsWith(url, "http", false) ? documentPrefix + url : url;
    }
    
    public final String getDocumentUrl() {
        final Lazy documentUrl$delegate = this.documentUrl$delegate;
        final KProperty kProperty = AssetDocument.propertyDelegates[1];
        return (String)documentUrl$delegate.getValue();
    }
    
    public final String getExternalUrl() {
        final Lazy externalUrl$delegate = this.externalUrl$delegate;
        final KProperty kProperty = AssetDocument.propertyDelegates[0];
        return (String)externalUrl$delegate.getValue();
    }
}
