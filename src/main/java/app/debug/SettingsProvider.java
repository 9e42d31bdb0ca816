package app.debug;

import app.prefs.PropertyDelegate;
import app.settings.AppConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import k.i0.d.k_2;
import k.i0.d.x;
import k.m0.m_2;

/**
 * Singleton factory that builds the settings list once, on first access.
 */
final class SettingsProvider extends k_2<List<? extends PropertyDelegate<?>>> implements k.i0.c.a<List<? extends PropertyDelegate<?>>> {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    SettingsProvider() {
        super(0);
    }

    // collects the preference delegates behind the config's declared properties, sorted by property name
    @Override
    public final List<PropertyDelegate<?>> b() {
        // Properties are sorted by name before collection, so the debug list order follows the
        // property names.
        Iterable properties = k.d0.n_2.a((Iterable) k.m0.s.c_2.a(x.a(AppConfig.class)),
                (Comparator) new SettingsComparator());
        ArrayList list = new ArrayList<>();
        for (m_2 property : (Iterable<m_2>) properties) {
            // Made accessible so private config properties can be read by reflection.
            k.m0.t.a.a(property, true);
            // The property is read from the config instance; a null result means no delegate is
            // returned, and such entries are left out.
            PropertyDelegate delegate = (PropertyDelegate) property.a(AppConfig.Companion.getInstance());
            if (delegate != null) {
                list.add(delegate);
            }
        }
        return list;
    }
}
