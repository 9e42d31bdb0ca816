/*
 * Passes the guideline, the preview image and the four text views straight up to
 * SynopsisTextBinding and stores nothing itself. The simple item therefore exposes exactly the
 * fields of the text binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_synopsis for the simple synopsis item; it adds nothing to the text
 * binding.
 */
public abstract class SynopsisSimpleBinding extends SynopsisTextBinding {

    /**
     * The parameter order must match SynopsisTextBinding's constructor, which forwards the first
     * three views further up.
     */
    protected SynopsisSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView previewImage, TextView text, TextView descriptionView, TextView hashTagsView, TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount, guideline, previewImage, text, descriptionView, hashTagsView, dateView);
    }
}
