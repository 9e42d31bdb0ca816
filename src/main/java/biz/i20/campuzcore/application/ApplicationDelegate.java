/*
 * Contract for an object that takes over an Android application's lifecycle calls: base-context
 * attachment, creation, configuration changes and a context-ready notice.
 */
package biz.i20.campuzcore.application;

import android.content.Context;
import android.content.res.Configuration;

public interface ApplicationDelegate {

    Context attachBaseContext(Context context);

    void onCreate();

    void onConfigurationChanged(Configuration newConfig);

    void onContextReady(Context context);
}
