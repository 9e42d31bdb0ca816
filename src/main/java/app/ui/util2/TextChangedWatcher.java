/*
 * Adapts TextWatcher to one callback that receives the current text on each onTextChanged. The
 * before and after callbacks do nothing.
 */
package app.ui.util2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangedWatcher implements TextWatcher {
    
    private final Function1<CharSequence, Unit> listener;
    
    @Override
    public void afterTextChanged(@NonNull Editable editable) {
    }
    
    @Override
    public void beforeTextChanged(@NonNull CharSequence charSequence, int start, int count, int after) {
    }
    
    @Override
    public void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {
        this.listener.invoke(charSequence);
    }
    
    public TextChangedWatcher(@NonNull Function1<? super CharSequence, Unit> mTextChangedListener) {
        // The cast narrows the wildcard type. The listener is only ever invoked with CharSequence
        // values, which any function of ? super CharSequence accepts.
        this.listener = (Function1<CharSequence, Unit>) mTextChangedListener;
    }
}
