/*
 * Shows a gallery entity as a photo list and titles the screen's top bar once the view exists. The
 * entity is wrapped in AssetGallery, which builds the child GalleryPhotoListComponent's object and
 * supplies the fallback title. The child is registered for lifecycle events, provides the cached
 * view, and is told when that view is created.
 */
package biz.i20.campuzcore.ng.engine.component.gallery.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.DCComponent;
import app.ui.component.EntityComponent;
import app.screen.component.ScreenComponent;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.photo.AssetGallery;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryItemComponent extends EntityComponent {
    /**
     * Field initializers run right after super(obj, parent) returns, so getEntityObject() and this
     * wrapper are ready before the list below is built and registered.
     */
    private final AssetGallery entityWrapper = new AssetGallery(getEntityObject());
    private final GalleryPhotoListComponent listComponent = new GalleryPhotoListComponent(GalleryPhotoListComponent.Companion.createComponentObject(this.entityWrapper), this);

    // Screens opened from the menu show the screen's name, others the gallery's title
    private final String resolveTitle() {
        SettingsBase screenObject = fetchCurrentScreen().getScreenObject();
        if (screenObject.getBoolean("IS_FROM_MENU", false)) {
            return screenObject.getStringOrEmpty("name");
        }
        return this.entityWrapper.getTitle();
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        return this.listComponent.getCachedView(context, viewGroup);
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        super.onViewCreated(view);
        this.listComponent.onViewCreated();
        ScreenComponent screen = fetchCurrentScreen();
        String title = resolveTitle();
        TopBarComponent topBar = screen.getTopBar();
        // On screens without a top bar, the resolved title is simply dropped.
        if (topBar != null) {
            topBar.setTitle(title);
        }
    }

    public GalleryItemComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        addLifeCycleListener(this.listComponent);
    }
}
