package app.fullsizeimage;

/**
 * The variable type of ImageBinding, ImageViewerBinding2; the binding reads no member of it.
 */
public class FullSizeImageViewerPageVm {
}
