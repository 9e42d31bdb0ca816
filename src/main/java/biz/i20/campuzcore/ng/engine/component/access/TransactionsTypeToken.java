/*
 * Keeps the generic type List<AccessTransaction> so Gson can restore the stored transaction log.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import java.util.List;

public final class TransactionsTypeToken extends com.google.gson.reflect.TypeToken<List<AccessTransaction>> {
}
