/*
 * Each AppInstance gets one cached ThemeManager backed by that instance's preferences. Colours are
 * read from the JSON saved there when the manager is built, looked up by ColorKey name with the
 * key's default as fallback, and pushed to observers through one BehaviorSubject per observed key.
 * applyColors does not persist and saveColors does not change what is shown, so new content needs
 * both calls.
 */
package app.theme

import android.graphics.Color
import app.prefs.PreferencesWrapper
import biz.i20.campuzcore.saas.AppInstance
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage
import biz.i20.campuzcore.util.CommonUtils
import biz.i20.campuzcore.util.ZalveroUtil
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The colours of one instance's theme. The instance content brings them as a [ThemeColorMap]
 * keyed by the [ColorKey] names; they are applied at once and saved in the instance's
 * preferences, so the next start shows them before the content is loaded again. A key the theme
 * does not name gives its default colour.
 */
class ThemeManager(appInstance: AppInstance) :
    PreferencesWrapper(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("ThemeManager", appInstance)) {

    /**
     * The saved map is keyed by the constant names, so renaming a constant makes its stored colour
     * fall back to the default. Defaults are ARGB with full alpha; toInt keeps the bit pattern,
     * which gives negative Ints.
     */
    enum class ColorKey(val defaultColor: Int) {
        TINT_COLOR(0xFF1E88E5.toInt()),
        ELEMENT_DEFAULT_TINT_COLOR(0xFF1E88E5.toInt()),
        ADDITIONAL_ELEMENTS_COLOR(0xFF757575.toInt()),
        BASE_DARK_COLOR(0xFF212121.toInt()),
        SEPARATE_BASE_COLOR(0xFFE0E0E0.toInt()),
        CELL_SELECT_COLOR(0xFFE3F2FD.toInt()),
        GRADIENT_START_COLOR(0xFF1E88E5.toInt()),
        GRADIENT_END_COLOR(0xFF1565C0.toInt()),
        LOADER_COLOR(0xFF1E88E5.toInt()),
        START_LOADER_COLOR(0xFFFFFFFF.toInt()),
        MENU_ELEMENT_BACKGROUND_COLOR(0xFFFFFFFF.toInt()),
        MENU_ELEMENT_TINT_COLOR(0xFF1E88E5.toInt()),
        MENU_TINT_COLOR(0xFF212121.toInt()),
        STATUS_BAR_COLOR(0xFF1565C0.toInt()),
        SAAS_MENU_BUTTON_COLOR(0xFF1E88E5.toInt()),
        ACTIVE_INDOOR_COLOR(0xFF1E88E5.toInt()),
        PASSIVE_INDOOR_COLOR(0xFFBDBDBD.toInt())
    }

    private var colors: ThemeColorMap = loadColors()
    private val subjects = HashMap<ColorKey, BehaviorSubject<Int>>()

    private fun loadColors(): ThemeColorMap {
        val json = getString(KEY_COLORS, "")
        // With no saved text every colour is its default, and the same holds when Gson returns
        // null.
        if (json.isEmpty()) return ThemeColorMap()
        return CommonUtils.GSON.fromJson(json, ThemeColorMap::class.java) ?: ThemeColorMap()
    }

    fun hasColor(key: ColorKey): Boolean = colors.containsKey(key.name)

    fun getColor(key: ColorKey): Int = colors[key.name]?.toColorInt() ?: key.defaultColor

    operator fun get(key: ColorKey): Int = getColor(key)

    /** The colour now and each later change of it. */
    fun observeColor(key: ColorKey): Observable<Int> = synchronized(subjects) {
        // There is one subject per key, created on first observation with the current colour.
        // BehaviorSubject replays the latest value to each new subscriber.
        subjects.getOrPut(key) { BehaviorSubject.createDefault(getColor(key)) }
    }

    /** Shows the colours from now on. */
    fun applyColors(newColors: ThemeColorMap) {
        colors = newColors
        synchronized(subjects) {
            // Only keys that are already observed are pushed. The rest read the new map the next
            // time getColor is called.
            subjects.forEach { (key, subject) -> subject.onNext(getColor(key)) }
        }
    }

    /** Keeps the colours for the next start. */
    fun saveColors(newColors: ThemeColorMap) {
        save(KEY_COLORS, CommonUtils.GSON.toJson(newColors))
    }

    companion object {
        private const val KEY_COLORS = "THEME_COLORS"

        private val managers = HashMap<AppInstance, ThemeManager>()

        @JvmStatic
        fun getInstance(appInstance: AppInstance): ThemeManager = synchronized(managers) {
            // Managers are never removed, so each instance's manager and its subjects live as long
            // as the process.
            managers.getOrPut(appInstance) { ThemeManager(appInstance) }
        }

        /** The theme of the instance the app shows now. */
        @JvmStatic
        val instance: ThemeManager
            get() = getInstance(ZalveroServerInfoStorage.INSTANCE.currentServer)

        /** The colour a pressed element takes: the same colour, a fifth darker. */
        @JvmStatic
        fun getPressedColor(color: Int): Int {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            // Scales brightness by 0.8 and keeps hue, saturation and alpha. 0xFF1E88E5 has
            // brightness 229/255, so each channel drops by a fifth, to about 0xFF186DB7.
            hsv[2] *= 0.8f
            return Color.HSVToColor(Color.alpha(color), hsv)
        }
    }
}
