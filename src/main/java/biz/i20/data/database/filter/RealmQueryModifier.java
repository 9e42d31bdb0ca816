/*
 * Interface whose one method takes a Realm query over DCEntityModel and returns the query to run.
 */
package biz.i20.data.database.filter;

import biz.i20.data.database.model.DCEntityModel;
import io.realm.RealmQuery;

public interface RealmQueryModifier {
    public abstract RealmQuery<DCEntityModel> apply(RealmQuery<DCEntityModel> query);
}
