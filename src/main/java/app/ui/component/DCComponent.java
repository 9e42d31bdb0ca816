/*
 * Base class for a tree of UI components, each built from a ComponentObject and an optional
 * parent. Lifecycle callbacks fan out to a set of registered listener components, and each
 * listener forwards them on to its own listeners. Events climb the parent chain to the root, which
 * passes them down the same way. The view is created lazily and cached in root, and Rx
 * subscriptions go to a per-component tracker that onDestroy releases. The pick and vote flows put
 * a new EntitySearchStore on the current screen as its output context before running an action,
 * then wait for the first result from that store.
 */
package app.ui.component;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.ViewUtil;

import app.action.ActionExecutor;
import app.rxtrackable.RxDisposableTracker;
import app.rxtrackable.RxTrackable;
import app.screen.component.ScreenComponent;
import app.engine.manager.ScreenManager;
import app.entity.factory.ActionBuilder;

import app.entity.cache.EntitySearchStore;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DCComponent implements RxTrackable {
    /**
     * Null until getCachedView builds the view or setRoot assigns one; the no-argument
     * onViewCreated throws if it is still null.
     */
    private android.view.View root;
    /**
     * Every RxTrackable method below delegates here; each component gets its own tracker, and
     * release() is its only teardown path in this class.
     */
    private final RxDisposableTracker rxTrackable;
    @org.jetbrains.annotations.NotNull
    private java.util.Set<DCComponent> lifeCycleListeners;
    @org.jetbrains.annotations.NotNull
    private final biz.i20.data.database.entity.ComponentObject<?, ?> componentObject;
    @org.jetbrains.annotations.Nullable
    private final DCComponent parentComponent;
    @org.jetbrains.annotations.NotNull
    public static final app.ui.component.DCComponent.Companion Companion = new app.ui.component.DCComponent.Companion();
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public java.util.Map<java.lang.String, Disposable> getTaggedDisposables() {
        return rxTrackable.getTaggedDisposables();
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public CompositeDisposable getCompositeDisposable() {
        return rxTrackable.getCompositeDisposable();
    }
    
    @org.jetbrains.annotations.NotNull
    protected final java.util.Set<DCComponent> getLifeCycleListeners() {
        return lifeCycleListeners;
    }
    
    @org.jetbrains.annotations.NotNull
    public biz.i20.data.database.entity.ComponentObject<?, ?> getComponentObject() {
        return componentObject;
    }
    
    public biz.i20.data.database.entity.ComponentObject<?, ?> getObj() {
        return componentObject;
    }
    
    @org.jetbrains.annotations.Nullable
    public final DCComponent getParentComponent() {
        return parentComponent;
    }
    
    @org.jetbrains.annotations.Nullable
    public final android.view.View getRoot() {
        return root;
    }
    
    public final void setRoot(@org.jetbrains.annotations.Nullable
    android.view.View root) {
        this.root = root;
    }
    
    public final void addDisposable(@org.jetbrains.annotations.NotNull
    Disposable disposable) {
        // Same as track but drops the returned value.
        track(disposable);
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public Disposable track(@org.jetbrains.annotations.NotNull
    Disposable disposable) {
        // Returns the argument unchanged so a call can wrap a subscribe expression inline.
        rxTrackable.track(disposable);
        return disposable;
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public Disposable track(@org.jetbrains.annotations.NotNull
    java.lang.String subscriptionTag, @org.jetbrains.annotations.NotNull
    Disposable disposable) {
        rxTrackable.track(subscriptionTag, disposable);
        return disposable;
    }
    
    @java.lang.Override
    public void dispose(@org.jetbrains.annotations.NotNull
    java.lang.String subscriptionTag) {
        rxTrackable.dispose(subscriptionTag);
    }
    
    @java.lang.Override
    public boolean noSubscriptionOrDisposed(@org.jetbrains.annotations.NotNull
    java.lang.String subscriptionTag) {
        return rxTrackable.noSubscriptionOrDisposed(subscriptionTag);
    }
    
    @java.lang.Override
    public void connect(@org.jetbrains.annotations.NotNull
    Disposable disposable) {
        rxTrackable.connect(disposable);
    }
    
    @java.lang.Override
    public void connect(@org.jetbrains.annotations.NotNull
    Disposable disposable, @org.jetbrains.annotations.NotNull
    java.lang.String subscriptionTag) {
        rxTrackable.connect(disposable, subscriptionTag);
    }
    
    @java.lang.Override
    public void trackSubscription(@org.jetbrains.annotations.NotNull
    Disposable subscribe) {
        rxTrackable.trackSubscription(subscribe);
    }
    
    public void release() {
        // Called first thing in onDestroy, so this component's subscriptions end before its
        // listeners are destroyed.
        rxTrackable.release();
    }
    
    @org.jetbrains.annotations.NotNull
    public android.view.View createView(@org.jetbrains.annotations.NotNull
    android.content.Context ctx, @org.jetbrains.annotations.Nullable
    android.view.ViewGroup parent) {
        // Default is an empty placeholder View; getCachedView calls this only when root is null.
        return new View(ctx);
    }
    
    public void onViewCreated() {
        // Requires the view to exist already (buildView, getCachedView or setRoot); otherwise
        // throws NullPointerException.
        View view = root;
        if (view == null) {
            throw new NullPointerException();
        }
        onViewCreated(view);
    }
    
    public void onViewCreated(@org.jetbrains.annotations.NotNull
    android.view.View v) {
    }
    
    public final void notifyViewCreated() {
        // Same as dispatchViewCreated; both run the no-argument onViewCreated.
        onViewCreated();
    }

    public final void dispatchViewCreated() {
        onViewCreated();
    }
    
    @org.jetbrains.annotations.NotNull
    public final android.view.View buildView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.view.ViewGroup parent) {
        // Once the view is cached, later calls return it and ignore the context and parent
        // arguments.
        return getCachedView(context, parent);
    }
    
    public boolean needPutToScrollView() {
        return true;
    }
    
    // Climbs to the root component, which then dispatches the event downwards
    protected final void post(@org.jetbrains.annotations.NotNull
    app.event.Event eventObject) {
        // Recursion calls the final post on each parent, so only the root's onEvent decides
        // delivery. With chain C→B→A, C.post(e) ends in A.onEvent(e), which reaches A's listeners.
        DCComponent parent = parentComponent;
        if (parent != null) {
            parent.post(eventObject);
        } else {
            onEvent(eventObject);
        }
    }
    
    public void postToParent(@org.jetbrains.annotations.NotNull
    app.event.Event eventObject) {
        // Climbs like post, but each step calls postToParent, so a subclass override on any
        // ancestor receives the event and can stop the climb.
        DCComponent parent = parentComponent;
        if (parent != null) {
            parent.postToParent(eventObject);
        } else {
            onEvent(eventObject);
        }
    }
    
    /** Sends the event to the components of every open screen. */
    public void sendEvent(@org.jetbrains.annotations.NotNull
    app.event.Event eventObject) {
        // Delegates to postToParent, so the event ends at the root component's onEvent and spreads
        // from there through listeners.
        postToParent(eventObject);
    }
    
    public void postEvent(@org.jetbrains.annotations.NotNull
    app.event.Event eventObject) {
        // Public entry to the final post.
        post(eventObject);
    }
    
    public void postToAllComponents(@org.jetbrains.annotations.NotNull
    app.event.Event eventObject) {
        // In this class the call only moves upward; when it reaches a component with no parent it
        // ends without delivering the event.
        DCComponent parent = parentComponent;
        if (parent != null) {
            parent.postToAllComponents(eventObject);
        }
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<DCComponent> parents() {
        // Ordered from the nearest parent to the root; empty for a root component.
        List<DCComponent> list = new ArrayList<>();
        for (DCComponent parent = parentComponent; parent != null; parent = parent.parentComponent) {
            list.add(parent);
        }
        return list;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.util.List<DCComponent> parentsAndMe() {
        // This component comes first, then its ancestors. For C with parent B and root A, the
        // result is [C, B, A].
        return CollectionsKt.plus(CollectionsKt.listOf(this), parents());
    }
    
    public void onEvent(@org.jetbrains.annotations.NotNull
    app.event.Event eventObject) {
        // Each listener's onEvent forwards to its own listeners, so the event travels down the
        // listener tree. Changing this set while the loop runs makes the HashSet iterator throw
        // ConcurrentModificationException.
        for (DCComponent listener : lifeCycleListeners) {
            listener.onEvent(eventObject);
        }
    }
    
    public void onDataFromContent(@org.jetbrains.annotations.NotNull
    java.util.List<biz.i20.data.database.entity.EntityObject> entities) {
    }
    
    public final void execute(@org.jetbrains.annotations.NotNull
    biz.i20.data.database.entity.DCActionObject action) {
        // Runs the action right away through the static ActionExecutor; no component state is
        // involved.
        ActionExecutor.execute(action);
    }
    
    /** Goes back to the previous screen. */
    public final void goBack() {
        execute(ActionBuilder.backAction());
    }
    
    protected void finish() {
        // Passes a null Intent to the overridable finish.
        finish((Intent) null);
    }
    
    public void finish(@org.jetbrains.annotations.Nullable
    android.content.Intent intent) {
        // Passes the request up the chain. At the root, this class does nothing with it.
        DCComponent parent = parentComponent;
        if (parent != null) {
            parent.finish(intent);
        }
    }
    
    public final boolean typeIs(@org.jetbrains.annotations.NotNull
    java.lang.String type) {
        // Type matching is left entirely to the ComponentObject.
        return componentObject.isType(type);
    }
    
    public void onCreate(@org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        for (DCComponent listener : lifeCycleListeners) {
            // Every listener receives the same Bundle instance, possibly null.
            listener.onCreate(savedInstanceState);
        }
    }
    
    public void onPause() {
        // Hides the keyboard before the listeners are paused. Throws NullPointerException when no
        // screen can be found (see fetchCurrentScreen).
        ViewUtil.INSTANCE.hideSoftKeyboard(getCurrentActivity());
        for (DCComponent listener : lifeCycleListeners) {
            listener.onPause();
        }
    }
    
    public void onResume() {
        for (DCComponent listener : lifeCycleListeners) {
            listener.onResume();
        }
    }
    
    public void onStart() {
        for (DCComponent listener : lifeCycleListeners) {
            listener.onStart();
        }
    }
    
    public void onStop() {
        for (DCComponent listener : lifeCycleListeners) {
            listener.onStop();
        }
    }
    
    public final void addLifeCycleListener(@org.jetbrains.annotations.NotNull
    app.ui.component.DCComponent component) {
        // Adding a listener that is already present changes nothing, so it still receives each
        // callback once.
        lifeCycleListeners.add(component);
    }
    
    public final void addLifeCycleListeners(@org.jetbrains.annotations.NotNull
    java.util.List<? extends DCComponent> components) {
        lifeCycleListeners.addAll(components);
    }
    
    public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable
    android.content.Intent data, @org.jetbrains.annotations.Nullable
    java.lang.String finishedComponentType) {
        for (DCComponent listener : lifeCycleListeners) {
            listener.onActivityResult(requestCode, resultCode, data, finishedComponentType);
        }
    }
    
    public final void showStatusBar() {
        // Clears only FLAG_FULLSCREEN on the current activity's window and leaves other window
        // flags as they are.
        getCurrentActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    
    public final void hideStatusBar() {
        // The mask equals the value, so only the FULLSCREEN bit is set and the other flags stay
        // unchanged.
        getCurrentActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    
    public void onLowMemory() {
        for (DCComponent listener : lifeCycleListeners) {
            listener.onLowMemory();
        }
    }
    
    public void onDestroy() {
        // Subscriptions are disposed first. The listener set is not cleared, so the listeners are
        // still referenced afterwards.
        release();
        for (DCComponent listener : lifeCycleListeners) {
            listener.onDestroy();
        }
    }
    
    public void onConfigurationChanged(@org.jetbrains.annotations.NotNull
    android.content.res.Configuration newConfig) {
        for (DCComponent listener : lifeCycleListeners) {
            listener.onConfigurationChanged(newConfig);
        }
    }
    
    public void onSaveInstanceState(@org.jetbrains.annotations.NotNull
    android.os.Bundle savedInstanceState) {
        for (DCComponent listener : lifeCycleListeners) {
            listener.onSaveInstanceState(savedInstanceState);
        }
    }
    
    public boolean interceptPushController(@org.jetbrains.annotations.NotNull
    app.push.action.PushController pushController) {
        // Every listener is asked, even after one of them has intercepted
        List<Boolean> results = new ArrayList<>(lifeCycleListeners.size());
        for (DCComponent listener : lifeCycleListeners) {
            results.add(listener.interceptPushController(pushController));
        }
        // True if at least one listener returned true; false when there are no listeners.
        return results.contains(Boolean.TRUE);
    }
    
    public boolean interceptBackPressed() {
        // Stops at the first listener that returns true, so later listeners are not asked. Because
        // the set is unordered, which listener wins is not fixed.
        for (DCComponent listener : lifeCycleListeners) {
            if (listener.interceptBackPressed()) {
                return true;
            }
        }
        return false;
    }
    
    @org.jetbrains.annotations.NotNull
    public ScreenActivity getCurrentActivity() {
        // Every activity or context lookup goes through fetchCurrentScreen and throws in the same
        // cases it does.
        return fetchCurrentScreen().getActivity();
    }
    
    @org.jetbrains.annotations.NotNull
    public final biz.i20.data.database.entity.ComponentObject<?, ?> getSettings() {
        return componentObject;
    }
    
    @org.jetbrains.annotations.NotNull
    public final ScreenActivity getActivity() {
        return getCurrentActivity();
    }
    
    @org.jetbrains.annotations.NotNull
    public final android.content.Context getContext() {
        return getCurrentActivity();
    }
    
    @org.jetbrains.annotations.NotNull
    public final android.view.View getCachedView(@org.jetbrains.annotations.NotNull
    android.content.Context context, @org.jetbrains.annotations.Nullable
    android.view.ViewGroup parent) {
        // Lazy creation: createView runs only when no view is cached, and the result is stored so
        // later calls reuse it.
        View view = root;
        if (view == null) {
            view = createView(context, parent);
        }
        root = view;
        return view;
    }
    
    @org.jetbrains.annotations.NotNull
    public final app.entity.cache.EntitySearchStore fetchInputContext() {
        return fetchCurrentScreen().getInputContext();
    }
    
    @org.jetbrains.annotations.NotNull
    public final app.entity.cache.EntitySearchStore fetchOutputContext() {
        return fetchCurrentScreen().getOutputContext();
    }
    
    // Nearest screen among this component and its parents, else the screen currently shown
    @org.jetbrains.annotations.NotNull
    public final ScreenComponent fetchCurrentScreen() {
        DCComponent component = this;
        // Walks up from this component and stops at the first ScreenComponent, which may be this
        // component itself.
        while (component != null && !(component instanceof ScreenComponent)) {
            component = component.parentComponent;
        }
        ScreenComponent screen = (ScreenComponent) component;
        if (screen == null) {
            // Used only when no ScreenComponent is found in the parent chain. Throws
            // NullPointerException if the ScreenManager has no current screen either.
            screen = ScreenManager.instance.getCurrentScreenComponent();
            if (screen == null) {
                throw new NullPointerException();
            }
        }
        return screen;
    }
    
    @org.jetbrains.annotations.NotNull
    public final Maybe<biz.i20.data.database.entity.EntityObject> goPickSingle(@org.jetbrains.annotations.NotNull
    biz.i20.data.database.entity.DCActionObject pickAction, @org.jetbrains.annotations.Nullable
    biz.i20.data.database.entity.EntityObject entity) {
        // A null entity means the picker starts with an empty preselection; otherwise that entity
        // is the only preselected item.
        ArrayList<EntityObject> list = new ArrayList<>();
        if (entity != null) {
            list.add(entity);
        }
        // Turns the list result into a Maybe: an empty list completes with no value, otherwise the
        // first entity is emitted. For a result of [e1, e2], only e1 is delivered.
        return goPick(pickAction, list).flatMapMaybe(entityObjects -> Maybe.<EntityObject>create(emitter -> {
            if (entityObjects.isEmpty()) {
                emitter.onComplete();
            } else {
                emitter.onSuccess(entityObjects.get(0));
            }
        }));
    }
    
    @org.jetbrains.annotations.NotNull
    public final Single<java.util.List<biz.i20.data.database.entity.EntityObject>> goPick(@org.jetbrains.annotations.NotNull
    biz.i20.data.database.entity.DCActionObject pickAction, @org.jetbrains.annotations.NotNull
    java.util.List<biz.i20.data.database.entity.EntityObject> pickedEntities) {
        // The new store replaces the screen's output context before the action runs, and the
        // action runs at call time, not on subscription. The returned Single then waits on that
        // store's result stream.
        ScreenComponent screen = fetchCurrentScreen();
        EntitySearchStore outputContext = new EntitySearchStore(pickedEntities);
        screen.setOutputContext(outputContext);
        ActionExecutor.execute(pickAction);
        // firstOrError takes the first emission and fails if the stream completes without one. The
        // map copies the entities into a new list.
        return outputContext.getResultEntities()
                .firstOrError()
                .map(entities -> CollectionsKt.toList(entities));
    }
    
    @org.jetbrains.annotations.NotNull
    public final Maybe<java.lang.String> goVoteForEntity(@org.jetbrains.annotations.NotNull
    biz.i20.data.database.entity.EntityObject entity) {
        ScreenComponent screen = fetchCurrentScreen();
        // Same sequence as goPick, with an empty preselection and a voting action built for the
        // entity.
        EntitySearchStore outputContext = new EntitySearchStore(new ArrayList<>());
        screen.setOutputContext(outputContext);
        DCActionObject action = ActionBuilder.votingAction(entity);
        ActionExecutor.execute(action);
        // firstElement gives an empty Maybe if the votes stream completes without emitting, and
        // otherwise the first vote string.
        return outputContext.getResultVotes().firstElement();
    }
    
    public DCComponent(@org.jetbrains.annotations.NotNull
    biz.i20.data.database.entity.ComponentObject<?, ?> componentObject, @org.jetbrains.annotations.Nullable
    DCComponent parentComponent) {
        super();
        this.rxTrackable = new RxDisposableTracker();
        this.componentObject = componentObject;
        this.parentComponent = parentComponent;
        // Starts empty; components join only through addLifeCycleListener or
        // addLifeCycleListeners.
        this.lifeCycleListeners = new HashSet<>();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
