/*
 * Builds, once and in the shared INSTANCE, a read-only map from language code to Language, and
 * names its Russian entry as the default.
 */
package app.settings;

import app.settings.screen.Language;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The languages the app offers, by code, and the one shown before the user picks one. */
public final class LanguageDefaults {
    public static final LanguageDefaults INSTANCE = new LanguageDefaults();

    private final Language russian = new Language("ru", "Русский");
    private final Map<String, Language> supportedLanguages;

    private LanguageDefaults() {
        // LinkedHashMap keeps insertion order, so iterating gives "ru" and then "en". The
        // unmodifiable wrapper makes put throw UnsupportedOperationException.
        Map<String, Language> languages = new LinkedHashMap<>();
        languages.put(russian.getCode(), russian);
        languages.put("en", new Language("en", "English"));
        supportedLanguages = Collections.unmodifiableMap(languages);
    }

    public Map<String, Language> getSupportedLanguages() {
        return supportedLanguages;
    }

    public Language getDefaultLanguage() {
        return russian;
    }
}
