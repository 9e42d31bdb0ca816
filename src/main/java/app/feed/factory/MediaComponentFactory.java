/*
 * Builds a slide for a slider parent. Photo sliders get video or image slides by object type,
 * company carousels get carousel items, and all other sliders get exhibit slides.
 */
package app.feed.factory;

import biz.i20.data.database.entity.ComponentObject;

import app.ui.carousel.CompanyCarouselComponent;
import app.ui.carousel.CompanyCarouselItem;
import app.screen.slider.AbstractSliderComponent;
import app.core.base.engine.view.component.slider.photo.ImageSlide;
import biz.i20.campuzcore.ng.engine.component.photoslider.PhotoSliderComponent;
import biz.i20.campuzcore.ng.engine.component.photoslider.VideoSlide;
import app.component.slider.exhibit.SlideBase;
import app.component.slider.exhibit.SlideExhibitComponent;

public final class MediaComponentFactory {
    public static final MediaComponentFactory instance = new MediaComponentFactory();

    private MediaComponentFactory() {
    }

    public final SlideBase create(ComponentObject<?, ?> obj, AbstractSliderComponent parent) {
        // The parent's class is tested before the object's type, so inside a photo slider an
        // "exhibit" object still becomes an image slide.
        if (parent instanceof PhotoSliderComponent) {
            return createMedia(obj, (PhotoSliderComponent) parent);
        }
        if (parent instanceof CompanyCarouselComponent) {
            return new CompanyCarouselItem(obj, parent);
        }
        String type = obj.getType();
        if (type.equals("exhibit")) {
            return new SlideExhibitComponent(obj, parent);
        }
        return new SlideExhibitComponent(obj, parent);
    }

    /**
     * Public, so callers already holding a PhotoSliderComponent can call it directly. "video" and
     * "assetVideo" give a VideoSlide; every other type, including unknown ones, gives an
     * ImageSlide.
     */
    public final SlideBase createMedia(ComponentObject<?, ?> obj, PhotoSliderComponent parent) {
        String type = obj.getType();
        switch (type) {
            case "video":
            case "assetVideo":
                return new VideoSlide(obj, parent);
            case "image":
            case "assetImage":
            default:
                return new ImageSlide(obj, parent);
        }
    }
}
