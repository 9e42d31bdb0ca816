// Part of the stand-in for io.palaima.debugdrawer.commons (DebugDrawer 0.7-era API: the served
// 0.8.0 modules take no Context and need the old Android support library): the views of a module
// that shows a titled list of "name: value" rows.
package io.palaima.debugdrawer.commons;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

final class InfoRows {
    private InfoRows() {
    }

    static LinearLayout create(Context context, String title, String... namesAndValues) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);
        TextView header = new TextView(context);
        header.setText(title.toUpperCase());
        header.setTypeface(Typeface.DEFAULT_BOLD);
        layout.addView(header);
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            add(layout, namesAndValues[i] + ": " + namesAndValues[i + 1]);
        }
        return layout;
    }

    static View add(LinearLayout layout, String text) {
        TextView row = new TextView(layout.getContext());
        row.setText(text);
        layout.addView(row);
        return row;
    }
}
