/*
 * Fills a screen component object with a catalog layout. The screen gets the "content" template,
 * and its "content" region is emptied and given one "catalog" view component. That component takes
 * the filter of the object captured at construction. Each nested lambda is handed to a ScreenDslKt
 * helper, and the innermost reaches obj through the inner-class chain.
 */
package screen.component.user;

import app.paging.ScreenDslKt;

import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CatalogContentInit extends Lambda implements Function1{

	CatalogContentInit(DCScreenComponentObject obj) {
		super(1);
		this.obj = obj;
	}

	public final void buildContent(DCScreenComponentObject screen) {
		ScreenDslKt.setTemplateName(screen, "content");
		CatalogRegionInit region = new CatalogRegionInit();
		ScreenDslKt.configureRegion(screen, "content", region);
	}

	@Override
	public Object invoke(Object p1) {
		buildContent((DCScreenComponentObject)p1);
		return Unit.INSTANCE;
	}

	/**
	 * Holds the filter source: the object given to the constructor, which need not be the screen
	 * object passed to invoke.
	 */
	final DCScreenComponentObject obj;

	final class CatalogRegionInit extends Lambda implements Function1{

		CatalogRegionInit() {
			super(1);
		}

		public final void buildRegion(RegionObject region) {
			// Clearing first drops any view components already in the region before the catalog
			// one is added.
			region.getViewComponents().clear();
			CatalogViewComponentInit viewComponent = new CatalogViewComponentInit();
			ScreenDslKt.addViewComponent(region, "catalog", viewComponent);
		}

		@Override
		public Object invoke(Object p1) {
			buildRegion((RegionObject)p1);
			return Unit.INSTANCE;
		}

		final class CatalogViewComponentInit extends Lambda implements Function1{

			CatalogViewComponentInit() {
				super(1);
			}

			public final void buildViewComponent(ViewComponentObject component) {
				component.addFilter(obj.getFilter());
			}

			@Override
			public Object invoke(Object p1) {
				buildViewComponent((ViewComponentObject)p1);
				return Unit.INSTANCE;
			}
		}
	}
}
