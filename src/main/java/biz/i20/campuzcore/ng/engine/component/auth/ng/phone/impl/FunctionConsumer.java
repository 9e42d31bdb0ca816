/*
 * Adapts a Function1 to an RxJava Consumer and discards its result; PhoneAuthImpl uses it for
 * error callbacks.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
	private final Function1 function;

	FunctionConsumer(Function1 function) {
		this.function = function;
	}

	@Override
	public final void accept(Object value) {
		this.function.invoke(value);
	}
}
