/*
 * Abstract data binding base for a detail screen with an action button, title, image, location
 * label and text, description and an included SplitPanelBinding, bound to a ContentSynopsisMapper.
 * The included binding is registered as a child, and the mapper is set through setDetail.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.menu.saas.image.ContentSynopsisMapper;

public abstract class ProfileDetailBinding extends ViewDataBinding {
    protected ContentSynopsisMapper detailModel;
    public final Button actionButton;
    public final SplitPanelBinding dateWrapper;
    public final TextView title;
    public final ImageView image;
    public final TextView labelLocation;
    public final TextView location;
    public final TextView description;

    /**
     * The divider, scroll view and space arguments are accepted but not stored, so only seven of
     * the ten views become fields.
     */
    protected ProfileDetailBinding(Object bindingComponent, View root, int localFieldCount,
        Button actionButton
        , SplitPanelBinding dateWrapper

        , TextView title
        , ImageView image
        , TextView labelLocation
        , TextView location
        , View divider
        , NestedScrollView scrollView
        , TextView description
        , View space) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.dateWrapper = dateWrapper;
        // dateWrapper is an included binding, and registering it as contained makes it a child of
        // this binding.
        setContainedBinding(this.dateWrapper);
        this.title = title;
        this.image = image;
        this.labelLocation = labelLocation;
        this.location = location;
        this.description = description;
    }

    /**
     * Sets the mapper whose data fills the title, image and text views.
     */
    public abstract void setDetail(ContentSynopsisMapper detailModel);

}
