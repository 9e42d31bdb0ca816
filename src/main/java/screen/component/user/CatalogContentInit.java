package screen.component.user;

import app.paging.ScreenDslKt;

import biz.i20.data.database.object.DCRegionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import k.a0;
import k.i0.c.l_2;
import k.i0.d.k_2;

/**
 * Configures the catalog screen: content template, one region, one catalog view.
 */
final class CatalogContentInit extends k_2 implements l_2{

	CatalogContentInit(DCScreenComponentObject $receiver) {
		super(1);
		this.obj = $receiver;
	}

	public final void buildContent(DCScreenComponentObject $receiver) {
		// The template name matches the region name configured on the next lines.
		ScreenDslKt.setTemplateName($receiver, "content");
		CatalogRegionInit region = new CatalogRegionInit();
		ScreenDslKt.configureRegion($receiver, "content", region);
	}

	@Override
	public Object c(Object p1) {
		buildContent((DCScreenComponentObject)p1);
		return a0.a;
	}

	/**
	 * Source of the filter that the nested view component copies.
	 */
	final DCScreenComponentObject obj;

	final class CatalogRegionInit extends k_2 implements l_2{

		CatalogRegionInit() {
			super(1);
		}

		public final void buildRegion(DCRegionObject $receiver) {
			// Clearing first keeps the region to the single catalog view, even when it is
			// configured more than once.
			$receiver.getViewComponents().clear();
			CatalogViewComponentInit viewComponent = new CatalogViewComponentInit();
			ScreenDslKt.addViewComponent($receiver, "catalog", viewComponent);
		}

		@Override
		public Object c(Object p1) {
			buildRegion((DCRegionObject)p1);
			return a0.a;
		}

		final class CatalogViewComponentInit extends k_2 implements l_2{

			CatalogViewComponentInit() {
				super(1);
			}

			public final void buildViewComponent(ViewComponentObject $receiver) {
				// Filter comes from the outer screen object, not from the receiver.
				$receiver.addFilter(obj.getFilter());
			}

			@Override
			public Object c(Object p1) {
				buildViewComponent((ViewComponentObject)p1);
				return a0.a;
			}
		}
	}
}
