/*
 * Shows an expanding search bar and turns its queries into the screen's search filter. createView
 * inflates the layout and binds it to an ExpandingSearchVm. onViewCreated then finishes the
 * model's setup and subscribes to its query stream. Each query is written to the FilterState from
 * fetchInputContext and announced with notifyChanged. The subscription joins the component's
 * disposables, and back presses reach the model first. Companion builds the component around a
 * ViewComponentObject typed for it when no data object exists.
 */
package search.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.R;
import app.paging.BindingContextKt;
import app.databinding.ExpandingSearchViewBinding;
import app.ui.component.DCComponent;
import app.ui.component.DCEntityComponent;
import app.component.place.cluster.ExpandingSearchVm;
import app.entity.cache.FilterState;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.ViewComponentObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Search bar built on an expanding view whose model owns debouncing and expansion; this class only
 * posts queries and handles back.
 */
public final class ExpandingSearchBarComponent extends DCEntityComponent {
    public static final ExpandingSearchBarComponent.Companion Companion = new ExpandingSearchBarComponent.Companion(null);
    /**
     * Set in createView and null until then.
     */
    private ExpandingSearchViewBinding binding;
    /**
     * One model per component, built at construction so it exists before createView binds to it.
     */
    private final ExpandingSearchVm searchVm = new ExpandingSearchVm(false);

    public ExpandingSearchBarComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    /**
     * Called on the main thread (see onViewCreated); the query is stored first and the change
     * announced after, so listeners read the new value.
     */
    private void postSearchEvent(CharSequence query) {
        FilterState state = fetchInputContext().getFilters();
        // Passes a minimum length of 0, where SearchBarComponent uses its configured value.
        state.setSearchQueryWithMinLength(query.toString(), 0);
        state.notifyChanged();
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // Inflated without attaching to parent, so the caller that receives the returned root adds
        // it.
        ViewDataBinding inflated = DataBindingUtil.inflate(BindingContextKt.getLayoutInflater(ctx), R.layout.expanding_search_view, parent, false);
        binding = (ExpandingSearchViewBinding) inflated;
        // Binding happens here, but setup and the subscription wait for onViewCreated, after the
        // view exists.
        searchVm.onCreateView(binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        searchVm.onViewCreated();
        // The query stream comes from the view model; observeOn keeps postSearchEvent on the main
        // thread whatever thread emits.
        Observable<? extends CharSequence> queries = searchVm.subscribeToSearchQuery().observeOn(AndroidSchedulers.mainThread());
        // Wraps the private postSearchEvent as a Function1 bound to this component as its
        // receiver, so it can be handed to ExpandingSearchFunctionConsumer; getName, getOwner and
        // getSignature describe that target for Kotlin reflection.
        final class PostSearchEventReference extends FunctionReference implements Function1 {
            PostSearchEventReference(ExpandingSearchBarComponent component) {
                super(1, component);
            }

            @Override
            public final String getName() {
                return "postSearchEvent";
            }

            public final void invoke(CharSequence query) {
                ((ExpandingSearchBarComponent) receiver).postSearchEvent(query);
            }

            /**
             * Function1's entry point: casts the emitted value to CharSequence and returns Unit,
             * since a Function1 must give a result.
             */
            @Override
            public Object invoke(Object o) {
                invoke((CharSequence) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ExpandingSearchBarComponent.class);
            }

            @Override
            public final String getSignature() {
                return "postSearchEvent(Ljava/lang/CharSequence;)V";
            }
        }
        PostSearchEventReference postSearchEvent = new PostSearchEventReference(this);
        ExpandingSearchFunctionConsumer onQuery = new ExpandingSearchFunctionConsumer(postSearchEvent);
        // The second consumer handles a stream error by logging it through Timber; an error ends
        // the subscription.
        Disposable disposable = queries.subscribe(onQuery, new ExpandingSearchFunctionConsumer(ExpandingSearchThrowableLogger.instance));
        // Tied to the view's lifetime, so a recreated view gets a new subscription and the old one
        // is disposed.
        addDisposable(disposable);
    }

    @Override
    public boolean interceptBackPressed() {
        boolean intercepted;
        // Back first collapses an expanded search and consumes the press; only a collapsed bar
        // lets the default handling run.
        if (searchVm.isExpanded()) {
            searchVm.shrink();
            intercepted = true;
        } else {
            intercepted = super.interceptBackPressed();
        }
        return intercepted;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ViewComponentObject createObject() {
            // Kotlin default-arguments constructor
            ViewComponentObject obj = new ViewComponentObject(null, 1, null);
            // Marks the object as this component type when created from code instead of from data.
            obj.setType("searchBar2");
            return obj;
        }

        /**
         * Builds a new object on each call, so no two components share one.
         */
        public final ExpandingSearchBarComponent create(DCComponent parent) {
            return new ExpandingSearchBarComponent(createObject(), parent);
        }
    }
}
