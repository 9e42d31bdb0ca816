// Stands in for the proxy interface that Realm's annotation processor (io.realm:realm-android-library,
// whose processor and native engine the in-memory stand-in replaces) generates for the model
// biz.i20.data.database.model.primitive.IntObject: the accessors of its one field.
package io.realm;

public interface biz_i20_data_database_model_primitive_IntObjectRealmProxyInterface {
    int realmGet$value();

    void realmSet$value(int value);
}
