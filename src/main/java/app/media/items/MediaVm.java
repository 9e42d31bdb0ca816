package app.media.items;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.AssetMediaBinding;
import app.engine.manager.ScreenManager;
import app.paging.BindingContextKt;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.wrap.assets.Asset;

import com.bumptech.glide.RequestBuilder;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        d1 = {"\0<\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\r\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b&\u0018\0*\f\b\0\u0010\u0001*\u0006\u0012\u0002\b\u00030\u00022\u00020\u0003B\r\u0012\u0006\u0010\u0004\u001a\u00028\0\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0016J\b\u0010\r\u001a\u00020\u000eH&J\u0010\u0010\u000f\u001a\u00020\n2\u0006\u0010\u0010\u001a\u00020\u0011H\u0016J\u0016\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00140\u00132\u0006\u0010\u0015\u001a\u00020\u0016H&R\u0013\u0010\u0004\u001a\u00028\0\u00a2\u0006\n\n\u0002\u0010\b\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u0017"},
        d2 = {"Lbiz/i20/campuzcore/feature/media/MediaVm;", "ASSET", "Lbiz/i20/data/database/object/wrap/assets/Asset;", "", "asset", "(Lbiz/i20/data/database/object/wrap/assets/Asset;)V", "getAsset", "()Lbiz/i20/data/database/object/wrap/assets/Asset;", "Lbiz/i20/data/database/object/wrap/assets/Asset;", "bindWith", "", "binding", "Lbiz/i20/campuzcore/databinding/ItemAssetMediaBinding;", "obtainTitle", "", "onClick", "activity", "Landroid/app/Activity;", "provideDrawableRequest", "Lcom/bumptech/glide/RequestBuilder;", "Landroid/graphics/drawable/Drawable;", "ctx", "Landroid/content/Context;", "campuzcore_release"},
        mv = {1, 1, 16}
)
public abstract class MediaVm<ASSET extends Asset<?>> {
    public abstract RequestBuilder<Drawable> provideDrawableRequest(Context ctx);

    public void onClick(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    public final ASSET getAsset() {
        return this.asset;
    }

    public MediaVm(ASSET asset) {
        Intrinsics.checkParameterIsNotNull(asset, "asset");
        this.asset = asset;
    }

    public void bindWith(AssetMediaBinding binding) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        TextView title = binding.title;
        Intrinsics.checkExpressionValueIsNotNull(title, "binding.title");

        title.setText(this.asset.getTitle());
        Context context = BindingContextKt.getRootContext(binding);
        RequestBuilder<Drawable> requestBuilder = this.provideDrawableRequest(context);
        requestBuilder.into(binding.image);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ScreenActivity activity = ScreenManager.instance.getTopScreen();
                if (activity == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                MediaVm.this.onClick(activity);
            }
        });
    }

    private final ASSET asset;
}
