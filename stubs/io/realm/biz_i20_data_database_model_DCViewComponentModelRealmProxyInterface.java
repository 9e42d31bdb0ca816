// Stands in for the proxy interface that Realm's annotation processor (io.realm:realm-android-library,
// whose processor and native engine the in-memory stand-in replaces) generates for the model
// biz.i20.data.database.model.ViewComponentModel: the field accessors that the model implements.
package io.realm;

import biz.i20.data.database.model.DCActionModel;
import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.model.FilterModel;
import biz.i20.data.database.model.SortModel;

/**
 * Getters only; Realm's generated interface also declares a realmSet$ setter per field.
 */
public interface biz_i20_data_database_model_DCViewComponentModelRealmProxyInterface {
    int realmGet$generatedId();

    DCEntityModel realmGet$entity();

    int realmGet$id();

    RealmList realmGet$params();

    RealmList realmGet$access();

    RealmList realmGet$viewComponents();

    RealmList realmGet$entities();

    RealmList realmGet$filters();

    RealmList realmGet$filterViewmodes();

    String realmGet$type();

    DCActionModel realmGet$action();

    FilterModel realmGet$filter();

    SortModel realmGet$sort();
}
