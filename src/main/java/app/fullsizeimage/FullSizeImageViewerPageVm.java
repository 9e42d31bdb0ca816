package app.fullsizeimage;

/**
 * The variable type of ImageBinding, FullSizePageBinding; the binding reads no member of it.
 */
public class FullSizeImageViewerPageVm {
}
