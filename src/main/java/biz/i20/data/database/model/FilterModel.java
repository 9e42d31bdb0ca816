/*
 * Stores a filter as a Realm object with a type string, access entries, params, a comma-separated
 * identifiers string and child filters, so filters can nest. Stored filters come from create,
 * which asks ModelBase's companion for an object whose primary key generatedId comes from the key
 * generator. Saving, deleting and param lookups are handed to ModelWithType.DefaultImpls. Each
 * getter reads through a realmGet$ accessor, so a Realm proxy can supply the stored values.
 */
package biz.i20.data.database.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.biz_i20_data_database_model_FilterModelRealmProxyInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;

public class FilterModel extends RealmObject implements ModelWithType, biz_i20_data_database_model_FilterModelRealmProxyInterface {
    /**
     * Single shared instance, set in the static block at the end of the class.
     */
    public static final FilterModel.Companion companion;

    /** A new stored filter (the parsers call this). */
    public static FilterModel create(Realm realm) {
        // Realm.createObject only works inside an open write transaction on realm; passing null
        // makes the companion draw the next key from PrimaryKeyGenerator.
        return companion.createFilter(realm);
    }

    private String type;
    private RealmList<AccessModel> access;
    /**
     * Primary key of the stored filter; id below is a separate field whose unset value is -1.
     */
    @io.realm.annotations.PrimaryKey
    private int generatedId;
    private int id;

    private RealmList<ParamModel> params;

    /**
     * Parsed by getVirtualIdentifiers; the constructor leaves it null, which that method reads as
     * no ids.
     */
    private String identifiers;

    private RealmList<FilterModel> filters;

    public FilterModel() {
        // A Realm proxy needs its object context before the realmSet$ calls below, which it routes
        // to storage.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        // New filters get an empty type, empty lists rather than null ones, and -1 as the unset
        // id.
        realmSet$type("");
        realmSet$access(new RealmList());
        realmSet$id(-1);
        realmSet$params(new RealmList());
        realmSet$filters(new RealmList());
    }

    @Override
    public RealmList<AccessModel> getAccess() {
        return realmGet$access();
    }

    @Override
    public int getGeneratedId() {
        return realmGet$generatedId();
    }

    @Override
    public void setGeneratedId(int generatedId) {
        this.generatedId = generatedId;
    }

    public final RealmList<FilterModel> getFilters() {
        return realmGet$filters();
    }

    public final void addFilter(FilterModel filter) {
        // On a managed filter this needs an open write transaction, as any change to a Realm list
        // does.
        getFilters().add(filter);
    }

    @Override
    public void delete(Realm realm) {
        ModelWithType.DefaultImpls.deleteFromRealm(this, realm);
    }

    @Override
    public void delete() {
        ModelWithType.DefaultImpls.deleteSafely(this);
    }

    public final void setIdentifiers(String identifiers) {
        realmSet$identifiers(identifiers);
    }

    @Override
    public String getString(String key) {
        return ModelWithType.DefaultImpls.getString(this, key);
    }

    @Override
    public RealmList<ParamModel> getParams() {
        return realmGet$params();
    }

    @Override
    public void save(Realm realm) {
        ModelWithType.DefaultImpls.saveToRealm(this, realm);
    }

    @Override
    public Boolean getBooleanNullable(String key, boolean fallback) {
        return ModelWithType.DefaultImpls.getBooleanNullable(this, key, fallback);
    }

    @Override
    public Integer getIntNullable(String key) {
        return ModelWithType.DefaultImpls.getIntNullable(this, key);
    }

    @Override
    public ParamModel getParamNullable(String key) {
        return ModelWithType.DefaultImpls.getParamNullable(this, key);
    }

    @Override
    public void removeParam(Realm realm, String key) {
        ModelWithType.DefaultImpls.removeParam(this, realm, key);
    }

    @Override
    public void setOrRemoveParam(Realm realm, String key, Object value) {
        ModelWithType.DefaultImpls.setOrRemoveParam(this, realm, key, value);
    }

    @Override
    public void setParamForBatch(Realm realm, Pair<String, ? extends Object>... params) {
        ModelWithType.DefaultImpls.setParamForBatch(this, realm, params);
    }

    @Override
    public String getType() {
        return realmGet$type();
    }

    @Override
    public void setType(String type) {
        realmSet$type(type);
    }

    // Parses the comma-separated identifiers; trailing empty entries are dropped
    public final List<Integer> getVirtualIdentifiers() {
        String identifiers = realmGet$identifiers();
        List<Integer> ids;
        if (identifiers == null || kotlin.text.StringsKt.isBlank((CharSequence) identifiers)) {
            ids = kotlin.collections.CollectionsKt.emptyList();
        } else {
            // Kotlin's Regex.split with limit 0 keeps trailing empty strings, so "3,5,," gives
            // ["3","5","",""].
            List<String> vIds = new kotlin.text.Regex(",").split(identifiers, 0);
            Iterable<String> nonEmptyIds = kotlin.collections.CollectionsKt.emptyList();
            if (!vIds.isEmpty()) {
                // Walks back to the last non-empty entry. After previous() returns it, nextIndex()
                // is its index, so in the example index 1 plus one keeps 2 entries, giving [3,5].
                // If all entries are empty, as for ",", nonEmptyIds stays empty.
                ListIterator<String> iterator = vIds.listIterator(vIds.size());
                while (iterator.hasPrevious()) {
                    if (iterator.previous().length() != 0) {
                        nonEmptyIds = kotlin.collections.CollectionsKt.take((Iterable) vIds, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }

            ArrayList<Integer> parsedIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nonEmptyIds, 10));
            for (String id : nonEmptyIds) {
                // Inner empty entries and spaces are not skipped: "3,,5" or "3, 5" makes parseInt
                // throw NumberFormatException, as does a number outside the int range.
                parsedIds.add(Integer.parseInt(id));
            }
            ids = parsedIds;
        }

        return ids;
    }

    @Override
    public int getId() {
        return realmGet$id();
    }

    @Override
    public void setId(int id) {
        realmSet$id(id);
    }

    // Accessors for the persisted fields
    @Override
    public String realmGet$identifiers() {
        return identifiers;
    }

    public void realmSet$identifiers(String identifiers) {
        this.identifiers = identifiers;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public RealmList realmGet$access() {
        return access;
    }

    public void realmSet$access(RealmList access) {
        this.access = access;
    }

    @Override
    public int realmGet$generatedId() {
        return generatedId;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public RealmList realmGet$params() {
        return params;
    }

    public void realmSet$params(RealmList params) {
        this.params = params;
    }

    @Override
    public RealmList realmGet$filters() {
        return filters;
    }

    public void realmSet$filters(RealmList filters) {
        this.filters = filters;
    }

    public static final class Companion {
        private Companion() {
        }

        public final FilterModel createFilter(Realm realm) {
            return ModelBase.companion.createObject(FilterModel.class, realm, null);
        }
    }

    static {
        companion = new FilterModel.Companion();
    }
}
