package app.event.workshop.button;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx consumer
final class PublishSaveConsumer implements Consumer {
    /**
     * Called once per emitted value; here a reference to onSaved.
     */
    private final Function1 callback;

    PublishSaveConsumer(Function1 callback) {
        this.callback = callback;
    }

    /**
     * The value is passed on unchecked; the callback casts it to Event2.
     */
    @Override
    public final void accept(Object obj) {
        callback.invoke(obj);
    }
}
