/*
 * Every typed getter uses findEntry to search the entry list, then reads the entry's number,
 * string, bool or value. The OrNull forms give null for a missing key, and the others give a
 * default. Many public methods are plain aliases, such as getType for getName, has and contains
 * for hasEntry, and put, set and setParam for setValue. Dates read an entry as epoch seconds in
 * the device's zone, colours combine a HEX entry with an alpha entry, and int lists split a
 * colon-separated string.
 */
package biz.i20.data.database.entity;

import android.graphics.Color;

import biz.i20.data.database.model.AccessModel;
import biz.i20.data.database.model.ModelWithType;
import biz.i20.data.database.model.ParamModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Holds a component's type name, its key/value parameter entries and its access objects, and
 * converts them back to a model in toModel. R is the concrete subclass type, so copyFrom takes the
 * same type.
 */
public abstract class SettingsBase<T extends ModelWithType, R extends SettingsBase<T, R>>
        extends ModelObject<T, R> {

    /**
     * The type. getName, getType and isNamed all use this one field, and setName and setType both
     * write it.
     */
    private String name;
    /**
     * Searched front to back by findEntry, so with duplicate keys every getter and setValue sees
     * only the first one.
     */
    private List<DCParamObject> entries;
    /**
     * No method here adds to or removes from this list; it is only handed out by getObjects and
     * written by toModel.
     */
    private List<AccessObject> objects;

    public SettingsBase() {
        this(null);
    }

    /**
     * A null model, or a model whose type is null, gives an empty name, an empty mutable entry
     * list and an empty access list.
     */
    public SettingsBase(T model) {
        // The model goes to ModelObject first, and the fields below are then filled from it.
        super(model);
        String type;
        // The type is read once inside the condition. A null type gives the empty name, just as a
        // null model does.
        if (model == null || (type = model.getType()) == null) {
            type = "";
        }
        name = type;

        List<ParamModel> params = model != null ? model.getParams() : null;
        if (params != null) {
            // collectionSizeOrDefault returns the list's size here, so the ArrayList is sized
            // exactly. The 10 applies only to an iterable that is not a collection.
            List<DCParamObject> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(params, 10));
            for (ParamModel paramModel : params) {
                // One DCParamObject per ParamModel, in the same order as the params.
                mapped.add(new DCParamObject(paramModel));
            }
            // entries must stay mutable because addEntries, setValue and removeEntry change it in
            // place.
            entries = CollectionsKt.toMutableList(mapped);
        } else {
            entries = new ArrayList<>();
        }

        List<AccessModel> access = model != null ? model.getAccess() : null;
        if (access != null) {
            // Kept as this mutable ArrayList, unlike the empty case below.
            objects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(access, 10));
            for (AccessModel accessModel : access) {
                objects.add(new AccessObject(accessModel));
            }
        } else {
            // This list is read-only. Entries can be added later, but objects cannot.
            objects = CollectionsKt.emptyList();
        }
    }

    public final int getColor(String key, int defValue) {
        Integer integer = getColorOrNull(key);
        // A missing or blank HEX entry gives defValue, but a HEX string that cannot be parsed
        // still throws from getColorOrNull.
        return integer != null ? (int)integer : defValue;
    }

    public final double getDouble(String key, double defValue) {
        Double double_ = getDoubleOrNull(key);
        // A present entry always yields its number, so defValue applies only to a missing key.
        return double_ != null ? (double)double_ : defValue;
    }

    public final long getLong(String key, long defValue) {
        Long long_ = getLongOrNull(key);
        return long_ != null ? (long)long_ : defValue;
    }

    public final String getString(String key, String defValue) {
        String string = getStringOrNull(key);
        // defValue also comes back when the entry exists but its string is null.
        return string != null ? string : defValue;
    }

    public final List<Integer> getIntList(String key, List<Integer> defValue) {
        List<Integer> ret = getIntListOrNull(key);
        // defValue also comes back when the entry's string is null. Otherwise each call builds a
        // new list.
        return ret != null ? ret : defValue;
    }

    public final void addEntry(DCParamObject params) {
        // Appends even when the key already exists, so unlike setValue this can create a
        // duplicate.
        addEntries(CollectionsKt.listOf(params));
    }

    @Override
    public void updateWith(R o) {
        super.updateWith(o);
        // Held as SettingsBase so the private fields of o can be read; they cannot be accessed
        // through the type R.
        SettingsBase<?, ?> other = o;
        this.name = other.name;
        // The lists are shared with the other component, not copied, so a later addEntry or
        // removeEntry on either one is seen by both.
        this.entries = other.entries;
        this.objects = other.objects;
    }

    public final void put(String key, Object obj) {
        setValue(key, obj);
    }

    public final void addEntries(Collection<DCParamObject> params) {
        // Appends in the collection's order without checking for keys that are already present.
        entries.addAll(params);
    }

    /**
     * The list given here is stored as is. If it cannot be changed, addEntry, setValue and removeEntry
     * will throw.
     */
    public final void setEntries(List<DCParamObject> entries) {
        this.entries = entries;
    }

    public final boolean getBoolean(String key, boolean defValue) {
        DCParamObject entry = findEntry(key);
        // A present entry always answers through getBool, so defValue applies only to a missing
        // key.
        return entry != null ? entry.getBool() : defValue;
    }

    public final boolean getBoolean(String s) {
        return getBoolean(s, false);
    }

    public final int getInt(String key, int defValue) {
        Integer integer = getIntOrNull(key);
        // Taken from getIntOrNull, so -3.7 gives -3, and only a missing key gives defValue.
        return integer != null ? (int)integer : defValue;
    }

    // A colour is stored as "<key>HEX" with an optional "<key>alpha" in the range 0..1.
    public final Integer getColorOrNull(String key) {
        // For key "bg" the entries read are "bgHEX" and "bgalpha".
        String hex = getStringOrNull(key + "HEX");
        Float alpha = getFloatOrNull(key + "alpha");
        // A blank HEX string means no colour, even when an alpha entry exists.
        if (hex == null || StringsKt.isBlank(hex))
            return null;
        if (alpha == null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            return Color.parseColor(hex);
        } else {
            int color = Color.parseColor(hex);
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            // alpha is scaled to 0..255 and then truncated. For example, 0.5 gives 127. An alpha
            // of 1 replaces whatever alpha the hex string had.
            return Color.argb((int) (alpha.floatValue() * 255), red, green, blue);
        }
    }

    /**
     * Updates the first entry that has this key, or else appends a new entry. Because of this, a
     * key appears only once when written through this method.
     */
    public final void setValue(String key, Object obj) {
        DCParamObject o = findEntry(key);
        // A new entry is built from a null model and then given the key and value, and addEntry
        // puts it at the end.
        if (o == null) {
            DCParamObject params = new DCParamObject(null);
            params.setKey(key);
            params.setValue(obj);
            addEntry(params);
        } else {
            // Only the first match changes; later duplicates keep their old values.
            o.setValue(obj);
        }
    }

    /**
     * Same as getZonedDateTime, so a missing key gives the epoch instant rather than null.
     */
    public final ZonedDateTime zonedDateTimeFor(String key) {
        return getZonedDateTime(key);
    }

    public final ZonedDateTime zonedDateTimeOrNullFor(String key) {
        return getZonedDateTimeOrNull(key);
    }

    public final double getDoubleOrZero(String key) {
        // A present entry always gives its number, so 0.0 means either a stored zero or a missing
        // key.
        return getDouble(key, 0.0);
    }

    public final Double getDoubleOrNull(String key) {
        DCParamObject entry = findEntry(key);
        if (entry != null) {
            return entry.getNumber();
        }
        return null;
    }

    public final Float getFloatOrNull(String key) {
        DCParamObject entry = findEntry(key);
        if (entry != null) {
            // A double that is out of range turns into infinity as a float, not an exception.
            return (float) entry.getNumber();
        }
        return null;
    }

    public final int getIntOrZero(String key) {
        return getInt(key, 0);
    }

    public final List<AccessObject> getObjects() {
        // The field itself, not a copy, so changes made through it reach toModel.
        return objects;
    }

    public final List<Integer> getIntListOrEmpty(String key) {
        return getIntList(key, CollectionsKt.emptyList());
    }

    public final List<DCParamObject> getEntries() {
        // The live list, not a copy: changes made through it are what findEntry and toModel see.
        return entries;
    }

    // The value is stored as a colon-separated list of integers.
    public final List<Integer> getIntListOrNull(String key) {
        DCParamObject entry = findEntry(key);
        if (entry != null) {
            // A present entry whose string is null gives null, the same as a missing key.
            String value = entry.getString();
            if (value != null) {
                // With limit 0 every piece is kept, so blank pieces from "1::2" or a trailing ":"
                // are dropped below. For example, "3:1:" gives [3, 1]. A value that is not a
                // number makes parseInt throw NumberFormatException.
                List<String> intArray =
                        StringsKt.split(value, new String[]{":"}, false, 0);
                if (intArray != null) {
                    List<String> nonBlank = new ArrayList<>();
                    for (String part : intArray) {
                        if (!StringsKt.isBlank(part)) {
                            nonBlank.add(part);
                        }
                    }
                    List<Integer> ret = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlank, 10));
                    for (String part : nonBlank) {
                        // parseInt does not trim, so " 4 :5" throws on the piece " 4 ", which is
                        // not blank.
                        ret.add(Integer.parseInt(part));
                    }
                    // A value made only of separators, such as "::", gives an empty list, not
                    // null.
                    return ret;
                }
            }
        }

        return null;
    }

    public final Integer getIntOrNull(String key) {
        DCParamObject entry = findEntry(key);
        Integer ret = null;

        if (entry != null) {
            // The cast truncates toward zero and clamps values outside the int range. For example,
            // 2.9 gives 2.
            ret = (int)entry.getNumber();
        }

        return ret;
    }

    public final String getName() {
        return name;
    }

    /**
     * The stored number is read as epoch seconds and placed in the device's current default zone,
     * so one stored value reads differently in different zones.
     */
    public final LocalDateTime getDateTime(String key) {
        // An entry that is missing gives the value for timestamp 0, not null.
        LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(getLongOrZero(key)),
                                    ZoneId.systemDefault());
        return dateTime;
    }

    public final LocalDateTime getDateTimeOrNull(String key) {
        // Unlike getDateTime, a missing key gives null here instead of the epoch.
        Long l = getLongOrNull(key);
        if (l != null) {
            long timeStamp = l;
            return LocalDateTime.ofInstant(Instant.ofEpochSecond(timeStamp), ZoneId.systemDefault());
        }
        return null;
    }

    public final long getLongOrZero(String key) {
        return getLong(key, 0);
    }

    public final Long getLongOrNull(String key) {
        Long ret = null;

        DCParamObject entry = findEntry(key);
        if (entry != null) {
            // The cast truncates a fractional number, so 1.7 gives 1.
            ret = (long)entry.getNumber();
        }
        return ret;
    }

    /**
     * This is a linear scan that returns the first entry whose key matches. A null key matches an
     * entry whose key is null.
     */
    public final DCParamObject findEntry(String key) {
        Object ret = null;

        // Every getter, setValue and removeEntry goes through this scan from the start of the
        // list.
        for (DCParamObject entry : entries) {
            if (Objects.equals(entry.getKey(), key)) {
                ret = entry;
                break;
            }
        }
        return (DCParamObject) ret;
    }

    public final String getStringOrEmpty(String key) {
        // A present entry whose string is null also gives "".
        return getString(key, "");
    }

    public final String getStringOrNull(String key) {
        DCParamObject entry = findEntry(key);
        if (entry != null) {
            return entry.getString();
        }
        return null;
    }

    public final Object getValueOrNull(String key) {
        Object value = null;
        DCParamObject entry = findEntry(key);
        if (entry != null) {
            // The raw stored value, without the number or string reading that the typed getters
            // apply.
            value = entry.getValue();
        }
        return value;
    }

    public final ZonedDateTime getZonedDateTime(String key) {
        // A missing key reads as 0, so the result is the epoch instant in the device's default
        // zone.
        ZonedDateTime dateTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(getLongOrZero(key)),
                ZoneId.systemDefault());

        return dateTime;
    }

    public final ZonedDateTime getZonedDateTimeOrNull(String key) {
        // Truncated as in getLongOrNull, so 90.9 gives 90 seconds past the epoch.
        Long l = getLongOrNull(key);
        if (l != null) {
            return ZonedDateTime.ofInstant(Instant.ofEpochSecond(l), ZoneId.systemDefault());
        }
        return null;
    }

    public final boolean hasEntry(String key) {
        return findEntry(key) != null;
    }

    public final void removeEntry(String key) {
        DCParamObject entry = findEntry(key);

        if (entry != null) {
            // Only the first matching entry is removed. Duplicates added through addEntries stay
            // in the list.
            entries.remove(entry);
        }

    }

    public final void setName(String name) {
        this.name = name;
    }

    public final boolean isNamed(String type) {
        // Compared with Objects.equals, so a null name set through setName, setType or updateWith
        // matches only a null type.
        return Objects.equals(name, type);
    }

    // The names the callers use for the members above: the name is the object's type.
    public final String getType() {
        return name;
    }

    public final void setType(String type) {
        name = type;
    }

    public final boolean isType(String type) {
        return isNamed(type);
    }

    public final boolean isOfType(String type) {
        return isNamed(type);
    }

    public final String getString(String key) {
        // Gives "" for a missing key, while getOptionalString below gives null.
        return getStringOrEmpty(key);
    }

    public final String getOptionalString(String key) {
        return getStringOrNull(key);
    }

    public final int getInt(String key) {
        // Gives 0 for a missing key; getIntParam below gives null instead.
        return getIntOrZero(key);
    }

    public final long getLong(String key) {
        return getLongOrZero(key);
    }

    public final Integer getIntParam(String key) {
        return getIntOrNull(key);
    }

    public final ZonedDateTime getDateTimeFor(String key) {
        return getZonedDateTime(key);
    }

    public final LocalDateTime getLocalDateTime(String key) {
        return getDateTime(key);
    }

    public final List<DCParamObject> getParams() {
        // The same live list that getEntries returns.
        return entries;
    }

    public final DCParamObject getParam(String key) {
        return findEntry(key);
    }

    public final boolean contains(String key) {
        return hasEntry(key);
    }

    public final boolean has(String key) {
        return hasEntry(key);
    }

    /**
     * Whether the object is keyed by the name: it is of that type (a channel or user entity that
     * a chat screen is handed) or holds a value under that key (an education's "from").
     */
    public final boolean hasKey(String key) {
        // Also true when only the name equals the key; the other has and contains methods check
        // entries only.
        return isNamed(key) || hasEntry(key);
    }

    public final boolean containsKey(String key) {
        return hasEntry(key);
    }

    public final boolean hasField(String key) {
        return hasEntry(key);
    }

    public final boolean hasProperty(String key) {
        return hasEntry(key);
    }

    public final boolean hasAttribute(String key) {
        return hasEntry(key);
    }

    /** Same as setValue. */
    public final void setParam(String key, Object obj) {
        setValue(key, obj);
    }

    public final void putParam(String key, Object obj) {
        setValue(key, obj);
    }

    public final void set(String key, Object obj) {
        setValue(key, obj);
    }

    public final void setProperty(String key, Object obj) {
        setValue(key, obj);
    }

    /**
     * The model's params and access lists are cleared and refilled in this component's order, so
     * any existing contents are replaced, not merged.
     */
    @Override
    public T toModel(Realm r) {
        // The model from ModelObject.toModel has its type replaced by name before the two lists
        // are rewritten.
        T model = super.toModel(r);
        model.setType(this.name);

        model.getParams().clear();
        List<ParamModel> params = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.entries, 10));
        for (DCParamObject dcParamObject : this.entries) {
            // Converted with the same Realm in entry order, so the model keeps this order and any
            // duplicate keys.
            params.add(dcParamObject.toModel(r));
        }
        model.getParams().addAll(params);

        model.getAccess().clear();
        List<AccessModel> access = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.objects, 10));
        for (AccessObject accessObject : this.objects) {
            access.add(accessObject.toModel(r));
        }
        // With an empty objects list, the model's access list ends up empty.
        model.getAccess().addAll(access);
        return model;
    }
}
