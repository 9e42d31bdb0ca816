/*
 * Turns push-event data into display text: the selected channel, a recipients summary, the send
 * date and per-kind counts. The single shared instance keeps no mutable state, and both date
 * patterns are immutable and reused. The count and role helpers return null when their input is
 * empty. formatRecipients relies on that: it keeps only the non-null parts and joins them one per
 * line, unless the event targets all users, in which case one label replaces them.
 */
package app.push.confirm;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import app.databinding.StringIds;
import app.channel.message.content.ChannelVm;
import app.paging.AppContextKt;
import app.push.request.EventData;
import app.settings.AppConfig;
import app.user.SettingsRole;

import biz.i20.data.database.post.Channel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class PushTextFormatter {
    public static final PushTextFormatter instance = new PushTextFormatter();
    /**
     * Used when the date's year differs from the current one or no date is given; shortDateFormat
     * drops the year for dates in the current year.
     */
    private static final DateTimeFormatter fullDateFormat = DateTimeFormatter.ofPattern("d MMMM yyyy H:mm");
    private static final DateTimeFormatter shortDateFormat = DateTimeFormatter.ofPattern("d MMMM H:mm");

    private PushTextFormatter() {
    }

    /**
     * A null channel yields the not_selected text from the application context rather than the
     * given one; otherwise the channel's dialog name comes from ChannelVm.
     */
    public final CharSequence formatSelectedOption(Context context, Channel channel) {
        String str;
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        if (channel == null) {
            String string = AppContextKt.appContext().getString(StringIds.not_selected);
            Intrinsics.checkExpressionValueIsNotNull(string, "appContext().getString(R.string.not_selected)");
            str = string;
        } else {
            str = new ChannelVm(context, channel).getDialogName();
        }
        return str;
    }

    public final CharSequence formatRecipients(EventData eventData) {
        String str;
        Intrinsics.checkParameterIsNotNull(eventData, "push");
        Context appContext = AppContextKt.appContext();
        if (eventData.isAllUsers()) {
            String string = appContext.getString(StringIds.all_users);
            Intrinsics.checkExpressionValueIsNotNull(string, "ctx.getString(R.string.all_users)");
            str = string;
        } else {
            // Null parts vanish, so an event with 2 addressees and no roles, emails or tokens
            // gives a single line; the limit of -1 means nothing is cut. If all four parts are
            // null the result is an empty string.
            str = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new CharSequence[]{formatAddressees(eventData), formatRoleNames(eventData), formatEmails(eventData), formatTokens(eventData)}), "\n", "", "", -1, "...", null);
        }
        return str;
    }

    public final CharSequence formatAddressees(EventData eventData) {
        Intrinsics.checkParameterIsNotNull(eventData, "push");
        return formatAddresseeCount(eventData.getAddresseeIds());
    }

    public final CharSequence formatTokens(EventData eventData) {
        Intrinsics.checkParameterIsNotNull(eventData, "push");
        return formatTokenCount(eventData.getTokens());
    }

    public final CharSequence formatRoleNames(EventData eventData) {
        Intrinsics.checkParameterIsNotNull(eventData, "push");
        List<Integer> roleIds = eventData.getRoleIds();
        Iterable<SettingsRole> roles = AppConfig.Companion.getInstance().getSettingsRoles();
        // Keeps configured roles whose id is in the event's list, in configuration order; ids
        // repeated in the event or missing from the configuration add nothing.
        List<SettingsRole> selectedRoles = new ArrayList<>();
        for (SettingsRole settingsRole : roles) {
            if (roleIds.contains(settingsRole.getId())) {
                selectedRoles.add(settingsRole);
            }
        }
        return joinRoles(selectedRoles);
    }

    public final CharSequence formatEmails(EventData eventData) {
        Intrinsics.checkParameterIsNotNull(eventData, "push");
        return formatEmailCount(eventData.getEmails());
    }

    public final CharSequence formatPushDate(EventData eventData) {
        Intrinsics.checkParameterIsNotNull(eventData, "push");
        return formatDate(eventData.getDate());
    }

    public final CharSequence formatDate(LocalDateTime localDateTime) {
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkExpressionValueIsNotNull(now, "LocalDateTime.now()");
        int year = now.getYear();
        // The year comes from the current clock, so a date in this year prints day, month name and
        // time without the year, while the same date a year earlier also shows its year.
        DateTimeFormatter dateTimeFormatter = (localDateTime == null || year != localDateTime.getYear()) ? fullDateFormat : shortDateFormat;
        String value;
        if (localDateTime != null) {
            value = dateTimeFormatter.format(localDateTime);
        } else {
            // A null date gives the not_selected text, never a formatted value.
            value = AppContextKt.appContext().getString(StringIds.not_selected);
        }
        Intrinsics.checkExpressionValueIsNotNull(value, "value");
        return value;
    }

    /**
     * Returns null for a count of zero or below, so callers can drop the line. The label and count
     * are joined by a non-breaking space so they are not split across lines.
     */
    public final CharSequence formatAddresseeOrTokenCount(int stringRes, int count) {
        SpannableString spannableString;
        if (count > 0) {
            String countText = String.valueOf(count);
            Context appContext = AppContextKt.appContext();
            StringBuilder sb = new StringBuilder();
            sb.append(appContext.getString(stringRes));
            sb.append("\u00a0");
            String prefix = sb.toString();
            StringBuilder textBuilder = new StringBuilder();
            textBuilder.append(prefix);
            textBuilder.append(countText);
            String text = textBuilder.toString();
            SpannableString spannable = new SpannableString(text);
            // Bold from the separator after the label up to the end of the count
            int start = StringsKt.getLastIndex(prefix);
            int end = StringsKt.getLastIndex(text) + 1;
            // The span is inclusive at both ends, so text typed at the end of it stays bold.
            spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString = spannable;
        } else {
            spannableString = null;
        }
        return spannableString;
    }

    /**
     * Emails, tokens and addressees share one layout and differ only in label; only list sizes
     * count, so duplicates are each counted.
     */
    public final CharSequence formatEmailCount(List<String> list) {
        Intrinsics.checkParameterIsNotNull(list, "emails");
        return formatAddresseeOrTokenCount(StringIds.email_selected, list.size());
    }

    public final CharSequence formatTokenCount(List<String> list) {
        Intrinsics.checkParameterIsNotNull(list, "tokens");
        return formatAddresseeOrTokenCount(StringIds.tokens_selected, list.size());
    }

    public final CharSequence formatAddresseeCount(List<Integer> list) {
        Intrinsics.checkParameterIsNotNull(list, "users");
        return formatAddresseeOrTokenCount(StringIds.addressees_selected, list.size());
    }

    public final CharSequence joinRoles(List<SettingsRole> roles) {
        Intrinsics.checkParameterIsNotNull(roles, "roles");
        CharSequence charSequence;
        boolean notEmpty = false;
        // An empty list gives null instead of an empty string, so formatRecipients drops the role
        // line; otherwise each role's string form is joined with commas and no limit.
        if (!roles.isEmpty()) {
            notEmpty = true;
        }
        List<SettingsRole> nonEmptyRoles = notEmpty ? roles : null;
        if (nonEmptyRoles != null) {
            charSequence = CollectionsKt.joinToString(nonEmptyRoles, ", ", "", "", -1, "...", null);
        } else {
            charSequence = null;
        }
        return charSequence;
    }
}
