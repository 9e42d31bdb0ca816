/*
 * Gathers app-wide Android helpers on a single instance. It checks which project the app is
 * configured as, works out event progress, and picks the first styled entity related to an event.
 * It names SharedPreferences files per app instance, turns drawables into bitmaps, and maps
 * channel and operator enums to localized labels. Every external action, such as dialing,
 * browsing, navigation, email and sharing, goes through launchIntentSafe. That method starts the
 * intent only when some app can handle it and shows an error alert otherwise.
 */
package biz.i20.campuzcore.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import biz.i20.campuzcore.R;
import app.alert.AlertManager;
import app.engine.manager.LifecycleManager;
import app.engine.manager.TimeManager;
import app.paging.ViewUtilsKt;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.post.Channel;
import biz.i20.data.ng.engine.manager.functions.Operator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class ZalveroUtil {
    /**
     * Request code passed to every startActivityForResult call made by launchIntentSafe.
     */
    private static final int INNER_FOREGROUND_CODE = 117;
    public static final ZalveroUtil INSTANCE = new ZalveroUtil();

    private ZalveroUtil() {
    }

    public static final boolean appIs(String projectName) {
        Intrinsics.checkParameterIsNotNull(projectName, "projectName");
        // The configured project name must equal the argument exactly, so matching is
        // case-sensitive.
        return Intrinsics.areEqual((Object) ViewUtilsKt.getZalveroApplication().getConfig().getProjectName(), (Object) projectName);
    }

    public static final EntityObject getColoredEntityRecursive(EntityObject event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return INSTANCE.collectColoredEntities(event);
    }

    public static final int getEventProgress(EntityObject eventEntity) {
        Intrinsics.checkParameterIsNotNull(eventEntity, "eventEntity");
        // Both bounds come from the entity's dateStart and dateEnd fields, and the current time
        // comes from TimeManager in the device's zone.
        org.threeten.bp.ZonedDateTime start = eventEntity.getZonedDateTime("dateStart");
        org.threeten.bp.ZonedDateTime end = eventEntity.getZonedDateTime("dateEnd");
        org.threeten.bp.ZonedDateTime current = org.threeten.bp.ZonedDateTime.ofInstant(org.threeten.bp.Instant.ofEpochMilli(TimeManager.currentTime()), org.threeten.bp.ZoneId.systemDefault());
        Intrinsics.checkExpressionValueIsNotNull(current, "current");
        // Before the start this gives 0 and after the end 100; otherwise it gives elapsed minutes
        // over total minutes. For example, start 10:00, end 12:00, now 10:30 gives 30/120*100 =
        // 25. Minutes are truncated, and the outer min/max keeps the result in 0..100. A
        // zero-length event at its own moment divides 0 by 0, and the int cast turns that NaN into
        // 0.
        return Math.min(Math.max(start.isAfter(current) ? 0 : current.isAfter(end) ? 100 : (int) (((float) org.threeten.bp.Duration.between(start, current).toMinutes()) / ((float) org.threeten.bp.Duration.between(start, end).toMinutes()) * 100), 0), 100);
    }

    /**
     * Bit 4 of mask means text was not supplied, and it becomes the empty string; activity and
     * recipient are passed through unchanged.
     */
    public static void sendEmail$default(ZalveroUtil zalveroUtil, Activity activity, String recipient, String text, int mask, Object marker) {
        if ((mask & 4) != 0) {
            text = "";
        }
        zalveroUtil.sendEmail(activity, recipient, text);
    }

    private final void launchIntentSafe(Activity activity, Intent intent) {
        // When no installed activity resolves the intent, nothing is started and the
        // no_apps_can_open error is shown instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // LifecycleManager is told about the inner activity before it starts, and the launch
            // always uses INNER_FOREGROUND_CODE as the request code.
            LifecycleManager.Companion.getInstance().onInnerActivityStart();
            activity.startActivityForResult(intent, INNER_FOREGROUND_CODE);
            return;
        }
        AlertManager.INSTANCE.showErrorResource(R.string.no_apps_can_open, null);
    }

    // Takes the first styled entity from the places, then the terms, then the event itself.
    public final EntityObject collectColoredEntities(EntityObject event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The three candidate groups are, in priority order, related places, related terms, and a
        // one-element list holding the event itself.
        Iterable iterable = CollectionsKt.listOf(new List[]{event.getRelated("place"), event.getRelated("term"), CollectionsKt.listOf(event)});
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (List list : (Iterable<List>) iterable) {
            // Each group keeps only entities with a colour or icon key and is sorted ascending by
            // style rank. Within a group, a colour-only entity therefore comes before an icon-only
            // one, which comes before one with both.
            collection.add(SequencesKt.toList(SequencesKt.sortedWith(SequencesKt.filter(CollectionsKt.asSequence((Iterable) list), StyledEntityPredicate.INSTANCE), new EntityStyleComparator())));
        }
        // Flattening keeps the group order, so the first styled place wins over any term. For
        // example, with no styled places and terms ranked 2 and 1, the rank-1 term is returned.
        // The result is null when nothing, not even the event, is styled.
        return (EntityObject) CollectionsKt.firstOrNull(CollectionsKt.flatten((Iterable) collection));
    }

    public final String androidId() {
        String string = Settings.Secure.getString(ViewUtilsKt.getAppContext().getContentResolver(), "android_id");
        // A null ANDROID_ID value makes this check throw instead of returning null.
        Intrinsics.checkExpressionValueIsNotNull(string, "Secure.getString(appCont…olver, Secure.ANDROID_ID)");
        return string;
    }

    public final void dial(Activity activity, String uri) {
        if (activity != null) {
            launchIntentSafe(activity, new Intent("android.intent.action.DIAL", Uri.parse(uri)));
        }
    }

    public final int getBubbleColorById(int instanceId) {
        int[] intArray = ViewUtilsKt.getAppContext().getResources().getIntArray(R.array.instance_bubble_colors);
        Intrinsics.checkExpressionValueIsNotNull(intArray, "appContext().resources.g…y.instance_bubble_colors)");
        // Ids wrap around the colour array: with 5 colours, id 7 uses index 2. A negative id gives
        // a negative remainder and throws, and so does an empty array, through division by zero.
        return intArray[instanceId % intArray.length];
    }

    public final Bitmap getBitmapFromDrawable(Context context, int drawableId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
        // A BitmapDrawable hands back its own bitmap; any other drawable is rendered into a new
        // one by drawableToBitmap.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkExpressionValueIsNotNull(bitmap, "drawable.bitmap");
            return bitmap;
        } else if (drawable != null) {
            return drawableToBitmap(drawable);
        } else {
            // A resource id that yields no drawable ends here with a NullPointerException.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public final String getPlural(int pluralId, int amount) {
        // amount is used twice: to choose the plural form and as the format argument, so amount 3
        // gives the plural string for three with 3 filled in.
        String quantityString = ViewUtilsKt.getAppContext().getResources().getQuantityString(pluralId, amount, new Object[]{Integer.valueOf(amount)});
        Intrinsics.checkExpressionValueIsNotNull(quantityString, "appContext().resources.g…pluralId, amount, amount)");
        return quantityString;
    }

    public final SharedPreferences getPrefsForZalveroInstance(String defaultPrefName, AppInstance appInstance) {
        Intrinsics.checkParameterIsNotNull(defaultPrefName, "defaultPrefName");
        String prefsName = defaultPrefName;
        if (appInstance != null) {
            ZalveroInstanceInfo zalveroInstanceInfo = appInstance.info();
            // For example, default "settings" with instance id 4 and user id 12 gives the file
            // "settings_4_12", so each instance and user pair gets separate storage.
            prefsName = defaultPrefName + "_" + zalveroInstanceInfo.getId() + "_" + zalveroInstanceInfo.getUserId();
        }
        SharedPreferences sharedPreferences = ViewUtilsKt.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "appContext().getSharedPr…me, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public final String getPrefsName(String defaultPrefName, AppInstance appInstance) {
        Intrinsics.checkParameterIsNotNull(defaultPrefName, "defaultPrefName");
        // Unlike getPrefsForZalveroInstance, this returns null rather than the default name when
        // there is no instance.
        if (appInstance == null) {
            return null;
        }
        ZalveroInstanceInfo zalveroInstanceInfo = appInstance.info();
        // Uses the same name format as getPrefsForZalveroInstance; both must change together or
        // they will point at different files.
        return defaultPrefName + "_" + zalveroInstanceInfo.getId() + "_" + zalveroInstanceInfo.getUserId();
    }

    public final void goToWebSite(Activity activity, String address) {
        // A null activity or address does nothing, with no alert.
        if (activity != null && address != null) {
            if (!StringsKt.startsWith(address, "http://", false) && !StringsKt.startsWith(address, "https://", false)) {
                address = "http://" + address;
            }
            launchIntentSafe(activity, new Intent("android.intent.action.VIEW", Uri.parse(address)));
        }
    }

    public final boolean isClickableBottomBanner() {
        boolean z = false;
        // Returns true when the configured project matches one of these four names, stopping at
        // the first match.
        List projects = CollectionsKt.listOf(new String[]{"astaor", "gevva", "aran", "app"});
        if (!(projects instanceof Collection) || !projects.isEmpty()) {
            Iterator it = projects.iterator();
            while (it.hasNext()) {
                if (appIs((String) it.next())) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }

    public final boolean isGeolocationEnabled(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        // Only the GPS provider is checked, so network-based location alone reports false; a
        // missing LocationManager also gives false.
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService("location");
        return locationManager != null ? locationManager.isProviderEnabled("gps") : false;
    }

    public final String providerAuthorities() {
        // FileProvider.getUriForFile in shareImage and sharePdf needs a provider registered under
        // exactly this authority.
        return ViewUtilsKt.getZalveroApplication().getConfig().getApplicationId() + ".file_provider";
    }

    public final void route(Activity activity, float latitude, float longitude) {
        if (activity != null) {
            // The coordinates are joined as "lat, lon" with a space; for example, 52.5 and 13.4
            // give "google.navigation:q=52.5, 13.4". Only apps handling that scheme can resolve
            // it; otherwise the error alert shows.
            Uri parse = Uri.parse("google.navigation:q=" + latitude + ", " + longitude);
            launchIntentSafe(activity, new Intent("android.intent.action.VIEW", parse));
        }
    }

    public final void sendEmail(Activity activity, String recipient, String text) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(recipient, "recipient");
        Intrinsics.checkParameterIsNotNull(text, "text");
        // SENDTO with a mailto URI limits the choice to email apps; the recipient is appended to
        // the URI as given, without encoding.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:" + recipient));
        intent.putExtra("android.intent.extra.TEXT", text);
        launchIntentSafe(activity, intent);
    }

    public final void share(Activity activity, String text) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.setType("text/plain");
        // The chooser has an empty title and always asks the user which app to share with.
        Intent createChooser = Intent.createChooser(intent, "");
        Intrinsics.checkExpressionValueIsNotNull(createChooser, "Intent.createChooser(si, \"\")");
        launchIntentSafe(activity, createChooser);
    }

    public final void shareImage(Activity activity, Uri uri) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/*");
        // The flag grants the receiving app read permission on the content URI; without it a
        // FileProvider URI cannot be opened.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent createChooser = Intent.createChooser(intent, "");
        Intrinsics.checkExpressionValueIsNotNull(createChooser, "Intent.createChooser(si, \"\")");
        launchIntentSafe(activity, createChooser);
    }

    public final void shareImage(Activity activity, File file) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        String providerAuthorities = providerAuthorities();
        // The file is turned into a content URI under this app's authority before the Uri overload
        // adds the read-permission flag; a null file throws before any intent is built.
        if (file != null) {
            shareImage(activity, FileProvider.getUriForFile(activity, providerAuthorities, file));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public final void sharePdf(Activity activity, Uri uri) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("application/pdf");
        Intent createChooser = Intent.createChooser(intent, "");
        Intrinsics.checkExpressionValueIsNotNull(createChooser, "Intent.createChooser(si, \"\")");
        launchIntentSafe(activity, createChooser);
    }

    public final void sharePdf(Activity activity, File file) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        String providerAuthorities = providerAuthorities();
        if (file != null) {
            // The file is exposed as a content URI under providerAuthorities, and that URI is what
            // the receiving app gets.
            Uri uri = FileProvider.getUriForFile(activity, providerAuthorities, file);
            Intrinsics.checkExpressionValueIsNotNull(uri, "withAuthorities");
            sharePdf(activity, uri);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final String toDisplay(Channel.ChannelType channelType, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Integer num = null;
        // A null type, or any constant other than the five mapped here, returns null instead of a
        // label.
        if (channelType != null) {
            switch (channelType) {
                case PERSONAL:
                    num = Integer.valueOf(R.string.channel_type_personal_display);
                    break;
                case NOTIFICATION:
                    num = Integer.valueOf(R.string.channel_type_notification_display);
                    break;
                case DISCUSSION:
                    num = Integer.valueOf(R.string.channel_type_discussion_display);
                    break;
                case FEEDBACK:
                    num = Integer.valueOf(R.string.channel_type_feedback_display);
                    break;
                case FEED:
                    num = Integer.valueOf(R.string.channel_type_feed_display);
                    break;
                default:
                    break;
            }
        }
        if (num != null) {
            return context.getString(num.intValue());
        }
        return null;
    }

    public final String toDisplay(Operator operator, Context context) {
        Intrinsics.checkParameterIsNotNull(operator, "operator");
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        String string;
        String expression;
        // Each of the six listed operators maps to its own string; any other constant throws
        // NoWhenBranchMatchedException.
        switch (operator) {
            case VIEW:
                string = context.getString(R.string.operator_view);
                expression = "ctx.getString(R.string.operator_view)";
                break;
            case READ:
                string = context.getString(R.string.operator_read);
                expression = "ctx.getString(R.string.operator_read)";
                break;
            case WRITE:
                string = context.getString(R.string.operator_write);
                expression = "ctx.getString(R.string.operator_write)";
                break;
            case MODERATE:
                string = context.getString(R.string.operator_moderate);
                expression = "ctx.getString(R.string.operator_moderate)";
                break;
            case EDIT:
                string = context.getString(R.string.operator_edit);
                expression = "ctx.getString(R.string.operator_edit)";
                break;
            case HIDE:
                string = context.getString(R.string.operator_hide);
                expression = "ctx.getString(R.string.operator_hide)";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkExpressionValueIsNotNull(string, expression);
        return string;
    }

    public final void viewUri(Activity activity, String uri) {
        if (activity != null) {
            launchIntentSafe(activity, new Intent("android.intent.action.VIEW", Uri.parse(uri)));
        }
    }

    public final Bitmap drawableToBitmap(Drawable drawable) {
        Intrinsics.checkParameterIsNotNull(drawable, "drawable");
        // The bitmap takes the drawable's intrinsic size; a drawable with no intrinsic size
        // reports a non-positive width or height, which createBitmap rejects with an exception.
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // The bounds must be set to the canvas size before drawing, or the drawable would paint
        // into whatever bounds it held before.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.setDrawFilter(new PaintFlagsDrawFilter(1, 0));
        drawable.draw(canvas);
        Intrinsics.checkExpressionValueIsNotNull(createBitmap, "bitmap");
        return createBitmap;
    }

    static final class StyledEntityPredicate extends Lambda implements Function1 {
        public static final StyledEntityPredicate INSTANCE = new StyledEntityPredicate();

        StyledEntityPredicate() {
            super(1);
        }

        /**
         * An entity counts as styled when it has any of the colorHEX, HEX or icon keys. These are
         * the same keys the comparator scores, so every entity that passes ranks at least 1.
         */
        public final boolean isStyled(EntityObject entityObject) {
            Intrinsics.checkParameterIsNotNull(entityObject, "entity");
            return entityObject.contains("colorHEX") || entityObject.contains("HEX") || entityObject.contains("icon");
        }

        @Override
        public Object invoke(Object obj) {
            return Boolean.valueOf(isStyled((EntityObject) obj));
        }
    }

    // Orders entities by style: colour only = 1, icon only = 2, both = 3.
    public static final class EntityStyleComparator<T> implements Comparator<T> {
        @Override
        public final int compare(T t, T t2) {
            EntityObject first = (EntityObject) t;
            // Either colour key scores 1, and an icon adds 2 on top, so an entity with both keys
            // ranks 3.
            int firstScore = first.contains("colorHEX") || first.contains("HEX") ? 1 : 0;
            Integer firstRank = first.contains("icon") ? firstScore + 2 : firstScore;
            EntityObject second = (EntityObject) t2;
            int secondScore = second.contains("colorHEX") || second.contains("HEX") ? 1 : 0;
            // compareValues orders ascending, so the lower rank sorts first.
            return ComparisonsKt.compareValues(firstRank, second.contains("icon") ? secondScore + 2 : secondScore);
        }
    }
}
