/*
 * An abstract base exposing a single LinearLayout container and declaring setProfile, which takes
 * a PointsHistoryTitle; no field here keeps that value, so the subclass holds it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.myprofilenew.pointshistory.title.PointsHistoryTitle;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    // views
    public final LinearLayout container;

    protected LinearLayoutBinding(Object androidxDatabindingComponent, View view, int localFieldCount, LinearLayout container) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.container = container;
    }

    public abstract void setProfile(PointsHistoryTitle Title);
}
