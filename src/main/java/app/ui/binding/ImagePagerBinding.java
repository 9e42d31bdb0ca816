/*
 * Abstract base binding for a top-cropped image above a view pager with a tab layout; it keeps the
 * three views as fields and leaves binding of the guide section to concrete subclasses through the
 * abstract setSection.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.guide.component.GuideComponent;

import biz.i20.campuzcore.ui.widget.TopCropImageView;

import com.google.android.material.tabs.TabLayout;

public abstract class ImagePagerBinding extends ViewDataBinding {
    public final TopCropImageView image;
    public final ViewPager pager;
    public final TabLayout tabs;
    protected ImagePagerBinding(Object _bindingComponent, View _root, int localFieldCount
        , TopCropImageView image, ViewPager pager, TabLayout tabs) {
        super(_bindingComponent, _root, localFieldCount);
        this.image = image;
        this.pager = pager;
        this.tabs = tabs;
    }
    public abstract void setSection(GuideComponent section);

}
