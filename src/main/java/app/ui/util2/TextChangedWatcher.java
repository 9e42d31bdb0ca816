package app.ui.util2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import k.a0;
import k.i0.c.l_2;

public final class TextChangedWatcher implements TextWatcher {
    
    private final l_2<CharSequence, a0> listener;
    
    @Override
    public void afterTextChanged(@NonNull Editable editable) {
    }
    
    @Override
    public void beforeTextChanged(@NonNull CharSequence charSequence, int start, int count, int after) {
    }
    
    @Override
    public void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {
        // Only onTextChanged reaches the listener; the before and after callbacks do nothing.
        this.listener.c(charSequence);
    }
    
    public TextChangedWatcher(@NonNull l_2<? super CharSequence, a0> mTextChangedListener) {
        this.listener = (l_2<CharSequence, a0>) mTextChangedListener;
    }
}
