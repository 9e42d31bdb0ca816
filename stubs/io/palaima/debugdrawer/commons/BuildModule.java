// Stand-in for io.palaima.debugdrawer.commons.BuildModule (DebugDrawer 0.7-era API: the served
// 0.8.0 module takes no Context and needs the old Android support library): the debug drawer's
// section about the app's build (version name and code, package).
package io.palaima.debugdrawer.commons;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

public class BuildModule extends DebugModuleAdapter {
    private final Context context;

    public BuildModule(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        String name = "?";
        String code = "?";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
            code = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException ignored) {
            // the app's own package is always there
        }
        return InfoRows.create(context, "Build",
                "Name", name,
                "Code", code,
                "Package", context.getPackageName());
    }
}
