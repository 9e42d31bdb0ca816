// Stands in for the proxy interface that Realm's annotation processor (io.realm:realm-android-library,
// whose processor and native engine the in-memory stand-in replaces) generates for the model
// biz.i20.data.database.model.FilterModel: the field accessors that the model implements,
// under their shrunk names.
package io.realm;

public interface biz_i20_data_database_model_FilterModelRealmProxyInterface {
    String P();

    String d();

    RealmList e();

    int b();

    int a();

    RealmList g();

    RealmList m();
}
