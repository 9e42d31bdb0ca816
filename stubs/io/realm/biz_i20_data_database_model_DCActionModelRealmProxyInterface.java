// Stands in for the proxy interface that Realm's annotation processor (io.realm:realm-android-library,
// whose processor and native engine the in-memory stand-in replaces) generates for the model
// biz.i20.data.database.model.DCActionModel: the field accessors that the model implements.
package io.realm;

import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.model.ScreenComponent;

/**
 * Getters only; Realm's generated interface also declares a realmSet$ setter per field.
 */
public interface biz_i20_data_database_model_DCActionModelRealmProxyInterface {
    DCEntityModel realmGet$inverseEntity();

    ScreenComponent realmGet$component();

    int realmGet$generatedId();

    int realmGet$id();

    String realmGet$type();

    RealmList realmGet$access();

    RealmList realmGet$params();
}
