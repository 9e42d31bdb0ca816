/*
 * Holds the top-level content payload that Gson reads from JSON, filling each field from the key
 * named in its SerializedName annotation. The no-arg constructor goes through the mask
 * constructor, so every field starts as an empty list or a fresh default object. Gson keeps those
 * defaults for keys the JSON lacks. Only the theme can be replaced after construction. The getters
 * return the stored objects themselves.
 */
package event.settings.model;

import app.theme.ThemeColorMap;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContentBundle {

    @SerializedName("menu")
    private final List<JsonObject> menu;

    @SerializedName("vocabulary")
    private final List<JsonObject> vocabulary;

    @SerializedName("term")
    private final List<JsonObject> term;

    @SerializedName("image")
    private final List<JsonObject> image;

    /**
     * Unlike the other list fields, content holds TypedDataGroup objects, each pairing a type
     * string with its own list of JSON objects.
     */
    @SerializedName("content")
    private final List<TypedDataGroup> content;

    @SerializedName("component")
    private final List<JsonObject> components;

    @SerializedName("template")
    private final List<JsonObject> templates;

    @SerializedName("theme")
    private ThemeColorMap theme;

    @SerializedName("settings")
    private final BundleSettings settings;

    public ContentBundle() {
        // Mask 511 is 1+2+4+...+256, which sets all nine bits, so the mask constructor swaps every
        // null here for a default before the null checks run.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Each argument goes through Intrinsics.checkParameterIsNotNull, which throws on null, so
     * construction fails if any argument is null.
     */
    public ContentBundle(List<JsonObject> menu, List<JsonObject> vocabulary, List<JsonObject> term, List<JsonObject> image, List<TypedDataGroup> content, List<JsonObject> components,
                         List<JsonObject> templates, ThemeColorMap theme, BundleSettings bundleSettings) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        Intrinsics.checkParameterIsNotNull(vocabulary, "vocabulary");
        Intrinsics.checkParameterIsNotNull(term, "term");
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(components, "components");
        Intrinsics.checkParameterIsNotNull(templates, "templates");
        Intrinsics.checkParameterIsNotNull(theme, "theme");
        Intrinsics.checkParameterIsNotNull(bundleSettings, "settings");
        this.menu = menu;
        this.vocabulary = vocabulary;
        this.term = term;
        this.image = image;
        this.content = content;
        this.components = components;
        this.templates = templates;
        this.theme = theme;
        this.settings = bundleSettings;
    }

    /**
     * Each bit of mask, from 1 for menu up to 256 for settings, picks the default for the matching
     * argument and ignores the value passed in. For example, mask 5 (1+4) defaults menu and term
     * and keeps the other seven arguments. The marker is never read.
     */
    public ContentBundle(List menu, List vocabulary, List term, List image, List content,
                         List components, List templates, ThemeColorMap theme, BundleSettings bundleSettings, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? new ArrayList() : menu,
                (mask & 2) != 0 ? new ArrayList() : vocabulary,
                (mask & 4) != 0 ? new ArrayList() : term,
                (mask & 8) != 0 ? new ArrayList() : image,
                (mask & 16) != 0 ? new ArrayList() : content,
                (mask & 32) != 0 ? new ArrayList() : components,
                (mask & 64) != 0 ? new ArrayList() : templates,
                (mask & 128) != 0 ? new ThemeColorMap() : theme,
                (mask & 256) != 0 ? new BundleSettings(0, null, null, null, null, null, false, false, null, false, null, false, false, false, false,
                false, false, false, false, false, false, null, null, null, null, null, null, null, null, null, null,
                null, false, false, null, null, null, null, null, null, false, 0, false, null, false, false, false,
                false, false, false, false, false, null, null, false, false, false, null, null, false, 0, 0, 0, false,
                false, false, null, false, null, false, false, null, false, false, false, false, false, null, false,
                null, null, null, null, false, null, false, false, false, false, false, false, false, false, false,
                false, false, false, null, null, null, null, -1, -1, -1, 31, null) : bundleSettings);
    }

    /**
     * Getters hand out the stored lists themselves, so changes a caller makes to them show up in
     * this bundle.
     */
    public List<JsonObject> getComponents() {
        return this.components;
    }

    public void setTheme(ThemeColorMap theme) {
        // The setter rejects null the same way the constructor does, so the theme never becomes
        // null through this path.
        Intrinsics.checkParameterIsNotNull(theme, "<set-?>");
        this.theme = theme;
    }

    public List<TypedDataGroup> getContent() {
        return this.content;
    }

    public List<JsonObject> getImage() {
        return this.image;
    }

    public List<JsonObject> getMenu() {
        return this.menu;
    }

    public BundleSettings getSettings() {
        return this.settings;
    }

    public List<JsonObject> getTemplates() {
        return this.templates;
    }

    public List<JsonObject> getTerm() {
        return this.term;
    }

    public ThemeColorMap getTheme() {
        return this.theme;
    }

    public List<JsonObject> getVocabulary() {
        return this.vocabulary;
    }
}
