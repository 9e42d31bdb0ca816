/*
 * Builds a search bar view from a component object and turns typing into filter updates.
 * createView inflates the layout, binds this component to it, and then picks a mode: if the object
 * carries an action, a click runs that action; otherwise losing focus hides the keyboard. It then
 * subscribes to text changes, where each change updates clearVisible and the debounced text
 * reaches postSearchEvent. That method writes the query into the shared FilterState together with
 * the configured minimum length and notifies it. The binding is assigned only in createView, so
 * subscribeToSearchQuery and onClearClick need createView to have run first.
 */
package search.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.R;
import biz.i20.campuzcore.base.databinding.model.ObservableBool;
import biz.i20.campuzcore.databinding.ComponentSearchBarBinding;
import app.ui.component.DCComponent;
import app.ui.component.DCEntityComponent;
import biz.i20.campuzcore.util.ViewUtil;
import app.entity.cache.FilterState;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

public final class SearchBarComponent extends DCEntityComponent {
    /**
     * Null until createView runs; onClearClick and the query subscription both dereference it.
     */
    private ComponentSearchBarBinding binding;
    /**
     * True while the field holds non-blank text; exposed through getClearVisible.
     */
    private final ObservableBool clearVisible = new ObservableBool();
    /**
     * Read once from the object's "minTextLength" entry and passed along with every posted query.
     */
    private final int minTextLength;

    static {
        new Companion(null);
    }

    public SearchBarComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        minTextLength = obj.getInt("minTextLength");
    }

    /**
     * Returns the live subscription; the caller must keep it in order to stop the updates later.
     */
    private Disposable subscribeToSearchQuery() {
        // textChanges emits the current text on subscribe, and skipInitialValue drops it, so
        // creating the view neither posts a search nor toggles clear. The 333 ms debounce means
        // that typing "cat" with keys 100 ms apart posts only "cat", 333 ms after the last key.
        // debounce emits on another scheduler, so observeOn moves delivery back to the main thread
        // before postSearchEvent runs.
        EditText searchView = binding.searchView;
        // Toggle the clear button on every change, post the query only once typing pauses
        Observable<CharSequence> queries = RxTextView.textChanges(searchView).skipInitialValue().doOnNext(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence query) {
                // isBlank treats whitespace as empty, so "  " hides the clear button even though
                // it is still debounced and posted.
                getClearVisible().set(!StringsKt.isBlank(query));
            }
        }).debounce(333L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        // Wraps postSearchEvent as a Function1 bound to this component as receiver; name, owner
        // and signature describe that method for Kotlin reflection.
        final class PostSearchEventReference extends FunctionReference implements Function1 {
            PostSearchEventReference(SearchBarComponent component) {
                super(1, component);
            }

            @Override
            public final String getName() {
                return "postSearchEvent";
            }

            public final void invoke(CharSequence query) {
                ((SearchBarComponent) receiver).postSearchEvent(query);
            }

            @Override
            public Object invoke(Object o) {
                // The cast holds because the query stream only emits CharSequence values.
                invoke((CharSequence) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(SearchBarComponent.class);
            }

            @Override
            public final String getSignature() {
                return "postSearchEvent(Ljava/lang/CharSequence;)V";
            }
        }
        PostSearchEventReference postSearchEvent = new PostSearchEventReference(this);
        FunctionConsumer onQuery = new FunctionConsumer(postSearchEvent);
        // Stream errors are logged through ThrowableLogger; an error also ends the stream, so
        // later typing posts nothing.
        Disposable disposable = queries.subscribe(onQuery, new FunctionConsumer(ThrowableLogger.instance));
        return disposable;
    }

    /**
     * Search mode keeps the field editable and hides the keyboard once focus leaves it.
     */
    private void bindLikeSearchBar(ComponentSearchBarBinding binding) {
        binding.setFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    app.ui.util2.ViewUtil.hideSoftKeyboard(getActivity());
                }
            }
        });
    }

    /**
     * Button mode routes clicks to the action, while text changes are still subscribed afterwards.
     */
    private void bindLikeButton(ComponentSearchBarBinding binding, DCActionObject action) {
        binding.setClickListener(new ActionClickListener(action));
    }

    /**
     * Sets the query before notifyChanged, so listeners of the shared filters see the new value.
     */
    private void postSearchEvent(CharSequence query) {
        FilterState state = fetchInputContext().getFilters();
        state.setSearchQueryWithMinLength(query.toString(), minTextLength);
        state.notifyChanged();
    }

    public final ObservableBool getClearVisible() {
        return clearVisible;
    }

    /**
     * setText fires textChanges, which hides the clear button and then posts an empty query after
     * the debounce.
     */
    public final void onClearClick() {
        binding.searchView.setText("");
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.component_search_bar,
                parent, false);
        binding = (ComponentSearchBarBinding) inflated;
        binding.setComponent(this);
        // A null action selects search mode; any non-null action makes the bar act as a button.
        DCActionObject action = getObj().getComponent();
        if (action == null) {
            bindLikeSearchBar(binding);
        } else {
            bindLikeButton(binding, action);
        }
        // This must follow the binding assignment, because the subscription reads
        // binding.searchView.
        addDisposable(subscribeToSearchQuery());
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard so it does not stay open after the component pauses.
        app.ui.util2.ViewUtil.hideSoftKeyboard(getActivity());
    }

    /**
     * Has no members; its public constructor takes a DefaultConstructorMarker and only delegates
     * to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
