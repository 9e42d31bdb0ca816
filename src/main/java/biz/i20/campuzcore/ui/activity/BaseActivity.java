/*
 * Base for activities that swaps in the application delegate's context at attach time, shows short
 * toasts from a string or a resource id, and flags when onDestroy has run.
 */
package biz.i20.campuzcore.ui.activity;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import biz.i20.campuzcore.application.ZalveroCoreApplication;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Every subclass gets the context the delegate returns, not newBase itself, as its base
        // context.
        super.attachBaseContext(ZalveroCoreApplication.Companion.getDelegate().attachBaseContext(newBase));
    }

    public final void showToast(int resourceId) {
        String string = getString(resourceId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(resourceId)");
        showToast(string);
    }

    public final void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private boolean destroyed;

    public final boolean hasBeenDestroyed() {
        return destroyed;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy(), so hasBeenDestroyed() turns true only once the framework
        // teardown has returned.
        destroyed = true;
    }
}
