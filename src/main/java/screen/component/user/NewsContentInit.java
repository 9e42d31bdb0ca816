/*
 * Fills a screen component object with a news layout. The screen gets the "content" template and a
 * "name" value read from the activity's news_title string resource. Its "content" region then gets
 * a "news" view component. The nested lambdas run as each ScreenDslKt helper calls them, and the
 * innermost one reads obj from the outer instance. The activity is only used to look up that
 * string.
 */
package screen.component.user;

import app.databinding.StringIds;
import app.paging.ScreenDslKt;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NewsContentInit extends Lambda implements Function1{

	NewsContentInit(ScreenActivity activity,
					DCScreenComponentObject obj) {
		super(1);
		this.activity = activity;
		this.obj = obj;
	}

	public final void buildContent(DCScreenComponentObject screen) {
		ScreenDslKt.setTemplateName(screen, "content");
		// The title is read from resources when the lambda runs, so it follows the activity's
		// current locale.
		screen.setValue("name", activity.getResources().getString(StringIds.news_title));
		NewsRegionInit region = new NewsRegionInit();

		ScreenDslKt.configureRegion(screen, "content", region);
	}

	@Override
	public Object invoke(Object p1) {
		buildContent((DCScreenComponentObject)p1);
		return Unit.INSTANCE;
	}

	/**
	 * Used only for its resources when reading the news title string.
	 */
	final ScreenActivity activity;
	/**
	 * Its entity and filter are passed to the nested news view component.
	 */
	final DCScreenComponentObject obj;

	final class NewsRegionInit extends Lambda implements Function1{

		NewsRegionInit() {
			super(1);
		}

		/**
		 * Unlike the catalog region, existing view components are not cleared before "news" is
		 * added.
		 */
		public final void buildRegion(RegionObject region) {
			NewsViewComponentInit viewComponent = new NewsViewComponentInit();

			ScreenDslKt.addViewComponent(region, "news", viewComponent);
		}

		@Override
		public Object invoke(Object p1) {
			buildRegion((RegionObject)p1);
			return Unit.INSTANCE;
		}

		final class NewsViewComponentInit extends Lambda implements Function1{

			NewsViewComponentInit() {
				super(1);
			}

			public final void buildViewComponent(ViewComponentObject component) {
				// The view shows the outer screen object's news, with the screen's filter.
				component.setEntity(obj.getEntity());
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
