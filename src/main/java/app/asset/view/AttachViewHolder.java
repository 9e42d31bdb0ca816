package app.asset.view;

import android.view.View;
import android.widget.ImageView;

import app.binding.recycler.BindingViewHolder;
import app.ui.binding.ChannelAttachBinding;
import app.asset.loader.AssetProcess;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u0002H\u0016J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0002J\u0010\u0010\r\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0002J\u0010\u0010\u000e\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0003J\u0010\u0010\u000f\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0002\u00a8\u0006\u0010"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/inputvm/item/AttachVh;", "Lbiz/i20/campuzcore/base/listcomponent/BaseViewHolder;", "Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/inputvm/item/AssetVm;", "Lbiz/i20/campuzcore/databinding/ComponentChannelInputAttachBinding;", "binding", "(Lbiz/i20/campuzcore/databinding/ComponentChannelInputAttachBinding;)V", "bind", "", "model", "computeProgressVisibility", "", "assetProcess", "Lbiz/i20/campuzcore/ng/engine/component/channel/discussion/inputvm/assetloader/oldloader/AssetProcess;", "computeReloadVisibility", "computeSubstrateColor", "computeSubstrateVisibility", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class AttachViewHolder extends BindingViewHolder<AssetVm, ChannelAttachBinding> {
    private final int computeProgressVisibility(AssetProcess assetProcess) {
        int visibility;
        switch(assetProcess.getStatus()) {
        case LOADING:
        case IDLE:
            visibility = 0;
            break;
        default:
            visibility = 8;
            break;
        }

        return visibility;
    }

    private final int computeReloadVisibility(AssetProcess assetProcess) {
        int visibility;
        switch(assetProcess.getStatus()) {
        case ERROR:
            visibility = 0;
            break;
        default:
            visibility = 8;
            break;
        }

        return visibility;
    }

    private final int computeSubstrateColor(AssetProcess assetProcess) {
        int color;
        switch(assetProcess.getStatus()) {
        case ERROR:
            color = -65536;
            break;
        default:
            color = -16777216;
            break;
        }

        return color;
    }

    private final int computeSubstrateVisibility(AssetProcess assetProcess) {
        int visibility;
        switch(assetProcess.getStatus()) {
        case LOADED:
            visibility = 8;
            break;
        default:
            visibility = 0;
            break;
        }

        return visibility;
    }

    @Override
    public void bind(final AssetVm model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        super.bind(model);
        AssetProcess assetProcess = model.getAssetProcess();
        RequestOptions requestOptions;
        if (model.getRoundedCornerPx() > 0) {
            requestOptions = (new RequestOptions()).transform(new RoundedCorners(model.getRoundedCornerPx()));
        } else {
            requestOptions = new RequestOptions();
        }

        Intrinsics.checkExpressionValueIsNotNull(requestOptions, "if (roundedCornerPx > 0)\u2026  } else RequestOptions()");
        Glide.with(this.getContext()).load(assetProcess.getUri()).apply(requestOptions).into(this.getBinding().image);
        this.getBinding().closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                model.getOnCloseClick().invoke(model);
            }
        });
        this.getBinding().reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                model.getOnReloadClick().invoke(model);
            }
        });
        this.getBinding().controlsSubstrate.setBackgroundColor(this.computeSubstrateColor(assetProcess));
        View substrate = this.getBinding().controlsSubstrate;
        Intrinsics.checkExpressionValueIsNotNull(substrate, "binding.controlsSubstrate");
        substrate.setVisibility(this.computeSubstrateVisibility(assetProcess));
        ImageView reloadButton = this.getBinding().reloadBtn;
        Intrinsics.checkExpressionValueIsNotNull(reloadButton, "binding.reloadBtn");
        reloadButton.setVisibility(this.computeReloadVisibility(assetProcess));
        CircularProgressView progressView = this.getBinding().pg;
        Intrinsics.checkExpressionValueIsNotNull(progressView, "binding.pg");
        progressView.setVisibility(this.computeProgressVisibility(assetProcess));
    }

    public AttachViewHolder(ChannelAttachBinding binding) {
        super(binding);
        Intrinsics.checkParameterIsNotNull(binding, "binding");
    }
}
