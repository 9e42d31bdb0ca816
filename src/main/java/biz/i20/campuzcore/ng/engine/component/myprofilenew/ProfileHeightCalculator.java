/*
 * Computes how far the profile app bar has collapsed, as a fraction from 0 to 1. The constructor
 * reads two pixel heights from dimension resources, choosing the variants without options when the
 * inner_content view is GONE. getCollapseProgress compares these heights with the bar's current
 * bottom edge.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import app.databinding.DimenIds;

import app.databinding.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Used to calculate collapse progress
 */
public final class ProfileHeightCalculator {

    private final Resources resources;
    private final AppBarLayout appBar;
    /**
     * Height when fully expanded; it is read once at construction, so later visibility changes of
     * inner_content are not reflected.
     */
    private final int userFullTopPartHeight;
    private final int topPartHeight;

    private int computeTopPartHeight() {

        LinearLayout innerContent = (LinearLayout)this.appBar.findViewById(ViewIds.inner_content);
        Intrinsics.checkExpressionValueIsNotNull(innerContent, "appBar.inner_content");
        int deviceId = innerContent.getVisibility() == View.GONE ? DimenIds.my_profile_top_part_height_without_options : DimenIds.my_profile_top_part_height;
        return this.resources.getDimensionPixelSize(deviceId);
    }

    private int computeUserFullTopPartHeight() {

        LinearLayout innerContent = (LinearLayout)this.appBar.findViewById(ViewIds.inner_content);
        Intrinsics.checkExpressionValueIsNotNull(innerContent, "appBar.inner_content");
        int deviceId = innerContent.getVisibility() == View.GONE ? DimenIds.my_profile_user_full_top_part_height_without_options : DimenIds.my_profile_user_full_top_part_height;
        return this.resources.getDimensionPixelSize(deviceId);
    }

    public final float getCollapseProgress() {
        float currTopHeight = (float)this.appBar.getBottom();
        // Example: with 300 expanded, 100 collapsed and the bottom at 200, (300 - 200) / (300 -
        // 100) = 0.5; a bottom below 100 clamps to 1, and a bottom above 300 clamps to 0.
        return Math.max(Math.min(1.0F, ((float)this.userFullTopPartHeight - currTopHeight) / (float)(this.userFullTopPartHeight - this.topPartHeight)), 0.0F);
    }

    public ProfileHeightCalculator(@NotNull AppBarLayout appBar) {
        if (appBar == null) {
            Intrinsics.checkParameterIsNotNull(appBar, "appBar");
            throw new NullPointerException();
        } else {

            this.appBar = appBar;
            // Resources must be set before the two compute calls, which read dimensions through
            // it.
            this.resources = this.appBar.getResources();
            this.userFullTopPartHeight = this.computeUserFullTopPartHeight();
            this.topPartHeight = this.computeTopPartHeight();

        }
    }
}
