/*
 * Lets a Kotlin Function1 act as an RxJava Predicate: each tested value is passed to the function
 * and its result decides the test.
 */
package app.firebutton.model;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function returning Boolean to an Rx predicate.
final class FunctionPredicate implements Predicate {
	private final Function1 function;

	FunctionPredicate(Function1 function) {
		this.function = function;
	}

	@Override
	public final boolean test(Object value) {
		Object result = function.invoke(value);
		Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
		// A null result has already thrown above; a non-Boolean result fails this cast with
		// ClassCastException.
		return (Boolean) result;
	}

}
