/*
 * Logs each throwable it receives as an error through Timber, using one shared stateless INSTANCE.
 */
package feature.broadcast.provider;

import io.reactivex.functions.Consumer;

final class ErrorLogger<T> implements Consumer<Throwable>
{
	public static final ErrorLogger INSTANCE;

	@Override
	public final void accept(Throwable throwable)
	{
		timber.log.Timber.e(throwable);
	}

	static {
		ErrorLogger instance = new ErrorLogger();
		INSTANCE = instance;
	}
}
