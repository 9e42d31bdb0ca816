package app.request;

import biz.i20.data.database.entity.EntityObject;

import app.event.AssetSource;
import app.user.PollRelationship;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\r\u0018\0 \u00172\u00020\u0001:\u0002\u0016\u0017BA\u0012\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\b\u0012\u000e\b\u0002\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n\u00a2\u0006\u0002\u0010\fR\u0018\u0010\u0007\u001a\u0004\u0018\u00010\b8\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0018\u0010\u0004\u001a\u0004\u0018\u00010\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0018\u0010\u0002\u001a\u0004\u0018\u00010\u00038\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0010R\u001c\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n8\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0005\u001a\u00020\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0018"},
        d2 = {"Lbiz/i20/campuzcore/ng/model/server/request/CreateAssetRequest;", "", "name", "", "info", "type", "Lbiz/i20/campuzcore/ng/model/server/request/CreateAssetRequest$AssetType;", "file", "Lbiz/i20/campuzcore/ng/model/Attach;", "relationships", "", "Lbiz/i20/data/ng/model/server/Relationship;", "(Ljava/lang/String;Ljava/lang/String;Lbiz/i20/campuzcore/ng/model/server/request/CreateAssetRequest$AssetType;Lbiz/i20/campuzcore/ng/model/Attach;Ljava/util/List;)V", "getFile", "()Lbiz/i20/campuzcore/ng/model/Attach;", "getInfo", "()Ljava/lang/String;", "getName", "getRelationships", "()Ljava/util/List;", "getType", "()Lbiz/i20/campuzcore/ng/model/server/request/CreateAssetRequest$AssetType;", "AssetType", "Companion", "campuzcore_release"},
        mv = {1, 1, 16}
)
public final class AssetRequest {
    public static final AssetRequest.AssetFactory factory;
    @SerializedName("name")
    private final String name;
    @SerializedName("info")
    private final String info;
    @SerializedName("type")
    private final AssetType type;
    @SerializedName("file")
    private final AssetSource file;
    @SerializedName("relationships")
    private final List<PollRelationship> relationships;

    public AssetRequest(String name,
                        String info,
                        AssetType type,
                        AssetSource file, List<PollRelationship> relationships) {
        super();
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(relationships, "relationships");
        this.name = name;
        this.info = info;
        this.type = type;
        this.file = file;
        this.relationships = relationships;
    }

    // Default-arguments constructor: each set bit in mask replaces that parameter with its default.
    public AssetRequest(String name, String info, AssetType type, AssetSource file, List relationships, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : info, type, (mask & 8) != 0 ? null : file,
                (mask & 16) != 0 ? CollectionsKt.emptyList() : relationships);
    }

    static {
        factory = new AssetRequest.AssetFactory((DefaultConstructorMarker)null);
    }

    public static final class AssetFactory {
        private AssetFactory() {
        }

        public AssetFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final AssetRequest createFromGallery(File file, EntityObject gallery) {
            Intrinsics.checkParameterIsNotNull(file, "file");
            Intrinsics.checkParameterIsNotNull(gallery, "gallery");
            PollRelationship relationship = PollRelationship.Companion.fromEntity(gallery);
            AssetSource attach = AssetSource.Companion.fromFile(file);
            return new AssetRequest(attach.getName(), "", AssetRequest.AssetType.IMAGE, attach, (List)CollectionsKt.listOf(relationship));
        }

        public final AssetRequest createWithType(File file, AssetRequest.AssetType assetType) {
            Intrinsics.checkParameterIsNotNull(file, "file");
            Intrinsics.checkParameterIsNotNull(assetType, "assetType");
            AssetSource attach = AssetSource.Companion.fromFile(file);
            return new AssetRequest(attach.getName(), "", assetType, attach, (List)null, 16, (DefaultConstructorMarker)null);
        }
    }

    public static enum AssetType {
        @SerializedName("assetImage")
        IMAGE,
        @SerializedName("assetGallery")
        GALLERY,
        @SerializedName("video")
        VIDEO,
        @SerializedName("audio")
        AUDIO;
    }
}
