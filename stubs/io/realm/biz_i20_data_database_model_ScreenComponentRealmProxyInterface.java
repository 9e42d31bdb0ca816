// Stands in for the proxy interface that Realm's annotation processor (io.realm:realm-android-library,
// whose processor and native engine the in-memory stand-in replaces) generates for the model
// biz.i20.data.database.model.ScreenComponent: the field accessors that the model implements.
package io.realm;

import biz.i20.data.database.model.DCActionModel;
import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.model.DCTemplateModel;

/**
 * Getters only; Realm's generated interface also declares a realmSet$ setter per field.
 */
public interface biz_i20_data_database_model_ScreenComponentRealmProxyInterface {
    String realmGet$type();

    int realmGet$id();

    DCTemplateModel realmGet$template();

    DCActionModel realmGet$action();

    RealmList realmGet$access();

    DCEntityModel realmGet$entity();

    RealmList realmGet$regions();

    RealmList realmGet$params();

    int realmGet$generatedId();
}
