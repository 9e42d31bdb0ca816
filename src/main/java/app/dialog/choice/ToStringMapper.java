/*
 * Default label mapper that turns any item into its String.valueOf text, so a null item shows as
 * the word null.
 */
package app.dialog.choice;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ToStringMapper extends Lambda<String> implements Function1<Object, String> {
        public static final ToStringMapper INSTANCE = new ToStringMapper();

        @Override
        public final String invoke(Object it) {
           return String.valueOf(it);
        }

      ToStringMapper() {
            super(1);
        }
    }
