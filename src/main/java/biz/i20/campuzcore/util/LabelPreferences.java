/*
 * Stores server-provided entity labels in the private "labels" shared preferences and reads them
 * back; it also supplies plural strings for quantities. saveLabels wipes the file, then writes one
 * key for each non-blank singular or plural label. Each key is the entity type plus a "label" or
 * "labelplural" suffix, and getLabel rebuilds the same key to look a label up.
 */
package biz.i20.campuzcore.util;

import android.content.SharedPreferences;

import app.shared.core.R;
import event.settings.model.ContentResponse;
import app.access.labels.ApplicationContentLabel;
import app.paging.ViewUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LabelPreferences {
    public static final LabelPreferences INSTANCE = new LabelPreferences();

    private LabelPreferences() {
    }

    @NotNull
    public final SharedPreferences getPreferences(String name) {
        // Private mode keeps the file readable only by this app.
        SharedPreferences preferences = ViewUtilsKt.getAppContext().getSharedPreferences(name, android.content.Context.MODE_PRIVATE);
        return preferences;
    }

    @NotNull
    public final String getQuantityLabel(@Nullable String typeOf, int amount) {
        int resourceId = 0;
        if (typeOf != null) {
            // Only the "user" type has a plural resource; any other type, or a null one, leaves
            // the id at 0 and yields an empty string.
            switch(typeOf) {
                case "user":
                    resourceId = R.plurals.participants;
                    break;
                default:
            }
        }

        String quantityLabel;
        if (resourceId == 0) {
            quantityLabel = "";
        } else {
            // Android picks the plural form from the amount under the locale's rules, for example
            // one form for 1 and another for 5.
            quantityLabel = ViewUtilsKt.getAppContext().getResources().getQuantityString(resourceId, amount);
        }

        return quantityLabel;
    }

    public final void saveLabels(@NotNull ContentResponse instance) {
        SharedPreferences labels = getPreferences("labels");
        // Clearing first means labels missing from the new response do not survive from an earlier
        // save; commit writes synchronously.
        labels.edit().clear().commit();
        Iterable labels1 = instance.getContent().getSettings().getLabels();
        if (labels1 != null) {
            Iterable contentLabels = labels1;
            Collection results = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(contentLabels, 10)));
            Iterator iterator = contentLabels.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                ApplicationContentLabel it = (ApplicationContentLabel)item;
                saveLabel(it);
                Unit unit = Unit.INSTANCE;
                results.add(unit);
            }
        }

    }

    private final void saveLabel(ApplicationContentLabel contentLabel) {
        String label = contentLabel.getLabel();
        String labelPlural = contentLabel.getLabelPlural();
        String type = contentLabel.getType();
        // Singular and plural labels are stored independently, and a blank one is not written.
        if (!StringsKt.isBlank((CharSequence)label)) {
            putLabel(type, label);
        }

        if (!StringsKt.isBlank((CharSequence)labelPlural)) {
            putPluralLabel(type, labelPlural);
        }

    }

    private final void putLabel(String type, String value) {
        SharedPreferences.Editor editor = getPreferences("labels").edit();
        // A null type is rejected for singular labels, while putPluralLabel turns a null type into
        // the text "null" as the key prefix.
        if (type == null) {
            throw new NullPointerException();
        }
        // Example: type "user" gives the key "userlabel".
        editor.putString(type + "label", value).commit();
    }

    private final void putPluralLabel(String type, String value) {
        // Each put opens its own editor and commits on its own.
        getPreferences("labels").edit().putString(String.valueOf(type) + "labelplural", value).commit();
    }

    // Looks up the stored singular label, or the plural one when amount is not 1
    @Nullable
    public final String getLabel(@NotNull String entityType, int amount) {
        String label = null;
        SharedPreferences prefs = getPreferences("labels");
        StringBuilder keyBuilder = (new StringBuilder()).append(entityType).append("label");
        // Example: entity type "user" with amount 3 gives "userlabelplural" and with amount 1
        // gives "userlabel"; an amount of 0 also selects the plural.
        if (amount != 1) {
            keyBuilder = keyBuilder.append("plural");
        }

        String it = keyBuilder.toString();
        if (prefs.contains(it)) {
            label = prefs.getString(it, (String)null);
        }

        return label;
    }
}
