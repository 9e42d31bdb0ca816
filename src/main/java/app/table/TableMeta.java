/*
 * Holds a Realm model class and turns it into queries. The where method opens a RealmQuery over
 * every stored object of that class, on whichever realm is passed in.
 */
package app.table;

import biz.i20.data.database.entity.ModelObject;
import biz.i20.data.database.model.ModelBase;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

public class TableMeta<MODEL extends ModelBase, OBJ extends ModelObject<MODEL, OBJ>> {
    private final Class<MODEL> modelClass;

    public TableMeta(Class<MODEL> clz, Function1<? super MODEL, ? extends OBJ> objFactory) {
        this.modelClass = clz;
    }

    public RealmQuery<MODEL> where(Realm realm) {
        RealmQuery query = realm.where(this.modelClass);
        return query;
    }
}
