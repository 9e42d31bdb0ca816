package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.menu.saas.image.ContentSynopsisMapper;

/**
 * Base for a detail screen bound to a ContentSynopsisMapper.
 */
public abstract class ProfileDetailBinding extends ViewDataBinding {
    protected ContentSynopsisMapper detailModel;
    public final Button actionButton;
    public final SplitPanelBinding splitPanel;
    public final TextView titleText;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;

    /**
     * divider, scrollView and space are accepted but not stored, so subclasses cannot reach them
     * through fields.
     */
    protected ProfileDetailBinding(Object bindingComponent, View root, int localFieldCount,
        Button actionButton
        , SplitPanelBinding splitPanel

        , TextView titleText
        , ImageView imageView
        , TextView subtitleText
        , TextView detailText
        , View divider
        , NestedScrollView scrollView
        , TextView footerText
        , View space) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.splitPanel = splitPanel;
        // Registers the split panel as a nested binding so it is bound along with this one.
        setContainedBinding(this.splitPanel);
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    /**
     * Sets the model whose data fills the title, image and text views.
     */
    public abstract void setDetailModel(ContentSynopsisMapper detailModel);

}
