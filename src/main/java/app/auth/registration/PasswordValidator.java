/*
 * Checks registration credentials by throwing ApiAuthException from its companion factories rather
 * than returning a status. validate runs the email pattern check first and then the password
 * checks, so an invalid email is reported even when the password is also invalid. The password
 * strength rules apply only while the app-wide AppConfig flag is set.
 */
package app.auth.registration;

import androidx.core.util.PatternsCompat;

import auth.error.ApiAuthException;
import app.settings.AppConfig;

import kotlin.text.StringsKt;

public final class PasswordValidator {
    public static final app.auth.registration.PasswordValidator INSTANCE = new app.auth.registration.PasswordValidator();
    
    private final void checkPassword(java.lang.String password) {
        // Blank means empty or whitespace-only, and this check fails before the config flag is
        // read.
        if (StringsKt.isBlank(password)) {
            throw ApiAuthException.Companion.wrongEmailFormatAlt();
        }
        // Длина и состав пароля проверяются только при включённой настройке
        if (AppConfig.Companion.getInstance().isPasswordStrengthRequired()) {
            // Length counts UTF-16 chars, so "Abc1!xyz" (8) passes this step while "Abc1!xy" (7)
            // throws.
            if (password.length() < 8) {
                throw ApiAuthException.Companion.wrongEmailFormatLast();
            }
            if (!hasAllCharacterClasses(password)) {
                throw ApiAuthException.Companion.wrongEmailFormatLast();
            }
        }
    }
    
    public final void validateEmail(java.lang.String email) {
        if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            throw ApiAuthException.Companion.wrongEmailFormat();
        }
    }
    
    public final void validate(java.lang.String email, java.lang.String password) {
        validateEmail(email);
        checkPassword(password);
    }
    
    /**
     * Each of the four scans stops at its first match, and all four must succeed: "Abcdefg1"
     * returns false because it has no listed special character, while "Abcdefg1!" returns true.
     */
    public final boolean hasAllCharacterClasses(java.lang.String password) {
        boolean hasLower = false;
        for (int i = 0; i < password.length(); i++) {
            if (Character.isLowerCase(password.charAt(i))) {
                hasLower = true;
                break;
            }
        }
        boolean hasUpper = false;
        for (int i = 0; i < password.length(); i++) {
            if (Character.isUpperCase(password.charAt(i))) {
                hasUpper = true;
                break;
            }
        }
        boolean hasDigit = false;
        for (int i = 0; i < password.length(); i++) {
            if (Character.isDigit(password.charAt(i))) {
                hasDigit = true;
                break;
            }
        }
        boolean hasSpecial = false;
        for (int i = 0; i < password.length(); i++) {
            // The match is case-sensitive against a fixed punctuation set, so letters, digits and
            // spaces never count here.
            if (StringsKt.contains("~!@#$%^&*_-+=`|\\(){}[]:;\"\\'<>,.?/", password.charAt(i), false)) {
                hasSpecial = true;
                break;
            }
        }
        return hasLower && hasUpper && hasDigit && hasSpecial;
    }
    
    private PasswordValidator() {
        super();
    }
}
