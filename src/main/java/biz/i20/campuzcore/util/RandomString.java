/*
 * Generates random strings of a fixed length by drawing each character independently from a symbol
 * set, using a caller-supplied Random or, through the default-argument constructor, a
 * SecureRandom. One char buffer per instance is refilled on every nextString call and then copied
 * into the returned String.
 */
package biz.i20.campuzcore.util;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RandomString {

    private static final String ALPHABET_LOWER;
    private static final String SYMBOLS_DEFAULT;

    static {
        new Companion(null);
        // Locale.ROOT keeps the lowercase form independent of the device locale; the default set
        // is 26 uppercase letters, 26 lowercase letters and 10 digits, 62 symbols.
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        ALPHABET_LOWER = lowerCase;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(lowerCase);
        sb.append("0123456789");
        SYMBOLS_DEFAULT = sb.toString();
    }

    private final char[] buf;
    private final Random random;
    private final char[] symbols;

    public RandomString(int length, Random random, String symbols) {
        this.random = random;
        // Length must be at least 1 and the symbol set must hold at least two characters, else
        // IllegalArgumentException.
        if (length < 1) {
            throw new IllegalArgumentException();
        } else if (symbols.length() < 2) {
            throw new IllegalArgumentException();
        } else {
            char[] charArray = symbols.toCharArray();
            this.symbols = charArray;
            this.buf = new char[length];
        }
    }

	/* Default arguments: 16 characters, SecureRandom, letters and digits */
    public RandomString(int length, Random random, String symbols, int mask, DefaultConstructorMarker marker) {
		// Bit 1 replaces the length, bit 2 the Random and bit 4 the symbols; mask 5 gives 16
		// characters from the default symbols with the passed Random.
		this(
				(mask & 1) != 0 ? 16 : length,
				(mask & 2) != 0 ? new SecureRandom() : random,
				(mask & 4) != 0 ? SYMBOLS_DEFAULT : symbols
		);
	}

    public final String nextString() {
        char[] buffer = this.buf;
        int length = buffer.length;
        for (int i = 0; i < length; i++) {
            char[] target = this.buf;
            char[] source = this.symbols;
            target[i] = source[this.random.nextInt(source.length)];
        }
        // new String copies the buffer, so later calls do not change strings already returned.
        return new String(this.buf);
    }
	
	public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
			this();
		}
		
	}
}
