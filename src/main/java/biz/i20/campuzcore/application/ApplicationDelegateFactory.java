/*
 * Singleton factory that wraps an Application and its ZalveroConfig in a ZalveroCoreApplication
 * and hands it back as an ApplicationDelegate.
 */
package biz.i20.campuzcore.application;

import android.app.Application;

import androidx.annotation.NonNull;

public final class ApplicationDelegateFactory {

    public static final ApplicationDelegateFactory instance = new ApplicationDelegateFactory();

    private ApplicationDelegateFactory() {
    }

    @NonNull
    public ApplicationDelegate createDelegate(
            @NonNull Application app,
            @NonNull ZalveroConfig config
    ) {
        // Each call builds a fresh delegate; nothing is cached or shared between calls.
        return new ZalveroCoreApplication(app, config);
    }
}
