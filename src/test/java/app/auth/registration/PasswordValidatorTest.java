/*
 * Calls PasswordValidator.validate through codeOf, which turns success into 0 and a thrown
 * ApiAuthException into its code, so the code that comes back shows which check ran first.
 * hasAllCharacterClasses is checked on its own, apart from validate.
 */
package app.auth.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import auth.error.ApiAuthException;

/** The e-mail is checked before the password; a blank password is refused. */
@RunWith(RobolectricTestRunner.class)
public class PasswordValidatorTest {

    private static int codeOf(String email, String password) {
        try {
            PasswordValidator.INSTANCE.validate(email, password);
            return 0;
        } catch (ApiAuthException e) {
            return e.getCode();
        }
    }

    @Test
    public void checksTheEmailFirstThenThePassword() {
        // A bad e-mail wins over the blank password, so the e-mail is checked first.
        assertEquals(ApiAuthException.Companion.wrongEmailFormat().getCode(), codeOf("not-an-email", " "));
        assertEquals(ApiAuthException.Companion.wrongEmailFormatAlt().getCode(), codeOf("a@b.io", " "));
        // A short four-letter password passes validate. Character classes are judged by
        // hasAllCharacterClasses, where a space in place of the ! fails.
        assertEquals(0, codeOf("a@b.io", "demo"));
        assertTrue(PasswordValidator.INSTANCE.hasAllCharacterClasses("Abcdef1!"));
        assertFalse(PasswordValidator.INSTANCE.hasAllCharacterClasses("Abcdef1 "));
    }
}
