/*
 * Stores, for each app instance, the default screen component id, the default menu component id
 * and the default menu type. The values live in preferences obtained for the "ScreenSettings" name
 * and the given AppInstance. Each value goes through a LongPref or StringPref delegate whose
 * getValue and setValue take this object and a property reference from properties. Index 0 must
 * stay paired with the screen id, 1 with the menu id and 2 with the menu type. The static factory
 * is a ZalveroInstanceCache that builds instances through ScreenSettingsConstructor.
 */
package app.settings;

import app.event.model.MenuType;
import app.prefs.LongPref;
import app.prefs.PreferencesWrapper;
import app.prefs.StringPref;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.instancecache.ZalveroInstanceCache;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ScreenSettings extends PreferencesWrapper {

    /**
     * Both ids read as 0 until set, and the menu type reads as "".
     */
    private final LongPref screenComponentIdPref = longPref("defaultScreenComponentId", 0L);

    private final LongPref menuComponentIdPref = longPref("defaultMenuComponentId", 0L);

    private final StringPref menuTypePref = stringPref("defaultMenuType", "");

    /**
     * Property references passed to the preference delegates
     **/
    static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScreenSettings.class), "defaultScreenComponentId",
                    "getDefaultScreenComponentId()J")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScreenSettings.class), "defaultMenuComponentId",
                    "getDefaultMenuComponentId()J")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScreenSettings.class), "defaultMenuTypeStr",
                    "getDefaultMenuTypeStr()Ljava/lang/String;"))
    };

    public ScreenSettings(AppInstance appInstance) {
        super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("ScreenSettings", appInstance));
    }

    public final void setDefaultMenuComponentId(long j) {
        this.menuComponentIdPref.setValue(this, properties[1], Long.valueOf(j));
    }

    /**
     * The int menu id is widened to long, and the three values are written one after another:
     * screen id, menu id, then menu type.
     */
    public final void updateMenu(long defaultScreenComponentId, String defaultMenuType, int defaultMenuComponentId) {
        Intrinsics.checkParameterIsNotNull(defaultMenuType, "defaultMenuType");
        setDefaultScreenComponentId(defaultScreenComponentId);
        setDefaultMenuComponentId(defaultMenuComponentId);
        setDefaultMenuTypeStr(defaultMenuType);
    }

    public final void setDefaultScreenComponentId(long j) {
        this.screenComponentIdPref.setValue(this, properties[0], Long.valueOf(j));
    }

     public final long getDefaultMenuComponentId() {
         // The delegate returns a boxed value, so it is cast to Number before unboxing.
         return ((Number) this.menuComponentIdPref.getValue(this, properties[1])).longValue();
     }

     public final MenuType getDefaultMenuType() {
         // Passes the stored string, which is "" if it was never set, to the MenuType lookup.
         return MenuType.Companion.findByName(getDefaultMenuTypeStr());
     }

     public final String getDefaultMenuTypeStr() {
         return this.menuTypePref.getValue(this, properties[2]);
     }

     public final long getDefaultScreenComponentId() {
        return ((Number) this.screenComponentIdPref.getValue(this, properties[0])).longValue();
    }

    public final void setDefaultMenuTypeStr(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.menuTypePref.setValue(this, properties[2], value);
    }

    public static final class ScreenSettingsFactory extends ZalveroInstanceCache<ScreenSettings> {
        /**
         * The constructor is private, so the static factory field holds the only instance.
         */
        private ScreenSettingsFactory() {
            super(ScreenSettingsConstructor.INSTANCE);
        }
    }

    public static final ScreenSettingsFactory factory = new ScreenSettingsFactory();
}
