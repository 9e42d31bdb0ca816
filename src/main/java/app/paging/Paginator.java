/*
 * Drives paged loading of a list through a set of state objects. Callers call refresh and release,
 * and the current state decides which view calls to make and which page to request. The adapter
 * feeds request results back into whichever state is current when they arrive. Requests come from
 * a caller-supplied function that maps a page number to an RxJava Single, and RxJava2Adapter
 * subscribes to it. All states share currentState, currentData and the paginator's disposable.
 * Nothing loads until refresh is first called, and once release has run every later call is
 * ignored.
 */
package app.paging;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * A Paginator that manages the loading of data and presenting them on a view.
 */
public class Paginator<T> {

    /**
     * Singleton holder of the create factory; instance and Kotlin callers both go through it.
     */
    public static final Companion Companion = new Companion();

    /** Kotlin callers' static entry point: same as Companion.create. */
    public static <T> Paginator<T> instance(Function1<? super Integer, ? extends Single<List<T>>> requestFactory, Paginator.ViewController<T> viewController) {
        return Companion.create(requestFactory, viewController);
    }

    /**
     * Owns the live request subscription and holds a back-reference to this paginator, which the
     * constructor sets.
     */
    private final Paginator.RequestFactoryAdapter<T> requestFactoryAdapter;
    private final Paginator.ViewController<T> viewController;
    /**
     * Every load started in this class requests this page, so the request factory receives 1 for
     * both first loads and reloads.
     */
    private final int firstPage = 1;

    /**
     * Starts as InitialState and is replaced with a new state object on each transition. Refresh,
     * release and the adapter's callbacks all dispatch through whatever object is stored here at
     * that moment.
     */
    private Paginator.State<T> currentState;
    private int currentPage;

    /**
     * Written by the adapter after each subscribe and null until the first load, which is why
     * every release checks it for null before disposing.
     */
    private Disposable disposable;

    /**
     * One list instance kept for the paginator's lifetime: successful loads clear and refill it,
     * and the same instance, not a copy, is handed to showData.
     */
    private final List<T> currentData;

    /**
     * Private; instances come from Companion.create, which wraps the request function in
     * RxJava2Adapter.
     */
    private Paginator(Paginator.RequestFactoryAdapter<T> requestFactoryAdapter, Paginator.ViewController<T> viewController) {
        this.requestFactoryAdapter = requestFactoryAdapter;
        this.viewController = viewController;
        // This must happen before any load, because onSuccess and onError read the adapter's
        // paginator field to find the current state.
        this.requestFactoryAdapter.setPaginator(this);

        this.currentState = new Paginator.InitialState();


        this.currentData = new ArrayList();
    }

    private final void loadPage(int page) {
        this.requestFactoryAdapter.loadPage(page);
    }

    /**
     * The result depends on the state. From the initial, empty or error state it starts a
     * first-page load, over shown data it reloads page one, and while loading or after release it
     * does nothing.
     */
    public final void refresh() {
        this.currentState.refresh();
    }

    /**
     * Moves to the released state and disposes any pending request, except in the released state
     * itself, where the call is ignored.
     */
    public final void release() {
        this.currentState.release();
    }

    /**
     * These static accessors let the state classes read and write the paginator's private fields
     * through an explicit paginator argument.
     */
    public static final List getCurrentData(Paginator paginator) {
        return paginator.currentData;
    }

    public static final void loadPageOf(Paginator paginator, int page) {
        paginator.loadPage(page);
    }

    public static final void setCurrentState(Paginator paginator, Paginator.State state) {
        paginator.currentState = state;
    }

    public static final Paginator.State getCurrentState(Paginator paginator) {
        return paginator.currentState;
    }

    public static final void setCurrentPage(Paginator paginator, int page) {
        paginator.currentPage = page;
    }

    public static final Disposable getDisposable(Paginator paginator) {
        return paginator.disposable;
    }

    public static final int getFirstPage(Paginator paginator) {
        return paginator.firstPage;
    }

    public static final Paginator.ViewController getViewController(Paginator paginator) {
        return paginator.viewController;
    }


    /**
     * Terminal state: every method falls through to the no-op defaults and none assigns a new
     * state, so once released the paginator never leaves this state.
     */
    private final class ReleasedState implements Paginator.State<T> {
        @Override
        public void newData(List<? extends T> data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            State.StateDefaults.newData(this, data);
        }

        @Override
        public void fail(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            State.StateDefaults.fail(this, error);
        }

        @Override
        public void release() {
            State.StateDefaults.release(this);
        }

        @Override
        public void refresh() {
            State.StateDefaults.refresh(this);
        }
    }

    /**
     * Reached when a load returned a non-empty list; no request is expected here, so late results
     * and errors are dropped by the defaults.
     */
    private final class DataState implements Paginator.State<T> {
        @Override
        public void newData(List<? extends T> data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            State.StateDefaults.newData(this, data);
        }

        @Override
        public void refresh() {
            // The state is switched before loadPageOf so a Single that emits synchronously during
            // subscribe is handled by the loading state; otherwise this state would silently drop
            // the result.
            Paginator.this.currentState = Paginator.this.new NextPageLoadingState();
            // Existing rows stay visible while page one is reloaded; only the page progress
            // indicator is shown.
            Paginator.getViewController(Paginator.this).showPageProgress(true);
            Paginator.loadPageOf(Paginator.this, Paginator.getFirstPage(Paginator.this));
        }

        @Override
        public void fail(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            State.StateDefaults.fail(this, error);
        }

        @Override
        public void release() {
            Paginator.this.currentState = Paginator.this.new ReleasedState();
            // Reads the paginator's own disposable field, which the adapter sets to the live
            // subscription on each load.
            Disposable disposable = Paginator.getDisposable(Paginator.this);
            if (disposable != null) {
                disposable.dispose();
            }

        }
    }

    /**
     * Reached when a load returned an empty list, with the empty view showing.
     */
    private final class EmptyDataState implements Paginator.State<T> {
        @Override
        public void refresh() {
            Paginator.this.currentState = Paginator.this.new FirstPageLoadingState();
            // The empty view is hidden before the progress indicator is shown so the two are not
            // displayed together during the reload.
            Paginator.getViewController(Paginator.this).showEmptyView(false);
            Paginator.getViewController(Paginator.this).showEmptyProgress(true);
            Paginator.loadPageOf(Paginator.this, Paginator.getFirstPage(Paginator.this));
        }

        @Override
        public void fail(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            State.StateDefaults.fail(this, error);
        }

        @Override
        public void newData(List<? extends T> data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            State.StateDefaults.newData(this, data);
        }

        @Override
        public void release() {
            Paginator.this.currentState = Paginator.this.new ReleasedState();
            Disposable disposable = Paginator.getDisposable(Paginator.this);
            if (disposable != null) {
                disposable.dispose();
            }

        }
    }

    /**
     * Reached after any failed load, from either loading state, with the empty-error view showing.
     */
    private final class FirstPageErrorState implements Paginator.State<T> {
        @Override
        public void newData(List<? extends T> data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            State.StateDefaults.newData(this, data);
        }

        @Override
        public void refresh() {
            Paginator.this.currentState = Paginator.this.new FirstPageLoadingState();
            // Hides the error view. Mask 2 with a null marker makes the helper substitute a null
            // error, so the view receives showEmptyError(false, null).
            Paginator.ViewController.ViewControllerDefaults.showEmptyErrorWithDefaults(Paginator.getViewController(Paginator.this), false, (Throwable)null, 2, (Object)null);
            Paginator.getViewController(Paginator.this).showEmptyProgress(true);
            Paginator.loadPageOf(Paginator.this, Paginator.getFirstPage(Paginator.this));
        }

        @Override
        public void fail(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            State.StateDefaults.fail(this, error);
        }

        @Override
        public void release() {
            Paginator.this.currentState = Paginator.this.new ReleasedState();
            Disposable disposable = Paginator.getDisposable(Paginator.this);
            if (disposable != null) {
                disposable.dispose();
            }

        }
    }

    /**
     * Active while a load started from the initial, empty or error state is in flight; the empty
     * progress indicator is showing.
     */
    private final class FirstPageLoadingState implements Paginator.State<T> {
        @Override
        public void newData(List<? extends T> data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            // isEmpty() ^ true equals !isEmpty(), so a list with at least one item takes this
            // branch.
            if (data.isEmpty() ^ true) {
                Paginator.this.currentState = Paginator.this.new DataState();
                // Clearing before addAll ensures no rows from an earlier load remain; for example,
                // a two-item list replaces any previous contents entirely.
                Paginator.getCurrentData(Paginator.this).clear();
                Paginator.getCurrentData(Paginator.this).addAll(data);
                Paginator.this.currentPage = Paginator.getFirstPage(Paginator.this);
                Paginator.getViewController(Paginator.this).showEmptyProgress(false);
                Paginator.getViewController(Paginator.this).showData(true, Paginator.getCurrentData(Paginator.this));
            } else {
                // An empty result leaves currentData as it was and shows the empty view instead of
                // calling showData.
                Paginator.this.currentState = Paginator.this.new EmptyDataState();
                Paginator.getViewController(Paginator.this).showEmptyProgress(false);
                Paginator.getViewController(Paginator.this).showEmptyView(true);
            }

        }

        @Override
        public void refresh() {
            // Refresh while this load is pending is a no-op, so repeated refresh calls cannot
            // start parallel requests.
            State.StateDefaults.refresh(this);
        }

        @Override
        public void fail(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            // The error is shown in the empty-error view; a later refresh from that state retries
            // page one.
            Paginator.this.currentState = Paginator.this.new FirstPageErrorState();
            Paginator.getViewController(Paginator.this).showEmptyProgress(false);
            Paginator.getViewController(Paginator.this).showEmptyError(true, error);
        }

        @Override
        public void release() {
            Paginator.this.currentState = Paginator.this.new ReleasedState();
            Disposable disposable = Paginator.getDisposable(Paginator.this);
            if (disposable != null) {
                disposable.dispose();
            }

        }
    }

    /**
     * Entered only from DataState.refresh, while rows are already shown. Unlike the first-page
     * loading state, it uses the page progress indicator and hides the existing data when the
     * reload comes back empty.
     */
    private final class NextPageLoadingState implements Paginator.State<T> {
        @Override
        public void newData(List<? extends T> data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            // A non-empty reload replaces the shown rows wholesale and resets currentPage to
            // firstPage.
            if (!data.isEmpty()) {
                Paginator.this.currentState = Paginator.this.new DataState();
                Paginator.getCurrentData(Paginator.this).clear();
                Paginator.getCurrentData(Paginator.this).addAll(data);
                Paginator.this.currentPage = Paginator.getFirstPage(Paginator.this);
                Paginator.getViewController(Paginator.this).showPageProgress(false);
                Paginator.getViewController(Paginator.this).showData(true, Paginator.getCurrentData(Paginator.this));
            } else {
                Paginator.this.currentState = Paginator.this.new EmptyDataState();
                Paginator.getCurrentData(Paginator.this).clear();
                // Mask 2 with a null marker makes the helper replace the null list with a new
                // empty ArrayList, so the view receives showData(false, []).
                Paginator.ViewController.ViewControllerDefaults.showDataWithDefaults(Paginator.getViewController(Paginator.this), false, (List)null, 2, (Object)null);
                Paginator.getViewController(Paginator.this).showPageProgress(false);
                Paginator.getViewController(Paginator.this).showEmptyView(true);
            }

        }

        @Override
        public void refresh() {
            State.StateDefaults.refresh(this);
        }

        @Override
        public void fail(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            // On failure the data already shown is kept, though the error goes to the empty-error
            // view; the error state's refresh hides that view again.
            Paginator.this.currentState = Paginator.this.new FirstPageErrorState();
            Paginator.getViewController(Paginator.this).showPageProgress(false);
            Paginator.getViewController(Paginator.this).showEmptyError(true, error);
        }

        @Override
        public void release() {
            Paginator.this.currentState = Paginator.this.new ReleasedState();
            Disposable disposable = Paginator.getDisposable(Paginator.this);
            if (disposable != null) {
                disposable.dispose();
            }

        }
    }

    /**
     * Only state before the first refresh; newData and fail are ignored because no request has
     * been made yet.
     */
    private final class InitialState implements Paginator.State<T> {
        @Override
        public void refresh() {
            // The state is set before the load for the same reason as in DataState.refresh, so a
            // synchronously emitting Single reaches FirstPageLoadingState.
            Paginator.this.currentState = Paginator.this.new FirstPageLoadingState();
            Paginator.getViewController(Paginator.this).showEmptyProgress(true);
            Paginator.loadPageOf(Paginator.this, Paginator.getFirstPage(Paginator.this));
        }

        @Override
        public void fail(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            State.StateDefaults.fail(this, error);
        }

        @Override
        public void newData(List<? extends T> data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            State.StateDefaults.newData(this, data);
        }

        @Override
        public void release() {
            Paginator.this.currentState = Paginator.this.new ReleasedState();
            Disposable disposable = Paginator.getDisposable(Paginator.this);
            if (disposable != null) {
                disposable.dispose();
            }

        }
    }

    /**
     * Base for turning page requests into callbacks: subclasses implement loadPage and report back
     * through onSuccess and onError. Both forward to whatever state is current at delivery time,
     * not the state that started the request.
     */
    private abstract static class RequestFactoryAdapter<T> {
        /**
         * Must be set through setPaginator before onSuccess or onError runs, because both
         * dereference it.
         */
        public Paginator<T> paginator;

        public final void setPaginator(Paginator<T> paginator) {
            Intrinsics.checkParameterIsNotNull(paginator, "<set-?>");
            this.paginator = paginator;
        }

        /**
         * The current state alone decides whether the list is used or ignored.
         */
        protected final void onSuccess(List<? extends T> data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            Paginator.getCurrentState(this.paginator).newData(data);
        }

        public abstract void loadPage(int page);

        protected final void onError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            // The error goes to Timber.e before the state sees it.
            timber.log.Timber.e(error);
            // States that are not loading ignore the failure, so only an in-flight load turns it
            // into an error view.
            Paginator.getCurrentState(this.paginator).fail(error);
        }
    }

    /**
     * Callback surface the states drive: each method takes a boolean to show or hide one part of
     * the screen.
     */
    public interface ViewController<T> {
        void showEmptyError(boolean show, Throwable error);


        void showData(boolean show, List<? extends T> data);


        void showPageProgress(boolean show);

        void showEmptyView(boolean show);


        void showEmptyProgress(boolean show);

        // Bit 2 of the mask means the second argument was omitted and its default is used.
        public final class ViewControllerDefaults {


            /**
             * A non-null marker always throws. With a null marker and bit 2 set, the error
             * argument is replaced by null before delegating to showEmptyError.
             */
            public static void showEmptyErrorWithDefaults(Paginator.ViewController viewController, boolean show, Throwable error, int mask, Object marker) {
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showEmptyError");
                } else {
                    if ((mask & 2) != 0) {
                        error = null;
                    }

                    viewController.showEmptyError(show, error);
                }
            }

            /**
             * Same mask scheme as above, except that an omitted list is replaced by a fresh empty
             * ArrayList instead of null.
             */
            public static void showDataWithDefaults(Paginator.ViewController viewController, boolean show, List data, int mask, Object marker) {
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showData");
                } else {
                    if ((mask & 2) != 0) {
                        data = new ArrayList();
                    }

                    viewController.showData(show, data);
                }
            }
        }
    }

    /**
     * Declares no members of its own, so concrete subclasses must supply all five ViewController
     * methods.
     */
    public abstract static class DelegatingViewController<T> implements Paginator.ViewController<T> {

    }


    /**
     * Concrete adapter: each loadPage builds a Single from the request function and subscribes
     * with consumers that call back into onSuccess and onError.
     */
    private static final class RxJava2Adapter<T> extends RequestFactoryAdapter<T> {
        private final Function1<Integer, Single<List<T>>> requestFactory;
        private Disposable disposable;

        @Override
        public void loadPage(int pageNumber) {
            // The previous subscription is disposed first, so only the latest request's callbacks
            // can reach the state machine.
            Disposable previous = this.disposable;
            if (previous != null) {
                previous.dispose();
            }

            Single<List<T>> request = this.requestFactory.invoke(pageNumber);
            Function1 onSuccess = new Paginator.RxJava2Adapter.OnSuccessFunction<T>(this);
            // Each callback is wrapped in FunctionConsumer. The function references return
            // Unit.INSTANCE, so its non-null check on the result passes.
            this.disposable = request.subscribe(new FunctionConsumer(onSuccess), new FunctionConsumer(
                    new Paginator.RxJava2Adapter.OnErrorFunction<T>(this)));
            // The subscription is copied into the paginator so the states' release methods can
            // dispose it.
            this.paginator.disposable = this.disposable;
        }

        public RxJava2Adapter(Function1<? super Integer, ? extends Single<List<T>>> requestFactory) {
            Intrinsics.checkParameterIsNotNull(requestFactory, "requestFactory");
            // The cast drops the variance bounds so invoke can take an Integer and yield a
            // Single<List<T>>.
            this.requestFactory = (Function1<Integer, Single<List<T>>>) (Function1) requestFactory;
        }

        // Bound reference to the adapter's onSuccess.
        private static final class OnSuccessFunction<T> extends FunctionReference implements Function1 {
            OnSuccessFunction(RxJava2Adapter<T> adapter) {
                // Arity 1 plus the bound receiver; invoke later casts the receiver back to the
                // adapter.
                super(1, adapter);
            }

            @Override
            public final String getName() {
                return "onSuccess";
            }

            public final void invoke(List<? extends T> p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((RxJava2Adapter<T>) this.receiver).onSuccess(p1);
            }

            @Override
            public Object invoke(Object o) {
                // This is the generic Function1 entry point used by FunctionConsumer: it casts the
                // emitted value, forwards it, and returns Unit.
                invoke((List<? extends T>) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                // getOwner, getName and getSignature describe the referenced method for Kotlin
                // reflection and have no effect on the callback path.
                return Reflection.getOrCreateKotlinClass(RxJava2Adapter.class);
            }

            @Override
            public final String getSignature() {
                return "onSuccess(Ljava/util/List;)V";
            }
        }

        // Bound reference to the adapter's onError.
        private static final class OnErrorFunction<T> extends FunctionReference implements Function1 {
            OnErrorFunction(RxJava2Adapter<T> adapter) {
                // Same binding as OnSuccessFunction, but for the adapter's onError.
                super(1, adapter);
            }

            @Override
            public final String getName() {
                return "onError";
            }

            public final void invoke(Throwable p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((RxJava2Adapter<T>) this.receiver).onError(p1);
            }

            @Override
            public Object invoke(Object o) {
                // The Throwable emitted by the Single is cast and forwarded, and Unit is returned.
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(RxJava2Adapter.class);
            }

            @Override
            public final String getSignature() {
                return "onError(Ljava/lang/Throwable;)V";
            }
        }
    }

    /**
     * fail and newData carry request outcomes from the adapter; refresh and release come from the
     * paginator's public methods.
     */
    private interface State<T> {

        void fail(Throwable error);

        void newData(List<? extends T> data);

        void refresh();


        void release();

        /**
         * Default bodies for states that ignore an event: newData and fail only check their
         * argument for null, and refresh and release do nothing.
         */
        public final class StateDefaults {


            public static void newData(Paginator.State state, List data) {
                Intrinsics.checkParameterIsNotNull(data, "data");
            }

            public static void fail(Paginator.State state, Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
            }

            public static void refresh(Paginator.State state) {
            }

            public static void release(Paginator.State state) {
            }
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Both arguments are checked for null before the request function is wrapped in
         * RxJava2Adapter.
         */
        public final <T> Paginator<T> create(Function1<? super Integer, ? extends Single<List<T>>> requestFactory, Paginator.ViewController<T> viewController) {
            Intrinsics.checkParameterIsNotNull(requestFactory, "requestFactory");
            Intrinsics.checkParameterIsNotNull(viewController, "viewController");
            return new Paginator<T>(new Paginator.RxJava2Adapter<T>(requestFactory), viewController);
        }
    }
}
