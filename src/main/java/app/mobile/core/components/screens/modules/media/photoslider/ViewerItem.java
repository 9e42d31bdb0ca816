package app.mobile.core.components.screens.modules.media.photoslider;

/**
 * The variable type of ImageViewerBinding; the binding reads no member of it.
 */
public class ViewerItem {
}
