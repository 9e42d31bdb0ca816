/*
 * Uses only the base GenerateScreenComponent setup, with no extra regions and the default header
 * behaviour left unchanged.
 */
package screen.component.user;

import app.screen.component.GenerateScreenComponent;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;

public final class DefaultGenerateScreenComponent extends GenerateScreenComponent {
    public DefaultGenerateScreenComponent(DCScreenComponentObject obj, ScreenActivity screen) {
        super(obj, screen);
    }
}
