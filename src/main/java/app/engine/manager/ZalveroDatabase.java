package app.engine.manager;

import app.access.filter.ContentManager;
import biz.i20.campuzcore.util.instancecache.AppInstanceCache;
import io.realm.Realm;
import kotlin.jvm.functions.Function0;

@kotlin.Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00062\u00020\u0001:\u0001\u0006B\u0015\b\u0002\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\u0002\u0010\u0005\u00a8\u0006\u0007", d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/ZalveroDb;",
        "Lbiz/i20/data/ng/engine/manager/DCContentManager;", "realmCreator", "Lkotlin/Function0;", "Lio/realm/Realm;",
        "(Lkotlin/jvm/functions/Function0;)V", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class ZalveroDatabase extends ContentManager {
    @org.jetbrains.annotations.NotNull()
    public static final app.engine.manager.ZalveroDatabase.Companion Companion = new app.engine.manager.ZalveroDatabase.Companion();
    
    private ZalveroDatabase(Function0<? extends Realm> realmCreator) {
        super(realmCreator);
    }
    
    @kotlin.Metadata(d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0003\u00a8\u0006\u0004", d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/ZalveroDb$Companion;",
            "Lbiz/i20/campuzcore/util/instancecarrier/AppInstanceCarrier;",
            "Lbiz/i20/campuzcore/ng/engine/manager/ZalveroDb;", "()V", "campuzcore_release"}, mv = {1, 1, 16})
    public static final class Companion extends AppInstanceCache<app.engine.manager.ZalveroDatabase> {
        
        private Companion() {
            // Each app instance gets a database opened through its own realm creator
            super(appInstance -> new ZalveroDatabase(appInstance.realmFabric()));
        }
    }
}
