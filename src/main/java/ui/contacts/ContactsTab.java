/*
 * Builds a screen component in code rather than from loaded data: the constructor gives its object
 * a "content" template, a localized title under "name", and a "content" region holding one view
 * component named "pointUserContactsList".
 */
package ui.contacts;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;
import app.databinding.StringIds;
import app.screen.component.GenerateScreenComponent;
import app.entity.factory.TemplateFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsTab extends GenerateScreenComponent {
  public ContactsTab(DCScreenComponentObject obj, ScreenActivity screen) {
    super(obj, screen);
    Intrinsics.checkParameterIsNotNull(obj, "obj");
    Intrinsics.checkParameterIsNotNull(screen, "screen");

    // These changes run after the superclass constructor has already received obj, so anything it
    // read there saw the object without this template, name and region.
    obj.setTemplate(TemplateFactory.create("content"));
    obj.put("name", (Object) screen.getString(StringIds.component_user_contacts_list_my_contacts));

    RegionObject region = new RegionObject("content");
    region.addComponent(shouldShowAd());
    obj.addRegion(region);
  }

  /**
   * Only creates and names the component; it makes no decision.
   */
  private final ViewComponentObject shouldShowAd() {
    ViewComponentObject obj = new ViewComponentObject(null, 1, null);
    obj.setName("pointUserContactsList");
    return obj;
  }
}
