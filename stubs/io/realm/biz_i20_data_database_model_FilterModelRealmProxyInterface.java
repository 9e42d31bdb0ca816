// Stands in for the proxy interface that Realm's annotation processor (io.realm:realm-android-library,
// whose processor and native engine the in-memory stand-in replaces) generates for the model
// biz.i20.data.database.model.FilterModel: the field accessors that the model implements.
package io.realm;

/**
 * Getters only; Realm's generated interface also declares a realmSet$ setter per field.
 */
public interface biz_i20_data_database_model_FilterModelRealmProxyInterface {
    String realmGet$identifiers();

    String realmGet$type();

    RealmList realmGet$access();

    int realmGet$generatedId();

    int realmGet$id();

    RealmList realmGet$params();

    RealmList realmGet$filters();
}
