/*
 * Builds ready-made sort objects. Each one stores its field under the "key" setting and names the
 * sort "key", so DCSortObject reads that value as the field to sort on.
 */
package biz.i20.data.database.sort;

public final class SortPresets {
    public static final SortPresets INSTANCE = new SortPresets();

    private SortPresets() {
    }

    public final DCSortObject byDateStart() {
        DCSortObject sort = new DCSortObject(null, 1, null);
        sort.setName("key");
        sort.setValue("key", "dateStart");
        sort.setValue("type", "key");

        return sort;
    }

    public final DCSortObject byField(String field) {
        DCSortObject sort = new DCSortObject(null, 1, null);
        sort.setName("key");
        sort.setValue("key", field);

        return sort;
    }

    public final DCSortObject byDateDescending() {
        DCSortObject sort = new DCSortObject(null, 1, null);
        sort.setName("key");
        sort.setValue("key", "date");
        sort.setValue("type", "key");
        // Makes sort reverse the whole date-ordered result, nested ties included.
        sort.setValue("descending", true);
        return sort;
    }

    /**
     * Default-argument bridge: bit 1 of mask substitutes "name" for the field, so
     * byField$default(INSTANCE, null, 1, null) sorts by name through ParamSorter.
     */
    public static DCSortObject byField$default(SortPresets sortPresets, String str, int mask, Object object) {
        if ((mask & 1) != 0) {
            str = "name";
        }
        return sortPresets.byField(str);
    }

    public final DCSortObject byWeight() {
        DCSortObject sort = new DCSortObject(null, 1, null);
        sort.setName("key");
        sort.setValue("key", "weight");
        sort.setValue("type", "key");

        return sort;
    }
}
