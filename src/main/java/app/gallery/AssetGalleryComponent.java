/*
 * List component for an asset gallery: all behaviour comes from ListComponent, and the constructor
 * only passes the component object and parent through.
 */
package app.gallery;

import app.ui.component.DCComponent;
import app.zalvero.list.core.ListComponent;
import biz.i20.data.database.entity.ComponentObject;

/**
 * An asset gallery: its images and videos as a list (or grid, by the block's view mode).
 */
public final class AssetGalleryComponent extends ListComponent {

    public AssetGalleryComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }
}
