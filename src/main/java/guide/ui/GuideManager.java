/*
 * Decides whether the guide of one type should be shown and lists its slides. Slides are probed by
 * index from 0, and each index counts when there is either a drawable resource or an existing
 * image file named after the slide key. The first index with neither ends the list. A shown-once
 * flag in the preferences is combined with the slide check and the app configuration in
 * needToShowGuide, and markShown sets that flag.
 */
package guide.ui;

import android.content.Context;

import app.prefs.CrudPref;
import app.prefs.PreferencesWrapper;
import app.event.util.DateParser;
import app.kit.core.next.engine.component.guide.model.GuidePage;
import app.engine.manager.ImageProcessor;
import app.settings.AppConfig;
import app.paging.ViewUtilsKt;

import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.ZalveroUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Preferences are kept per zalvero instance and per guide type, so the shown-once flag of one guide
 * never affects another.
 */
public final class GuideManager extends PreferencesWrapper {

    private final GuideType type;



    public GuideManager(ZalveroInstance zalveroInstance, GuideType type) {
        // The preference store name joins a fixed label with the type's prefix, for example
        // GuideManager_fireguide for the FIRE guide.
        super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("GuideManager_"+type.getSlidePrefix(),zalveroInstance));
        Intrinsics.checkParameterIsNotNull(zalveroInstance, "zalveroInstance");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
    }

    /**
     * @return key of a slide: the type's prefix followed by the slide index, e.g. guide0
     */
    private String slideKey(int i){
        return type.getSlidePrefix()+i;
    }

    /**
     * Defaults to false, so a fresh preference store counts as never shown.
     */
    private boolean isShownOnce() {
        return getBool("PREFS_IS_SHOWN_ONCE", false);
    }

    /**
     * @param ctx context
     * @param slideNum slide position
     */
    public final int getSlideVersion(Context ctx, int slideNum) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        // findGuideSlides treats any result above zero as a bundled slide for this index.
        return DateParser.INSTANCE.findDrawableResource(ctx, slideKey(slideNum));
    }


    /**
     * Default-argument bridge: when bit 0 of mask is set, the passed context is replaced by the
     * app context. The last parameter is ignored.
     */
    public static  int getSlideVersion$default(GuideManager guideManager, Context context, int slideNum, int mask, Object unused) {
        if ((mask & 1) != 0) {
            context = ViewUtilsKt.getAppContext();
        }
        return guideManager.getSlideVersion(context, slideNum);
    }

    public final File getSlideFile(int slideNum) {
        // A null or missing file means no downloaded image exists for this slide key.
        return ImageProcessor.Companion.getInstance().getImageFile(slideKey(slideNum));
    }

    public final boolean canShowGuide() {
        // Builds the whole slide list just to test whether it is empty, so every call probes
        // resources and files again.
        return !findGuideSlides().isEmpty();
    }

    /**
     * Stops at the first gap. For example, with slides 0, 1 and 3 present, it returns two pages (0
     * and 1) and never reaches 3.
     */
    public final List<GuidePage> findGuideSlides() {
        List<GuidePage> arrayList = new ArrayList<>();
        int slideNum = 0;
        while (true) {
            int slideVersion = getSlideVersion(ViewUtilsKt.getAppContext(), slideNum);
            File slideFile = getSlideFile(slideNum);
            boolean found = false;
            // A bundled resource is checked first, and the file on disk is the fallback.
            if (slideVersion > 0) {
                found = true;
            } else if (slideFile != null && slideFile.exists()) {
                found = true;
            }
            if (!found) {
                return arrayList;
            }
            arrayList.add(new GuidePage(this.type, slideNum));
            slideNum++;
        }
    }

    /** The underlined link text of the guide button (settings screen). */
    public final String getHtml() {
        return "<u>" + ViewUtilsKt.getAppContext().getString(app.R.string.component_settings_guide) + "</u>";
    }

    public final void markShown() {
        // Persisted, so needToShowGuide returns false from then on for this instance and type.
        save("PREFS_IS_SHOWN_ONCE", Boolean.valueOf(true));
    }

    public final boolean needToShowGuide() {
        boolean hasSlides = this.canShowGuide();
        boolean guideEnabled = AppConfig.Companion.getInstance().isGuideEnabled();
        // canShowGuide has already run above, so slides are probed even when the guide was already
        // shown.
        boolean z = !isShownOnce();
        return z && hasSlides && guideEnabled;
    }

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
