package app.ui.core.feature.engine.component.gallery.item;

/**
 * The variable type of PagerScreenBinding; the binding reads no member of it.
 */
public class GalleryItem {
}
