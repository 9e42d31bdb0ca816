/*
 * Wraps a SharedPreferences instance to store values of several types under string keys, read them
 * back, and hand out typed preference objects bound to this wrapper. save picks a branch from the
 * runtime type of the value, and a null value deletes the key. Lists and sets pass through
 * saveAsList, which writes Int and Long lists as colon-joined strings and String or mixed lists as
 * a string set. The list getters split that colon-joined form back apart. save and delete commit
 * synchronously, while clear uses apply.
 */
package app.prefs

import android.content.SharedPreferences

open class PreferencesWrapper(val prefs: SharedPreferences) : CrudPref {
    companion object {
    }

    // region save
    override fun save(key: String, value: Any?) {
        if (value == null) {
            this.delete(key)
        } else {
            val editor = edit()

            // A value of any other type, such as Double, matches no branch, so the commit below
            // writes nothing for it.
            when (value) {
                is Boolean -> {
                    editor.putBoolean(key, value)
                }
                is Int -> {
                    editor.putInt(key, value)
                }
                is Long -> {
                    editor.putLong(key, value)
                }
                is Float -> {
                    editor.putFloat(key, value)
                }
                is String -> {
                    editor.putString(key, value)
                }
                is Set<*> -> {
                    // A Set is turned into a list so it gets the same element-type checks; its
                    // order follows the set's iteration.
                    val list = value.toList()
                    saveAsList(editor, key, list)
                }
                is List<*> -> {
                    saveAsList(editor, key, value)
                }
            }

            editor.commit()
        }
    }

    private fun saveAsList(editor: SharedPreferences.Editor, key: String, list: List<*>) {
        // no problem if it was empty
        if (list.isEmpty()) {
            // An empty list removes the key with its own committed edit, apart from the editor
            // passed in.
            this.delete(key)
        } else {
            val first = list.first()
            // a null first element leaves the value untouched
            if (first != null) {
                // The first element sets the expected class, and every element must be an instance
                // of it for the typed branches.
                val cls = first::class.java
                // check if all are of the same type
                val n = list.filter {
                    cls.isInstance(it)
                }.size
                // some of them are not of the same type
                if (n != list.size) {
                    // A mixed list is stored as strings, so listOf(1, "a", 2L) is saved as the set
                    // of "1", "a" and "2"; a later null element becomes "null".
                    val strList = mutableListOf<String>()
                    list.forEach {
                        strList.add("$it")
                    }
                    saveStringList(editor, key, strList)
                } else {
                    // A uniform list of any other element type, such as Boolean, matches no branch
                    // and writes nothing.
                    when (first) {
                        is String -> {
                            saveStringList(editor, key, list as List<String>)
                        }
                        is Int -> {
                            saveIntList(editor, key, list as List<Int>)
                        }
                        is Long -> {
                            saveLongList(editor, key, list as List<Long>)
                        }
                    }
                }
            }
        }
    }

    private fun saveIntList(editor: SharedPreferences.Editor, key: String, list: List<Int>) {
        // listOf(3, 10, 7) is stored as "3:10:7", which getIntList splits on ":" to read back.
        val str = list.joinToString(":") { "$it" }
        editor.putString(key, str)
    }

    private fun saveLongList(editor: SharedPreferences.Editor, key: String, list: List<Long>) {
        val str = list.joinToString(":") { "$it" }
        editor.putString(key, str)
    }

    private fun saveStringList(editor: SharedPreferences.Editor, key: String, list: List<String>) {
        // Storing as a set drops duplicates and order, so listOf("a", "a", "b") reads back as two
        // entries.
        editor.putStringSet(key, list.toSet())
    }
    // endregion

    override fun getBool(key: String, defValue: Boolean): Boolean {
        return this.prefs.getBoolean(key, defValue)
    }

    override fun getInt(key: String, defValue: Int): Int {
        return this.prefs.getInt(key, defValue)
    }

    override fun getLong(key: String, defValue: Long): Long {
        return this.prefs.getLong(key, defValue)
    }

    open fun getString(key: String, defValue: String): String {
        return this.prefs.getString(key, defValue) ?: defValue
    }

    open fun getStringSet(key: String): Set<String> {
        return this.prefs.getStringSet(key, setOf()) ?: setOf()
    }

    open fun getIntList(key: String): List<Int> {
        // The contains check means a missing key gives an empty list instead of an empty string
        // being parsed.
        return if (this.contains(key)) {
            this.getString(key).split(":").map { it.toInt() }
        } else {
            listOf()
        }
    }

    open fun getLongList(key: String): List<Long> {
        return if (this.contains(key)) {
            this.getString(key).split(":").map { it.toLong() }
        } else {
            listOf()
        }
    }

    open fun contains(key: String): Boolean {
        return prefs.contains(key)
    }

    // if does not exists returns default (null)
    // if exists returns function result
    private fun <T> getNullable(key: String, getter: (key: String) -> T): T? {
        // Checking contains first tells a missing key apart from a stored value that equals the
        // default.
        return if (!prefs.contains(key)) {
            null
        } else {
            getter(key)
        }
    }

    open fun getStringNullable(key: String): String? {
        return this.getNullable(key) {
            this.getString(key, "")
        }
    }

    open fun getString(key: String): String = this.getString(key, "")

    open fun delete(key: String) {
        // commit writes synchronously, so the removal has finished when this returns.
        this.edit().remove(key).commit()
    }

    fun edit(): SharedPreferences.Editor {
        return this.prefs.edit()
    }

    open fun clear() {
        // apply updates memory at once and writes to disk in the background.
        this.edit().clear().apply()
    }

    open fun keySet(): Set<String> {
        return this.prefs.all.keys
    }

    /**
     * Each factory below passes this wrapper and the key to a new typed preference object, plus
     * the default where the type takes one.
     */
    fun booleanPref(key: String, defaultValue: Boolean = false): BoolPref {
        return BoolPref(this, key, defaultValue)
    }

    fun intPref(key: String, defaultValue: Int = 0): IntPref {
        return IntPref(this, key, defaultValue)
    }

    fun longPref(key: String, defaultValue: Long): LongPref {
        return LongPref(this, key, defaultValue)
    }

    fun intListPref(key: String): IntListPref {
        return IntListPref(this, key)
    }

    fun longListPref(key: String): LongListPref {
        return LongListPref(this, key)
    }

    fun intPrefNullable(key: String): IntPrefNullable {
        return IntPrefNullable(this, key)
    }

    fun longPrefNullable(key: String): LongPrefNullable {
        return LongPrefNullable(this, key)
    }

    fun stringPref(key: String, defaultValue: String = ""): StringPref {
        return StringPref(this, key, defaultValue)
    }

    fun stringSetPref(key: String): StringSetPref {
        return StringSetPref(this, key)
    }
}
