/*
 * Supplies a gallery lazily: each call to invoke wraps the stored component object's entity in a
 * new AssetGallery.
 */
package biz.i20.campuzcore.ng.engine.component.gallery.core;

import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.photo.AssetGallery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GalleryInitializer extends Lambda<AssetGallery> implements Function0<AssetGallery> {
	final ViewComponentObject obj;

	GalleryInitializer(ViewComponentObject viewComponentObject) {
		// Arity 0 matches Function0, whose invoke takes no arguments.
		super(0);
		this.obj = viewComponentObject;
	}

	@Override
	public final AssetGallery invoke() {
		return new AssetGallery(this.obj.getEntity());
	}
}
