// Stand-in for io.palaima.debugdrawer.commons.DeviceModule (DebugDrawer 0.7-era API: the served
// 0.8.0 module takes no Context and needs the old Android support library): the debug drawer's
// section about the device (make, model, Android version, screen).
package io.palaima.debugdrawer.commons;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.palaima.debugdrawer.base.DebugModuleAdapter;

public class DeviceModule extends DebugModuleAdapter {
    private final Context context;

    public DeviceModule(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return InfoRows.create(context, "Device",
                "Make", Build.MANUFACTURER,
                "Model", Build.MODEL,
                "Release", Build.VERSION.RELEASE,
                "API", String.valueOf(Build.VERSION.SDK_INT),
                "Resolution", metrics.widthPixels + "x" + metrics.heightPixels,
                "Density", metrics.densityDpi + "dpi");
    }
}
