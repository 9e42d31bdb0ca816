/*
 * Holds static methods that layouts call for custom attributes; the private constructor keeps the
 * class from being instantiated.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding adapters of the layouts (the "loading" attribute).
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * While loading, the view and every view inside it take no input.
     */
    public static void setLoading(View view, boolean loading) {
        // Recurses depth first through the whole tree, so turning loading off enables every view
        // in it, including ones that were disabled before loading began.
        view.setEnabled(!loading);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setLoading(group.getChildAt(i), loading);
            }
        }
    }
}
