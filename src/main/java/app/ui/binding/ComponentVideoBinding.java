/*
 * Exposes the video layout's web view as a final field. The constructor sets it once, after the
 * base binding is set up with the component, the root and the local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_video: the web view that plays the video.
 */
public abstract class ComponentVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView youtubeView;

    protected ComponentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.webkit.WebView youtubeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.youtubeView = youtubeView;
    }
}
