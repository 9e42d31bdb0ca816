/*
 * Forwards the Application's lifecycle to a delegate made by the factory. The delegate is created
 * in attachBaseContext, may replace the base context that gets attached, and then receives
 * onCreate and configuration changes after the platform's own handling has run.
 */
package biz.i20.campuzcore.application;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The Application the manifest names: it hands the process to the app's core.
 */
public final class MainApplication extends Application {

    private static final int VERSION_CODE = 1;

    private ApplicationDelegate delegate;

    @Override
    protected void attachBaseContext(Context base) {
        // Created in the earliest hook, so delegate is set before onCreate or
        // onConfigurationChanged use it.
        delegate = ApplicationDelegateFactory.instance.createDelegate(this,
                new ZalveroConfig(VERSION_CODE, base.getPackageName(), null));
        super.attachBaseContext(delegate.attachBaseContext(base));
        delegate.onContextReady(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        delegate.onCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate.onConfigurationChanged(newConfig);
    }
}
