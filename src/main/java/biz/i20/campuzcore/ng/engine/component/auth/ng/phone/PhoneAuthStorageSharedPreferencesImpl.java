/*
 * Process-wide singleton that persists the phone auth values under the keys "savedTime" and
 * "phone" in the Kotpref model's preferences, reading the preferences on every get. A missing time
 * reads as 0 and a missing phone as an empty string. Writes use apply, so they reach disk in the
 * background while later reads already see the new value.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl.PhoneAuthStorage;

import com.chibatching.kotpref.KotprefModel;

/**
 * The phone sign-in state kept across restarts in shared preferences: when the last code was sent
 * (seconds) and to which phone.
 */
public final class PhoneAuthStorageSharedPreferencesImpl extends KotprefModel implements PhoneAuthStorage {
    public static final PhoneAuthStorageSharedPreferencesImpl INSTANCE = new PhoneAuthStorageSharedPreferencesImpl();

    private PhoneAuthStorageSharedPreferencesImpl() {
        super();
    }

    @Override
    public long getSavedTime() {
        return getPreferences().getLong("savedTime", 0L);
    }

    @Override
    public void setSavedTime(long time) {
        getPreferences().edit().putLong("savedTime", time).apply();
    }

    @Override
    public String getPhone() {
        return getPreferences().getString("phone", "");
    }

    @Override
    public void setPhone(String phone) {
        getPreferences().edit().putString("phone", phone).apply();
    }
}
