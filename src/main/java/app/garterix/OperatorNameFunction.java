/*
 * Stateless one-argument function that returns an Operator's machine name; its shared INSTANCE is
 * the transform pick uses when it joins operators into the colon-separated parameter.
 */
package app.garterix;

import biz.i20.data.ng.engine.manager.functions.Operator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OperatorNameFunction extends Lambda<String> implements Function1<Operator, String> {
    public static final OperatorNameFunction INSTANCE = new OperatorNameFunction();

    @Override
    public final String invoke(Operator it) {
        return it.getMachineName();
    }

    OperatorNameFunction() {
        super(1);
    }
}
