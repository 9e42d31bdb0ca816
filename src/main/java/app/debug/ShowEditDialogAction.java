package app.debug;

import android.content.Context;

import app.prefs.IntListPref;
import app.prefs.PropertyDelegate;

import f.a.a.f_2;

import java.util.ArrayList;
import java.util.Collection;

import k.a0;
import k.i0.c.l_2;
import k.i0.d.k_2;
import k.o0.m_2;

/**
 * Click action for an int list setting that opens a text dialog with the list as comma separated
 * numbers.
 */
final class ShowEditDialogAction extends k_2 implements k.i0.c.a {
    final String name;
    final PropertyDelegate property;
    final EditZalveroSettingsDialogFragment fragment;

    ShowEditDialogAction(String name, PropertyDelegate property, EditZalveroSettingsDialogFragment fragment) {
        super(0);
        this.name = name;
        this.property = property;
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        showEditDialog();
        return a0.a;
    }

    public final void showEditDialog() {
        // The fragment must be attached; a null context throws.
        Context context = fragment.getContext();
        if (context == null) {
            k.i0.d.j_2.a();
            throw null;
        }
        f_2.d_2 builder = new f_2.d_2(context);
        builder.d(name);

        // current list shown as comma separated text
        Iterable value = (Iterable) ((IntListPref) property).getValue();
        // Ten is only a starting capacity guess for iterables of unknown size.
        Collection strings = new ArrayList<>(k.d0.n_2.a(value, 10));
        for (Number number : (Iterable<Number>) value) {
            strings.add(String.valueOf(number.intValue()));
        }
        // A list of 1, 2 and 3 becomes "1,2,3"; an empty list gives an empty string.
        String valueString = k.d0.n_2.a(strings, ",", null, null, 0, null, null, 62, null);

        final class InputValueSetter extends k_2 implements l_2 {
            InputValueSetter() {
                super(1);
            }

            public final void setValueFromInput(String input) {
                PropertyDelegate pref = (IntListPref) ShowEditDialogAction.this.property;
                // Split on commas only, so spaces around numbers make parseInt throw; "1,2" gives
                // two parts.
                Iterable parts = m_2.a(input, new String[]{","}, false, 0, 6, null);
                Collection numbers = new ArrayList<>(k.d0.n_2.a(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    // An empty input yields one empty part, and parseInt then throws instead of
                    // setting an empty list.
                    numbers.add(Integer.parseInt(part));
                }
                pref.setOverride(numbers);
            }

            @Override
            public Object c(Object o) {
                setValueFromInput((String) o);
                return a0.a;
            }
        }

        builder.a(null, valueString, new TextInputCallback(new InputValueSetter()));
        builder.c();
    }

}
