package app.table;

import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.model.DCActionModel;

import io.realm.Realm;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(
        d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \b2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\bB\u0015\u0012\u000e\b\u0002\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\u0002\u0010\u0007\u00a8\u0006\t",
        d2 = {"Lbiz/i20/data/ng/engine/manager/table/ActionTable;", "Lbiz/i20/data/ng/engine/manager/table/Table;", "Lbiz/i20/data/database/model/DCActionModel;", "Lbiz/i20/data/database/object/DCActionObject;", "realmCreator", "Lkotlin/Function0;", "Lio/realm/Realm;", "(Lkotlin/jvm/functions/Function0;)V", "Companion", "data_release"},
        mv = {1, 1, 16})
public final class ActionTable extends Table<DCActionModel, DCActionObject> {
    // The companion is created on class load but not kept
    static {
        new Companion(null);
    }

    /** Over the default Realm. */
    public ActionTable() {
        this(ActionRealmCreator.INSTANCE);
    }

    public ActionTable(Function0<? extends Realm> realmCreator) {
        super(realmCreator, ActionObjectFactory.INSTANCE, DCActionModel.class);
    }

    // Default-argument constructor: bit 0 of mask selects the default realm creator
    public ActionTable(Function0 realmCreator, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? ActionRealmCreator.INSTANCE : realmCreator);
    }

    @Metadata(
            d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0005",
            d2 = {"Lbiz/i20/data/ng/engine/manager/table/ActionTable$Companion;", "Lbiz/i20/data/ng/engine/manager/table/TableMeta;", "Lbiz/i20/data/database/model/DCActionModel;", "Lbiz/i20/data/database/object/DCActionObject;", "()V", "data_release"},
            mv = {1, 1, 16})
    public static final class Companion extends TableMeta<DCActionModel, DCActionObject> {
        private Companion() {
            super(DCActionModel.class, ActionMetaObjectFactory.INSTANCE);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
