/*
 * Opens a text dialog for editing an int list preference. The current list is rendered as
 * comma-joined text and used to prefill the field. On submit, the local InputValueSetter splits
 * the text on commas, parses each non-blank piece and stores the resulting list as the override.
 * The fragment is used only to get a Context when the dialog is shown.
 */
package app.debug;

import android.content.Context;

import app.prefs.IntListPref;
import app.prefs.PropertyDelegate;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class ShowEditDialogAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final String name;
    final PropertyDelegate property;
    /**
     * Source of the Context; showEditDialog throws if this fragment is no longer attached.
     */
    final EditZalveroSettingsDialogFragment fragment;

    ShowEditDialogAction(String name, PropertyDelegate property, EditZalveroSettingsDialogFragment fragment) {
        super(0);
        this.name = name;
        this.property = property;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        showEditDialog();
        return Unit.INSTANCE;
    }

    public final void showEditDialog() {
        Context context = fragment.getContext();
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(name);

        // current list shown as comma separated text
        Iterable value = (Iterable) ((IntListPref) property).getValue();
        // Presized from the source's size when it is a collection, otherwise from a default of 10.
        Collection strings = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(value, 10));
        for (Number number : (Iterable<Number>) value) {
            strings.add(String.valueOf(number.intValue()));
        }
        // A limit of -1 means no truncation, so [1, 2, 3] becomes "1,2,3" with empty prefix and
        // postfix.
        String valueString = kotlin.collections.CollectionsKt.joinToString(strings, ",", "", "", -1, "...", null);

        final class InputValueSetter extends Lambda implements Function1 {
            InputValueSetter() {
                super(1);
            }

            public final void setValueFromInput(String input) {
                PropertyDelegate pref = (IntListPref) ShowEditDialogAction.this.property;
                // Split on commas only; spaces around numbers are trimmed later. "1,2" gives
                // two parts.
                Iterable parts = StringsKt.split(input, new String[]{","}, false, 0);
                Collection numbers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    // An empty input yields one empty part, which is skipped so an empty list is
                    // set.
                    String trimmed = part.trim();
                    if (trimmed.isEmpty()) {
                        continue;
                    }
                    // For example " 1, 2 ," gives the parts " 1", " 2 " and "", producing [1, 2];
                    // a part such as "x" makes parseInt throw, and then no override is set.
                    numbers.add(Integer.parseInt(trimmed));
                }
                // The whole list replaces the previous override; input made only of commas or
                // blanks stores an empty list.
                pref.setOverride(numbers);
            }

            @Override
            public Object invoke(Object o) {
                setValueFromInput((String) o);
                return Unit.INSTANCE;
            }
        }

        // There is no hint, and the joined text is the prefill; the callback receives the dialog's
        // text when input is submitted.
        builder.input(null, valueString, new TextInputCallback(new InputValueSetter()));
        builder.show();
    }

}
