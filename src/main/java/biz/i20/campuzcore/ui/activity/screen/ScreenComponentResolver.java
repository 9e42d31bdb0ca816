/*
 * Resolves which component object a screen shows and tints its status bar. Fragments read
 * component ids from their arguments, while activities read them from saved state or the launch
 * intent and fall back to the settings' default screen component, then to an empty one.
 */
package biz.i20.campuzcore.ui.activity.screen;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.core.view.ViewCompat;

import app.access.filter.ContentManager;
import app.entity.cache.EntityCache;
import app.settings.AppConfig;
import app.settings.ScreenSettings;
import app.theme.ThemeManager;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCScreenComponentObject;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenComponentResolver {
    public static final ScreenComponentResolver INSTANCE = new ScreenComponentResolver();

    private ScreenComponentResolver() {
    }

    public final ComponentObject<?, ?> resolveComponent(ScreenFragment screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Bundle arguments = screen.getArguments();
        int screenComponentId = 0;
        if (arguments != null) {
            screenComponentId = arguments.getInt("EXTRA_SCREEN_COMPONENT_OBJECT_GENERATED_ID", 0);
        }
        int viewComponentId = 0;
        if (arguments != null) {
            viewComponentId = arguments.getInt("EXTRA_VIEW_COMPONENT_OBJECT_GENERATED_ID", 0);
        }
        // The screen component id wins over the view component id, and 0 means absent, so with
        // neither set, or no arguments at all, the result is null. Example: screen 0 and view 42
        // looks up 42.
        return screenComponentId != 0 ? EntityCache.instance.getEntity(screenComponentId) : viewComponentId != 0 ? EntityCache.instance.getEntity(viewComponentId) : null;
    }

    // Falls back to the default screen component from the settings, then to an empty one.
    public final DCScreenComponentObject resolveStateComponent(Bundle bundle, ScreenActivity screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        // A saved bundle takes priority over the intent; a bundle without the key yields -1 while
        // a missing intent extra yields 0, and either value is still looked up in the cache.
        int screenComponentId = bundle != null ? bundle.getInt("STATE_COMPONENT_GENERATED_ID", -1) : screen.getIntent().getIntExtra("EXTRA_SCREEN_COMPONENT_OBJECT_GENERATED_ID", 0);
        ComponentObject<?, ?> stateComponent = EntityCache.instance.getEntity(screenComponentId);
        // A cached entity of another type is discarded so the default path below applies.
        if (!(stateComponent instanceof DCScreenComponentObject)) {
            stateComponent = null;
        }
        DCScreenComponentObject screenComponent = (DCScreenComponentObject) stateComponent;
        if (screenComponent == null) {
            ScreenSettings screenSettings = AppConfig.Companion.getInstance().getScreenSettings();
            long defaultScreenComponentId = screenSettings.getDefaultScreenComponentId();
            screenComponent = ContentManager.Companion.getEntityById(defaultScreenComponentId);
        }
        // Never returns null, because an empty DCScreenComponentObject is returned when the
        // default id is not found either.
        return screenComponent == null ? new DCScreenComponentObject() : screenComponent;
    }

    public final void applyStatusBarColor(ScreenActivity screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        // setStatusBarColor exists only from API 21, so older devices keep their status bar
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = screen.getWindow();
            // Draw the system bar backgrounds and drop the translucent status bar.
            w.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ThemeManager themeManager = ThemeManager.Companion.getInstance();
            Intrinsics.checkNotNullExpressionValue(w, "w");
            // Uses the theme's status bar color when one is defined, else MEASURED_STATE_MASK,
            // which is opaque black.
            w.setStatusBarColor(themeManager.hasColor(ThemeManager.ColorKey.STATUS_BAR_COLOR) ? themeManager.getColor(ThemeManager.ColorKey.STATUS_BAR_COLOR) : ViewCompat.MEASURED_STATE_MASK);
        }
    }
}
