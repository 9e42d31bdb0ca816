/*
 * Abstract data-binding base for a page with a toolbar, a top-cropped cover image, an avatar
 * image, a title, and content and footer containers. A subclass passes in the inflated views and
 * implements setHeader to accept the TopBarComponent that drives the page header. The constructor
 * only copies views into public final fields and registers no included bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import biz.i20.campuzcore.ui.widget.TopCropImageView;

public abstract class ToolbarPageBinding extends ViewDataBinding {
  public final TopCropImageView coverImage;

  public final TextView titleView;

  public final LinearLayout contentLayout;

  public final ImageView avatarImage;

  public final LinearLayout footerLayout;

  public final Toolbar toolbar;

  protected ToolbarPageBinding(Object component, View root, int fieldLocalsCount,
      TopCropImageView coverImage, TextView titleView, ConstraintLayout avatarLayout,
      LinearLayout contentLayout, ImageView avatarImage, LinearLayout footerLayout,
      Toolbar toolbar) {
    super(component, root, fieldLocalsCount);
    this.coverImage = coverImage;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
  }

  public abstract void setHeader(TopBarComponent header);
}
