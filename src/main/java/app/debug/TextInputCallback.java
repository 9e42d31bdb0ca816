package app.debug;

import f.a.a.f_2;

import k.i0.c.l_2;

/**
 * Adapts the dialog input callback to a one-argument function taking the text as a string.
 */
final class TextInputCallback implements f_2.g_2 {
    final l_2 callback;

    TextInputCallback(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(f_2 dialog, CharSequence text) {
        callback.c(text.toString());
    }
}
