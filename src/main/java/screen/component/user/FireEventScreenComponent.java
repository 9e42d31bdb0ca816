/*
 * Sets up a fire-event screen directly in the constructor, without the ScreenDslKt helpers. The
 * screen object receives a "topbar" region, then a "content" region, and then its localized title
 * in "name". The top bar holds a titled component and a right-aligned "ic_choose_event" image
 * entity whose action comes from ActionBuilder.listAction(). The content region holds a single
 * component named "fire_next_event_choose".
 */
package screen.component.user;

import app.databinding.StringIds;
import app.screen.component.GenerateScreenComponent;
import app.entity.factory.ActionBuilder;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

public final class FireEventScreenComponent extends GenerateScreenComponent {
	public FireEventScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
		super(obj, screen);

		RegionObject topBar = new RegionObject("topbar");
		ViewComponentObject topBarComponent = new ViewComponentObject(null, 1, null);
		topBarComponent.setName("topbar");

		topBarComponent.put("name", (Object) screen.getString(StringIds.fire_exclamation));

		// The sorting entity becomes the top bar's clickable image, and it opens the list action
		// built below.
		EntityObject sorting = new EntityObject(null, 1, null);
		sorting.put("imageName", (Object) "ic_choose_event");
		sorting.put("alignment", (Object) "right");

		sorting.setAction(ActionBuilder.listAction());

		topBarComponent.addEntity(sorting);

		topBar.addComponent(topBarComponent);

		// The top bar region is added to obj before the content region, so it comes first in obj's
		// regions.
		obj.addRegion(topBar);

		RegionObject content = new RegionObject("content");
		ViewComponentObject contentComponent = new ViewComponentObject(null, 1, null);

		contentComponent.setName("fire_next_event_choose");

		content.addComponent(contentComponent);

		obj.addRegion(content);

		obj.put("name", (Object) screen.getString(StringIds.fire_title));
	}
}
