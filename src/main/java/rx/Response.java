/*
 * Holds a request outcome as a success flag with either data or an error. The Companion factories
 * are the usual way to build one. success and ofState set the flag and carry data with no error,
 * while error and ofError clear it and leave data null. getSuccess and isSuccess read the same
 * flag, and only data can be replaced afterwards, through setData.
 */
package rx;

/**
 * The outcome of a request as the screens keep it: either data, or the error that stopped it.
 */
public final class Response<T> {
    public static final Companion Companion = new Companion();

    private final boolean success;
    private T data;
    private final Throwable error;

    public Response(boolean success, T data, Throwable error) {
        this.success = success;
        this.data = data;
        this.error = error;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final T getData() {
        return this.data;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final Throwable getError() {
        return this.error;
    }

    public static final class Companion {
        private Companion() {
        }

        public final <T> Response<T> success(T data) {
            return new Response<>(true, data, null);
        }

        public final <T> Response<T> error(Throwable error) {
            return new Response<>(false, null, error);
        }

        /**
         * A loading state (LOADING, READY, ...) reported as data.
         */
        public final <T> Response<T> ofState(T state) {
            return success(state);
        }

        public final <T> Response<T> ofError(Throwable error) {
            return error(error);
        }
    }
}
