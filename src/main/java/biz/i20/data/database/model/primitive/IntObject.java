package biz.i20.data.database.model.primitive;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = {"\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\b\u0017\u0018\0 \b2\u00020\u0001:\u0001\bB\u000f\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u001e\u0010\u0002\u001a\u00020\u00038\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\u0004\u00a8\u0006\t"}, d2 = {"Lbiz/i20/data/database/model/primitive/IntObject;",
        "Lio/realm/RealmObject;", "value", "", "(I)V", "getValue", "()I", "setValue", "Companion", "data_release"}, mv = {1,
        1, 16})
public class IntObject extends io.realm.RealmObject implements io.realm.biz_i20_data_database_model_primitive_IntObjectRealmProxyInterface {
    private int value;
    
    static {
        new Companion(null);
    }
    
    @java.lang.Override()
    public int realmGet$value() {
        return value;
    }
    
    @java.lang.Override()
    public void realmSet$value(int p0) {
        this.value = p0;
    }
    
    public IntObject() {
        this(0, 1, null);
    }
    
    public IntObject(int value) {
        super();
        realmSet$value(value);
    }
    
    // Default-argument constructor: bit 0 of the mask selects the default value 0.
    public IntObject(int value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : value);
    }
    
    public final int getValue() {
        return realmGet$value();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
