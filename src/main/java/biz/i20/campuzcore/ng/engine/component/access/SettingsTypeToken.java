/*
 * Keeps the type AccessSettings for the Gson delegate that persists AccessInteractor's settings.
 */
package biz.i20.campuzcore.ng.engine.component.access;

public final class SettingsTypeToken extends com.google.gson.reflect.TypeToken<AccessSettings> {
}
