/*
 * Extends GuidelineTextBinding, which takes the guideline, preview image and text view, and adds
 * the description, hashtag and date text views as public final fields set once in the constructor.
 * Nothing is bound here; subclasses or callers fill the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_synopsis as the text holder reads it: description, hashtags and date
 * below the preview.
 */
public abstract class SynopsisTextBinding extends GuidelineTextBinding {
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView hashTagsView;
    @NonNull
    public final TextView dateView;

    protected SynopsisTextBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView previewImage, TextView text, TextView descriptionView, TextView hashTagsView, TextView dateView) {
        // The base stores the first three views; only the last three are kept in this class.
        super(_bindingComponent, _root, _localFieldCount, guideline, previewImage, text);
        this.descriptionView = descriptionView;
        this.hashTagsView = hashTagsView;
        this.dateView = dateView;
    }
}
