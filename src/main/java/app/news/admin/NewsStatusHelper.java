/*
 * Maps a news item's status to a display color and a localized label, styles a status badge
 * TextView with both, and decides from the user's permissions, authorship and the app's paid-plan
 * setting whether news may be edited or moderated. Callers use the single INSTANCE. The color
 * mapping appears both in getStatusColor and inline in applyStatusStyle, so a new status or color
 * must be added to both switches.
 */
package app.news.admin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.util.ViewUtilsKt;
import app.permission.Permission;
import app.databinding.ColorRes;
import app.databinding.StringIds;
import app.engine.manager.DCUserManager;
import app.access.UserAccessPolicy;
import app.settings.AppConfig;
import biz.i20.data.database.news.News;
import androidx.core.view.ViewCompat;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;

public final class NewsStatusHelper {
    /**
     * OR-ed into every permission and premium check below; while it is false, those checks depend
     * only on UserAccessPolicy and AppConfig.
     */
    private static final boolean forceAllowed = false;

    public static final NewsStatusHelper INSTANCE = new NewsStatusHelper();

    private NewsStatusHelper() {

    }

    /**
     * Returns a resolved ARGB color, not a resource id, or null for UNKNOWN; both review-waiting
     * states share one color, e.g. IDLE_FOR_PUBLISH resolves saas_green_dark just like
     * IDLE_FOR_REVIEW.
     */
    public final Integer getStatusColor(
            Context ctx,
            News news) {
        News.Status status = news.getStatus();
        Number number;
        // Switching on a null status throws NullPointerException, so news.getStatus() must be
        // non-null here and in the other switches.
        switch (status) {
            case UNKNOWN:
                number = null;
                break;

            case IDLE_FOR_REVIEW:
            case IDLE_FOR_PUBLISH:
                number = Integer.valueOf(ColorRes.saas_green_dark);
                break;

            case PUBLISHED:
                number = Integer.valueOf(ColorRes.saas_blue);
                break;

            case REJECTED:
                number = Integer.valueOf(ColorRes.quad_black);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        if (number != null) return Integer.valueOf(ContextCompat.getColor(ctx, number.intValue()));
        else return null;
    }

    public final String getStatusText(
            Context ctx,
            News.Status status) {
        Number number;
        switch (status) {
            case UNKNOWN:
                number = null;
                break;

            case IDLE_FOR_REVIEW:
                number = Integer.valueOf(StringIds.news_status_idle_for_review);
                break;

            case IDLE_FOR_PUBLISH:
                number = Integer.valueOf(StringIds.news_status_idle_for_publish);
                break;

            case PUBLISHED:
                number = Integer.valueOf(StringIds.news_status_published);
                break;

            case REJECTED:
                number = Integer.valueOf(StringIds.news_status_rejected);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        // UNKNOWN yields null rather than a string, and applyStatusStyle passes that null to
        // setTextOrGone.
        if (number != null) return ctx.getString(number.intValue());
        else return null;
    }

    public final void applyStatusStyle(
            News news,
            TextView tv) {
        Context context = tv.getContext();
        ViewUtilsKt.setTextOrGone(tv, (CharSequence) getStatusText(context, news.getStatus()));
        News.Status status = news.getStatus();
        Number number;
        switch (status) {
            case UNKNOWN:
                number = null;
                break;

            case IDLE_FOR_REVIEW:
            case IDLE_FOR_PUBLISH:
                number = Integer.valueOf(ColorRes.saas_green_dark);
                break;

            case PUBLISHED:
                number = Integer.valueOf(ColorRes.saas_blue);
                break;

            case REJECTED:
                number = Integer.valueOf(ColorRes.quad_black);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        Integer color = number != null ? Integer.valueOf(ContextCompat.getColor(context, number.intValue())) : null;
        ColorStateList tintList = color != null ? ColorStateList.valueOf(color.intValue()) : null;
        // For UNKNOWN no tint is set, so the TextView keeps whatever background tint it already
        // had.
        if (tintList != null) ViewCompat.setBackgroundTintList(tv, tintList);
        else return;
    }

    /**
     * A null news counts as visible; otherwise the decision uses its status and id.
     */
    public final boolean isNewsStatusVisible(News news) {
        if (news != null) {
            return this.isStatusVisibleForId(news.getStatus(), news.getId());
        } else {
            return true;
        }
    }

    public final boolean isStatusVisibleForId(
            News.Status status,
            int id) {
        // Evaluates to true for every status except PUBLISHED; for PUBLISHED the right-hand test
        // compares it with UNKNOWN, yields false, and isPositiveId is not reached.
        return status != News.Status.PUBLISHED ? true : status == News.Status.UNKNOWN && this.isPositiveId(Integer.valueOf(id));
    }

    /**
     * Null, zero and negative ids give false; e.g. 7 gives true, while 0 and -1 give false.
     */
    public final boolean isPositiveId(Integer id) {
        boolean positive;
        positive = id != null && id.intValue() > 0;
        return positive;
    }

    public final boolean hasPositiveId(News news) {
        return this.isPositiveId(news != null ? Integer.valueOf(news.getId()) : null);
    }

    /**
     * True if the user holds the MODERATE right, or has full news access and either wrote the item
     * while it is IDLE_FOR_REVIEW or REJECTED, or no paid plan is active. E.g. with full access,
     * premium on and a PUBLISHED item by this user, only the moderate right allows editing.
     */
    public final boolean canEditNews(News news) {
        return this.canManageNews() || this.hasFullNewsAccess() && this.isEditableForReview(news) || this.hasFullNewsAccess() && !this.isPaidPlanActive();
    }

    private final boolean isEditableForReview(News news) {
        News.Status[] statusArray = new News.Status[2];
        statusArray[0] = News.Status.IDLE_FOR_REVIEW;
        statusArray[1] = News.Status.REJECTED;
        // Authorship is checked first and calls getAuthorId on news, so a null news throws here;
        // it is reached only after hasFullNewsAccess returned true.
        return this.isAuthoredByCurrentUser(news) && CollectionsKt.listOf(statusArray).contains(news.getStatus());
    }

    private final boolean isAuthoredByCurrentUser(News news) {
        return news.getAuthorId() == DCUserManager.getInstance().getUserId();
    }

    public final boolean hasFullNewsAccess() {
        // Checks canCreateOrEditNews with four permissions, where hasNewsWriteAccess omits
        // MODERATE.
        return UserAccessPolicy.instance.canPerformByName("canCreateOrEditNews", Permission.VIEW, Permission.EDIT, Permission.WRITE, Permission.MODERATE) || forceAllowed;
    }

    public final boolean canModerateNews() {
        return UserAccessPolicy.instance.canPerformByName("canCreateOrEditNews", Permission.MODERATE) || forceAllowed;
    }

    public final boolean hasNewsWriteAccess() {
        return UserAccessPolicy.instance.canPerformByName("canCreateOrEditNews", Permission.VIEW, Permission.EDIT, Permission.WRITE) || forceAllowed;
    }

    public final boolean hasPremiumAccess() {
        return this.isPaidPlanActive() || forceAllowed;
    }

    public final boolean hasPremiumModerate() {
        return this.isPaidPlanActive() && this.canManageNews() || forceAllowed;
    }

    public final boolean canManageNews() {
        return UserAccessPolicy.instance.canPerformByName("canCreateOrEditNews", Permission.MODERATE) || forceAllowed;
    }

    public final boolean isPaidPlanActive() {
        return AppConfig.Companion.getInstance().isPremiumEnabled();
    }
}
