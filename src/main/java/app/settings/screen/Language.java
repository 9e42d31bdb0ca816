/*
 * An immutable value that pairs a code with a readable name; getName and toString both return that
 * name.
 */
package app.settings.screen;

import java.util.Objects;

/** A language the app can be shown in: its code ("ru") and the name users pick it by. */
public final class Language {
    private final String code;
    private final String readableName;

    public Language(String code, String readableName) {
        this.code = code;
        this.readableName = readableName;
    }

    public String getCode() {
        return code;
    }

    public String getReadableName() {
        return readableName;
    }

    /** The name shown for the language (the readable name). */
    public String getName() {
        return readableName;
    }

    @Override
    public boolean equals(Object other) {
        // Equality looks at the code alone, so Language("en", "English") equals Language("en",
        // "Anglais"), and two null codes are equal.
        return other instanceof Language && Objects.equals(code, ((Language) other).code);
    }

    @Override
    public int hashCode() {
        // Hashes the code only, which matches equals; a null code hashes to 0.
        return Objects.hashCode(code);
    }

    @Override
    public String toString() {
        return readableName;
    }
}
