/*
 * Gson target for the instance data answer, with each field taken from the JSON key named in its
 * annotation. The list getters return a new empty list when the key was missing or null, so
 * callers can iterate without checks. Theme and settings have no such fallback and come back null
 * when absent.
 */
package biz.i20.campuzcore.ng.model.server.response.instance;

import app.theme.ThemeColorMap;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import event.settings.model.TypedDataGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The "data" of a project info answer (DCInstance): the raw menus, vocabularies, terms,
 * components and templates, the typed content groups, the theme and the instance settings.
 */
public final class InstanceData {

    @SerializedName("menu")
    private List<JsonObject> menus;

    @SerializedName("vocabulary")
    private List<JsonObject> vocabularies;

    @SerializedName("term")
    private List<JsonObject> terms;

    @SerializedName("content")
    private List<TypedDataGroup> content;

    @SerializedName("component")
    private List<JsonObject> components;

    @SerializedName("template")
    private List<JsonObject> templates;

    @SerializedName("theme")
    private ThemeColorMap theme;

    @SerializedName("settings")
    private JsonObject settings;

    /**
     * The fallback list is created on each call and not kept, so adding to it changes nothing
     * stored here.
     */
    public List<JsonObject> getMenus() {
        return this.menus != null ? this.menus : new ArrayList<>();
    }

    public List<JsonObject> getVocabularies() {
        return this.vocabularies != null ? this.vocabularies : new ArrayList<>();
    }

    public List<JsonObject> getTerms() {
        return this.terms != null ? this.terms : new ArrayList<>();
    }

    public List<TypedDataGroup> getContent() {
        return this.content != null ? this.content : new ArrayList<>();
    }

    public List<JsonObject> getComponents() {
        return this.components != null ? this.components : new ArrayList<>();
    }

    public List<JsonObject> getTemplates() {
        return this.templates != null ? this.templates : new ArrayList<>();
    }

    public ThemeColorMap getTheme() {
        return this.theme;
    }

    /** The instance settings object, as the server sent it (the keys AppConfig reads). */
    public JsonObject getSettings() {
        // Null when the answer has no settings key, unlike the list getters.
        return this.settings;
    }
}
