/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, forwarding each value and
 * discarding the function's result.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

final class Function1Consumer implements io.reactivex.functions.Consumer {
	@java.lang.Override()
	public final void accept(java.lang.Object it) {
		callback.invoke(it);
	}

	private final kotlin.jvm.functions.Function1 callback;

	Function1Consumer(kotlin.jvm.functions.Function1 callback) {
		super();
		this.callback = callback;
	}
}
