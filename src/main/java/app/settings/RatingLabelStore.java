/*
 * Supplies the text labels for one- to five-star ratings. Labels passed to the constructor are
 * saved in the "RatingLabels" shared preferences. When reading, each star count uses its saved
 * label if there is one, or else a string resource named rating_<n>_stars. computeLabelList puts
 * an empty string at index 0, so the list can be indexed directly by star count.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import app.access.labels.RatingLabels;
import app.paging.ViewUtilsKt;
import app.prefs.PreferencesWrapper;

import biz.i20.campuzcore.util.CommonUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RatingLabelStore {

    private final PreferencesWrapper prefs;
    private final SparseArray<String> starsNumberToStringMap;

    static {
        new Holder();
    }

    public RatingLabelStore(RatingLabels ratingLabels) {
        Context context = ViewUtilsKt.getAppContext();
        // Uses the application context, so the store does not hold the caller's context.
        SharedPreferences sharedPreferences = context.getSharedPreferences("RatingLabels", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "appContext().getSharedPr\u2026s\", Context.MODE_PRIVATE)");
        prefs = new PreferencesWrapper(sharedPreferences);

        starsNumberToStringMap = new SparseArray<>();

        // With null labels nothing is written and any labels saved earlier stay in effect. apply
        // writes to disk in the background, but reads through the same preferences see the new
        // values at once.
        if (ratingLabels != null) {
            prefs.edit().putString("oneStar", ratingLabels.getOneStar())
                    .putString("twoStars", ratingLabels.getTwoStars())
                    .putString("threeStars", ratingLabels.getThreeStars())
                    .putString("fourStars", ratingLabels.getFourStars())
                    .putString("fiveStars", ratingLabels.getFiveStars())
                    .apply();
        }

        // Maps each star count to its preference key; only counts 1 to 5 have an entry.
        starsNumberToStringMap.put(1, "oneStar");
        starsNumberToStringMap.put(2, "twoStars");
        starsNumberToStringMap.put(3, "threeStars");
        starsNumberToStringMap.put(4, "fourStars");
        starsNumberToStringMap.put(5, "fiveStars");
    }

    private final String getStarsLabel(Context ctx, int count) {
        // For count 3 the resource name is "rating_3_stars"; it is resolved before the saved label
        // is checked.
        int resourceNameId = CommonUtils.getResourceId(ctx, "string", "rating_" + String.valueOf(count) + "_stars");
        String string = ctx.getResources().getString(resourceNameId);
        Intrinsics.checkExpressionValueIsNotNull(string, "ctx.resources.getString(resourceNameId)");

        PreferencesWrapper wrapper = this.prefs;
        // A count outside 1 to 5 gets null from the map, and the check then throws.
        Object obj = this.starsNumberToStringMap.get(count);
        Intrinsics.checkExpressionValueIsNotNull(obj, "starsNumberToStringMap.get(count)");
        String str = wrapper.getString((String) obj);
        // A saved label takes precedence over the resource string.
        return str != null ? str : string;
    }

    private final RatingLabels computeRatingLabels(Context ctx) {
        return new RatingLabels(getStarsLabel(ctx, 1),
                getStarsLabel(ctx, 2),
                getStarsLabel(ctx, 3),
                getStarsLabel(ctx, 4),
                getStarsLabel(ctx, 5));
    }

    public final List<String> computeLabelList(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        RatingLabels labels = computeRatingLabels(ctx);
        // Index 0 is a placeholder, so for example get(2) returns the two-star label.
        return CollectionsKt.listOf(new String[]{"", labels.getOneStar(), labels.getTwoStars(),
                labels.getThreeStars(), labels.getFourStars(), labels.getFiveStars()});
    }


    public static final class Holder {
        private Holder() {
        }
    }
}
