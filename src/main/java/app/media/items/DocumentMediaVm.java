package app.media.items;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import app.databinding.DrawableIds;
import app.entity.factory.ActionResolver;
import app.synopsis.FavoriteUtils;
import app.paging.ViewUtilsKt;

import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.wrap.assets.AssetDocument;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
    d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\r\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B#\u0012\u0006\u0010\u0003\u001a\u00020\u0002\u0012\u0014\b\u0002\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\u0002\u0010\u0007J\b\u0010\n\u001a\u00020\u000bH\u0016J\u0010\u0010\u0004\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\rH\u0016J\u0016\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000f2\u0006\u0010\u0011\u001a\u00020\u0012H\u0016R\u001d\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\t\u00a8\u0006\u0013"},
    d2 = {"Lbiz/i20/campuzcore/feature/media/DocumentMediaVm;", "Lbiz/i20/campuzcore/feature/media/MediaVm;", "Lbiz/i20/data/database/object/wrap/assets/AssetDocument;", "asset", "onClick", "Lkotlin/Function1;", "", "(Lbiz/i20/data/database/object/wrap/assets/AssetDocument;Lkotlin/jvm/functions/Function1;)V", "getOnClick", "()Lkotlin/jvm/functions/Function1;", "obtainTitle", "", "activity", "Landroid/app/Activity;", "provideDrawableRequest", "Lcom/bumptech/glide/RequestBuilder;", "Landroid/graphics/drawable/Drawable;", "ctx", "Landroid/content/Context;", "campuzcore_release"},
    mv = {1, 1, 16}
)
public final class DocumentMediaVm extends MediaVm<AssetDocument> {
    @Override
    public RequestBuilder<Drawable> provideDrawableRequest(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        RequestManager requestManager = Glide.with(ctx);
        Intrinsics.checkExpressionValueIsNotNull(requestManager, "Glide.with(ctx)");
        return ViewUtilsKt.loadBitmapDrawable(requestManager, DrawableIds.ic_document);
    }

    @Override
    public void onClick(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        super.onClick(activity);
        this.clickHandler.invoke(this.getAsset());
    }

    @SuppressWarnings("unchecked")
    public DocumentMediaVm(AssetDocument asset, Function1<? super AssetDocument, Unit> onClick) {
        super(asset);
        Intrinsics.checkParameterIsNotNull(asset, "asset");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        this.clickHandler = (Function1<AssetDocument, Unit>) onClick;
    }

    // Default-argument constructor: bit 2 of mask selects the default handler, which opens the document's action.
    @SuppressWarnings("unchecked")
    public DocumentMediaVm(AssetDocument asset, Function1 onClick, int mask, DefaultConstructorMarker marker) {
        this(asset, (mask & 2) != 0 ? new Function1<AssetDocument, Unit>() {
            @Override
            public Unit invoke(AssetDocument it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                DCActionObject action = ActionResolver.INSTANCE.forDocument(asset);
                if (action != null) {
                    FavoriteUtils.execute(action);
                }
                return Unit.INSTANCE;
            }
        } : onClick);
    }

    private final Function1<AssetDocument, Unit> clickHandler;
}
