/*
 * Turns a user's UserPoints into totals per category and draws them as text rows.
 * Factory.distributePoints groups the points by the categories in AppConfig's user points
 * settings, and create wraps the result. createView makes an empty vertical LinearLayout and
 * refresh fills it. refresh must follow createView, and each later call rebuilds the rows.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew.profiletabsections.info.points.titlevm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.core.ng.model.server.response.instance.UserPointsSettings;
import app.settings.AppConfig;
import app.user.UserPoints;
import biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history.PointsHistorySection;

import java.util.ArrayList;
import java.util.List;

/**
 * The per-category totals above the points history: one "Category - points" row per section.
 */
public final class PointsHistorySectionsVm {
    public static final Factory factory = new Factory();

    private final List<PointsHistorySection> sections;
    /**
     * Null until createView; a second createView replaces it, and refresh then fills only the
     * newest container.
     */
    private LinearLayout container;

    public PointsHistorySectionsVm(List<PointsHistorySection> sections) {
        this.sections = sections;
    }

    public final List<PointsHistorySection> getSections() {
        return sections;
    }

    public final View createView(Context ctx, ViewGroup parent) {
        container = new LinearLayout(ctx);
        container.setOrientation(LinearLayout.VERTICAL);
        return container;
    }

    /** Shows one row per section; does nothing before createView. */
    public final void refresh() {
        if (container == null) {
            return;
        }
        // Cleared first so that repeated refresh calls do not stack duplicate rows.
        container.removeAllViews();
        for (PointsHistorySection section : sections) {
            TextView row = new TextView(container.getContext());
            // E.g. a category named Talks with 15 points gives the row "Talks - 15".
            row.setText(section.getCategory().getName() + " - " + section.getPoints());
            container.addView(row);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /** Sums the points of each configured category, in the settings' order; categories without points are left out. */
        public final List<PointsHistorySection> distributePoints(List<UserPoints> points) {
            List<PointsHistorySection> result = new ArrayList<>();
            // Points whose tid matches no configured category are left out of every total.
            for (UserPointsSettings.UserPointsCategory category : AppConfig.Companion.getInstance().getUserPointsSettings().getCategories()) {
                int sum = 0;
                boolean found = false;
                for (UserPoints p : points) {
                    // Each category scans the whole list, so the work grows with categories times
                    // points.
                    if (p.getTid() == category.getId()) {
                        // E.g. points of 5 and 10 with the category's tid give one section of 15;
                        // found records a match even when the sum is 0, so a category whose points
                        // add up to 0 is still listed.
                        sum += p.getPoints();
                        found = true;
                    }
                }
                if (found) {
                    result.add(new PointsHistorySection(category, sum));
                }
            }
            return result;
        }

        public final PointsHistorySectionsVm create(List<PointsHistorySection> sections) {
            return new PointsHistorySectionsVm(sections);
        }
    }
}
