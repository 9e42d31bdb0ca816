package app.ui.util2;

import androidx.annotation.NonNull;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;

@kotlin.Metadata(
   d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0019\n\u0002\b\u0003\u0018\0 \f2\u00020\u0001:\u0001\fB%\b\u0007\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0006\u0010\u000b\u001a\u00020\u0007R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r",
   d2 = {"Lbiz/i20/ellero/base/util/RandomString;", "", "length", "", "random",
      "Ljava/util/Random;", "symbols", "", "(ILjava/util/Random;Ljava/lang/String;)V", "buf",
      "", "nextString", "Companion", "fireto_release"},
   mv = {1, 1, 16}
)
public final class RandomString {
   private final char[] buf;
   private final Random random;
   private final char[] symbols;
   private static final String DEFAULT_SYMBOLS;
   private static final String LOWER_CASE;

   static {
      new Companion(null);
      LOWER_CASE = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase(Locale.ROOT);
      DEFAULT_SYMBOLS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + LOWER_CASE + "0123456789";
   }

   public final String nextString() {
      int length = this.buf.length;

      for (int i = 0; i < length; ++i) {
         this.buf[i] = this.symbols[this.random.nextInt(this.symbols.length)];
      }

      return new String(this.buf);
   }

   public RandomString(int length, @NonNull Random random, @NonNull String symbols) {
      if (!(length >= 1)) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      if (!(symbols.length() >= 2)) {
         throw new IllegalArgumentException("Failed requirement.");
      }
      this.random = random;
      this.symbols = symbols.toCharArray();
      this.buf = new char[length];
   }

   // Defaults constructor: mask bit 1 - length 16, bit 2 - SecureRandom, bit 4 - DEFAULT_SYMBOLS
   public RandomString(int length, Random random, String symbols, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? 16 : length,
            (defaultsMask & 2) != 0 ? new SecureRandom() : random,
            (defaultsMask & 4) != 0 ? DEFAULT_SYMBOLS : symbols);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
