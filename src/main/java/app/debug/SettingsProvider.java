/*
 * Reflects over the member properties declared in AppConfig, ordered with SettingsComparator, and
 * returns the delegates behind them as held by the shared AppConfig instance. The settings
 * fragment calls it through a lazy value, so the reflection runs at most once per fragment.
 */
package app.debug;

import app.prefs.PropertyDelegate;
import app.settings.AppConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

final class SettingsProvider extends Lambda<List<? extends PropertyDelegate<?>>> implements kotlin.jvm.functions.Function0<List<? extends PropertyDelegate<?>>> {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    SettingsProvider() {
        super(0);
    }

    // collects the preference delegates behind the config's declared properties, sorted by property name
    @Override
    public final List<PropertyDelegate<?>> invoke() {
        Iterable properties = kotlin.collections.CollectionsKt.sortedWith((Iterable) kotlin.reflect.full.KClasses.getDeclaredMemberProperties(Reflection.getOrCreateKotlinClass(AppConfig.class)),
                (Comparator) new SettingsComparator());
        ArrayList list = new ArrayList<>();
        for (KProperty1 property : (Iterable<KProperty1>) properties) {
            // getDelegate has to read the property's hidden delegate field, so access is enabled
            // before the call.
            kotlin.reflect.jvm.KCallablesJvm.setAccessible(property, true);
            PropertyDelegate delegate = (PropertyDelegate) property.getDelegate(AppConfig.Companion.getInstance());
            // Properties without a delegate yield null and are left out; any delegate that is
            // found is cast to PropertyDelegate.
            if (delegate != null) {
                list.add(delegate);
            }
        }
        return list;
    }
}
