// Stands in for the proxy interface that Realm's annotation processor (io.realm:realm-android-library,
// whose processor and native engine the in-memory stand-in replaces) generates for the model
// biz.i20.data.database.model.ParamModel: the field accessors that the model implements.
package io.realm;

/**
 * Getters only; Realm's generated interface also declares a realmSet$ setter per field.
 */
public interface biz_i20_data_database_model_ParamModelRealmProxyInterface {
    int realmGet$generatedId();

    int realmGet$id();

    String realmGet$key();

    int realmGet$fieldType();

    double realmGet$fNumber();

    boolean realmGet$fBool();

    String realmGet$fString();
}
