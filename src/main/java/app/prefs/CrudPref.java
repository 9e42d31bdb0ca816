package app.prefs;

import kotlin.Metadata;

@Metadata(d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u0007\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0010 \n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\u0006\n\u0002\u0010\"\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&J\u0010\u0010\b\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u0007H&J\u001a\u0010\t\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\b\b\u0002\u0010\n\u001a\u00020\u0005H&J\u0017\u0010\u000b\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&\u00a2\u0006\u0002\u0010\fJ\u001a\u0010\r\u001a\u00020\u000e2\u0006\u0010\u0006\u001a\u00020\u00072\b\b\u0002\u0010\n\u001a\u00020\u000eH&J\u0017\u0010\u000f\u001a\u0004\u0018\u00010\u000e2\u0006\u0010\u0006\u001a\u00020\u0007H&\u00a2\u0006\u0002\u0010\u0010J\u001a\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0006\u001a\u00020\u00072\b\b\u0002\u0010\n\u001a\u00020\u0012H&J\u0016\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00120\u00142\u0006\u0010\u0006\u001a\u00020\u0007H&J\u0017\u0010\u0015\u001a\u0004\u0018\u00010\u00122\u0006\u0010\u0006\u001a\u00020\u0007H&\u00a2\u0006\u0002\u0010\u0016J\u001a\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0006\u001a\u00020\u00072\b\b\u0002\u0010\n\u001a\u00020\u0018H&J\u0016\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00180\u00142\u0006\u0010\u0006\u001a\u00020\u0007H&J\u0017\u0010\u001a\u001a\u0004\u0018\u00010\u00182\u0006\u0010\u0006\u001a\u00020\u0007H&\u00a2\u0006\u0002\u0010\u001bJ\u0010\u0010\u001c\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0007H&J\u001a\u0010\u001c\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u00072\b\b\u0002\u0010\n\u001a\u00020\u0007H&J\u0012\u0010\u001d\u001a\u0004\u0018\u00010\u00072\u0006\u0010\u0006\u001a\u00020\u0007H&J\u0016\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00070\u001f2\u0006\u0010\u0006\u001a\u00020\u0007H&J\u000e\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00070\u001fH&J\u001a\u0010!\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u00072\b\u0010\"\u001a\u0004\u0018\u00010\u0001H&\u00a8\u0006#", d2 = {"Lbiz/i20/campuzbasetools/prefs/CrudPref;", "", "clear", "", "contains", "", "key", "", "delete", "getBool", "defValue", "getBoolNullable", "(Ljava/lang/String;)Ljava/lang/Boolean;", "getFloat", "", "getFloatNullable", "(Ljava/lang/String;)Ljava/lang/Float;", "getInt", "", "getIntList", "", "getIntNullable", "(Ljava/lang/String;)Ljava/lang/Integer;", "getLong", "", "getLongList", "getLongNullable", "(Ljava/lang/String;)Ljava/lang/Long;", "getString", "getStringNullable", "getStringSet", "", "keySet", "save", "value", "campuzbasetools_release"}, mv = {1, 1, 16})
public interface CrudPref {

    // Bit 2 of the mask means the default value was omitted; a non-null handler marks a super call.
    public static final class DefaultImpls {
        public static int getInt$default(CrudPref prefs, String key, int defValue, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInt");
            }
            return prefs.getInt(key, (mask & 2) != 0 ? 0 : defValue);
        }

        public static long getLong$default(CrudPref prefs, String key, long defValue, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLong");
            }
            return prefs.getLong(key, (mask & 2) != 0 ? 0L : defValue);
        }

        public static boolean getBool$default(CrudPref prefs, String key, boolean defValue, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBool");
            }
            return prefs.getBool(key, (mask & 2) != 0 ? false : defValue);
        }
    }

    boolean getBool(String str, boolean z);

    int getInt(String str, int i);

    long getLong(String str, long j);

    void save(String str, Object obj);
}
