/*
 * Stores five views as final fields, set once in the constructor in parameter order. The progress
 * view is a CircularProgressView from the cpv library, and the other four are platform views. The
 * class declares no variables, so the views are driven by whatever code holds this binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_channel_input_attach, one attachment of the channel input:
 * its image, the controls substrate, the upload progress and the close and reload buttons.
 */
public abstract class ChannelAttachBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final android.view.View controlsSubstrate;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.github.rahatarmanahmed.cpv.CircularProgressView pg;
    @NonNull
    public final android.widget.ImageView reloadBtn;

    protected ChannelAttachBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView closeBtn
            , android.view.View controlsSubstrate
            , android.widget.ImageView image
            , com.github.rahatarmanahmed.cpv.CircularProgressView pg
            , android.widget.ImageView reloadBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.controlsSubstrate = controlsSubstrate;
        this.image = image;
        this.pg = pg;
        this.reloadBtn = reloadBtn;
    }
}
