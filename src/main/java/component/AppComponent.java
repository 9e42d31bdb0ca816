package component;

import biz.i20.ellero.base.component.BaseView;

/**
 * Adds nothing to BaseView; it only gives the app component its own type.
 */
public interface AppComponent extends BaseView {

}
