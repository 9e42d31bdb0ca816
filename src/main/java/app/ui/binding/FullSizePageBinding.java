/*
 * Abstract binding for one page of the full-size image viewer. It keeps the
 * SubsamplingScaleImageView and ProgressBar passed to the constructor as final fields, and leaves
 * setImageState, which receives a FullSizeImageViewerPageVm, to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.fullsizeimage.FullSizeImageViewerPageVm;

/**
 * Holds the zoomable image view and the loading bar; the page state comes in through
 * setImageState.
 */
public abstract class FullSizePageBinding extends ViewDataBinding {
  public final SubsamplingScaleImageView imageView;

  public final ProgressBar progressBar;

  protected FullSizePageBinding(Object component, View root, int fieldLocalsCount,
      SubsamplingScaleImageView imageView, ProgressBar progressBar) {
    super(component, root, fieldLocalsCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  public abstract void setImageState(FullSizeImageViewerPageVm imageState);
}
