// Stand-in for io.palaima.debugdrawer.commons.SettingsModule (DebugDrawer 0.7-era API: the served
// 0.8.0 module takes no Context and needs the old Android support library): the debug drawer's
// section with links to the system's settings of the app and the developer options.
package io.palaima.debugdrawer.commons;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

public class SettingsModule extends DebugModuleAdapter {
    private final Context context;

    public SettingsModule(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout layout = InfoRows.create(context, "Settings");
        InfoRows.add(layout, "App info").setOnClickListener(v -> open(new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()))));
        InfoRows.add(layout, "Developer options").setOnClickListener(v -> open(new Intent(
                Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)));
        return layout;
    }

    private void open(Intent intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
