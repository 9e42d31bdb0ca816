/*
 * Chooses which list component class to build for a view component object, looking first at the
 * parent container and then at flags read from the object.
 */
package app.feed.factory;

import biz.i20.data.database.entity.ViewComponentObject;

import app.ui.component.AlphabetListComponent;
import app.ui.component.DCComponent;
import app.ui.component.DatabaseScreenView;
import app.ui.list.component.NewsListComponent;
import app.zalvero.list.core.CurrentEventListComponent;
import app.zalvero.list.core.ListComponent;
import app.entity.menu.EntityMenuList;
import app.ui.component.list.vote.VoteListComponent;
import app.menu.saas.image.SaasMenuScreenComponent;

public final class DataComponentFactory {
    public static final DataComponentFactory instance = new DataComponentFactory();

    private DataComponentFactory() {
    }

    public final ListComponent create(ViewComponentObject obj, DCComponent parent) {
        // The parent wins over every flag: a DatabaseScreenView or SaasMenuScreenComponent parent
        // always yields EntityMenuList. Otherwise the first true flag decides, so an object with
        // both isPollList and isNewsList gets a VoteListComponent. Grouping "user" or "alphabet"
        // picks the alphabet list, and anything else gets a plain ListComponent.
        ListComponent component = ((parent instanceof DatabaseScreenView) || (parent instanceof SaasMenuScreenComponent)) ? new EntityMenuList(obj, parent) : obj.getBoolean("isCurrentEvents", false) ? new CurrentEventListComponent(obj, parent) : obj.getBoolean("isPollList", false) ? new VoteListComponent(obj, parent) : obj.getBoolean("isNewsList", false) ? new NewsListComponent(obj, parent) : "user".equals(obj.getStringOrEmpty("typeOfGrouping")) || "alphabet".equals(obj.getStringOrEmpty("typeOfGrouping")) ? new AlphabetListComponent(obj, parent) : new ListComponent(obj, parent);
        return component;
    }
}
