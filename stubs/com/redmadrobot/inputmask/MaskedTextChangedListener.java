// Stand-in for com.redmadrobot.inputmask.MaskedTextChangedListener (redmadrobot input-mask, which
// no registry serves): keeps an EditText's text in the shape of a mask and tells the value listener
// the entered characters without the mask's decoration and whether every mandatory slot is filled.
// In the mask, characters in square brackets are slots (0 a digit, 9 an optional digit, A a letter,
// a an optional letter, _ a letter or digit, - an optional letter or digit); the others are fixed
// and are put in by the mask. With autocomplete, typing at the end also puts in the fixed
// characters that follow; deleting one does not bring it back. E.g. "+[0] ([000])" turns "7912"
// into "+7 (912)".
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher {
    private final List<Character> fixed = new ArrayList<>();
    private final List<Character> slots = new ArrayList<>();
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private boolean insertion;
    private boolean editing;

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field,
                                     TextWatcher listener, ValueListener valueListener) {
        boolean inSlot = false;
        for (char c : format.toCharArray()) {
            // Curly braces are not treated as mask syntax in this stub, so a '{' or '}' becomes a
            // plain fixed character. In input-mask, characters inside {} are fixed characters that
            // also go into the extracted value.
            if (c == '[' || c == ']') {
                inSlot = c == '[';
            } else {
                fixed.add(inSlot ? null : c);
                slots.add(inSlot ? c : null);
            }
        }
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!editing && listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!editing) {
            insertion = count > before;
            if (listener != null) {
                listener.onTextChanged(s, start, before, count);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editing) {
            return;
        }
        String text = editable.toString();
        int caret = field != null && field.getSelectionEnd() >= 0 ? field.getSelectionEnd() : text.length();
        StringBuilder out = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int caretOut = 0;
        int i = 0;
        int stop = slots.size();
        for (int k = 0; k < slots.size(); k++) {
            Character slot = slots.get(k);
            if (slot == null) {
                char c = fixed.get(k);
                if (i < text.length() && text.charAt(i) == c) {
                    i++;
                } else if (i >= text.length() && !(autocomplete && insertion)) {
                    stop = k;
                    break;
                }
                out.append(c);
                if (i <= caret) {
                    caretOut = out.length();
                }
                continue;
            }
            while (i < text.length() && !accepts(slot, text.charAt(i))) {
                i++;
            }
            if (i >= text.length()) {
                stop = k;
                break;
            }
            out.append(text.charAt(i));
            extracted.append(text.charAt(i));
            i++;
            if (i <= caret) {
                caretOut = out.length();
            }
        }
        boolean complete = true;
        for (int k = stop; k < slots.size(); k++) {
            Character slot = slots.get(k);
            complete &= slot == null || slot == '9' || slot == 'a' || slot == '-';
        }
        if (caret >= text.length()) {
            caretOut = out.length();
        }
        if (!out.toString().equals(text)) {
            editing = true;
            editable.replace(0, editable.length(), out);
            editing = false;
        }
        if (field != null && field.getText() == editable) {
            field.setSelection(Math.min(caretOut, editable.length()));
        }
        if (listener != null) {
            listener.afterTextChanged(editable);
        }
        if (valueListener != null) {
            valueListener.onTextChanged(complete, extracted.toString());
        }
    }

    private static boolean accepts(char slot, char c) {
        switch (slot) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }
}
