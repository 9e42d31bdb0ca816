package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import java.util.concurrent.Executor;

// Runs each task on the calling thread.
final class DirectExecutor implements Executor {
    /**
     * Used so Firebase verification callbacks run on whatever thread delivers them.
     */
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    DirectExecutor() {
    }

    @Override
    public final void execute(Runnable r) {
        r.run();
    }
}
