package app.component.place.cluster;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.databinding.DimenIds;
import app.databinding.ExpandingSearchViewBinding;
import app.paging.BindingContextKt;

import app.ui.util.ViewUtilsKt;

import biz.i20.campuzcore.util.AnimationUtils;
import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.data.database.entity.EntityObject;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\u0000B\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0007\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0000\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\n\u001a\u00020\u000bH\u0003J\u0006\u0010\f\u001a\u00020\rJ\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u0006H\u0002J\u0016\u0010\u000e\u001a\u00020\r2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010H\u0002J\u0016\u0010\u0012\u001a\u00020\u00032\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010H\u0002J\u0006\u0010\u0013\u001a\u00020\rJ\u000e\u0010\u0014\u001a\u00020\r2\u0006\u0010\u0015\u001a\u00020\u0006J\u000e\u0010\u0016\u001a\u00020\r2\u0006\u0010\u0015\u001a\u00020\u0006J\u0006\u0010\u0017\u001a\u00020\rJ\u0006\u0010\u0018\u001a\u00020\rJ&\u0010\u0019\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\u00100\u001a2\u0012\u0010\u001b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\u00100\u001aJ\u0006\u0010\u001c\u001a\u00020\rJ\u0010\u0010\u001c\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u0006H\u0002J\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001e0\u001aR\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\u0000R\u001a\u0010\u0007\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\u0004R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u001f"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/map/geo/ExpandingSearchVm;", "", "isSearchForced", "", "(Z)V", "binding", "Lbiz/i20/campuzcore/databinding/ExpandingSearchViewBinding;", "isExpanded", "()Z", "setExpanded", "computeRevealCx", "", "expand", "", "interceptVisibilityForGeoMap", "excerpt", "", "Lbiz/i20/data/database/object/EntityObject;", "isExcerptSearchable", "onCloseClick", "onCreateView", "searchBarBinding", "onCreateViewOnGeoMap", "onSearchClick", "onViewCreated", "searchOnGeoMap", "Lio/reactivex/Observable;", "searchExcerptSource", "shrink", "subscribeToSearchQuery", "", "campuzcore_release"}, mv = {1, 1, 16})
public final class ExpandingSearchVm {
    private ExpandingSearchViewBinding binding;
    private final boolean isSearchForced;
    private boolean isExpanded;
    
    public ExpandingSearchVm(boolean isSearchForced) {
        super();
        this.isSearchForced = isSearchForced;
    }
    
    public final boolean isExpanded() {
        return isExpanded;
    }
    
    // The search bar is only shown when the excerpt has something to search through.
    private final void interceptVisibilityForGeoMap(final List<EntityObject> excerpt) {
        binding.getRoot().post(new Runnable() {
            @Override
            public final void run() {
                View root = binding.getRoot();
                ViewUtilsKt.setVisible(root, isExcerptSearchable(excerpt));
            }
        });
    }
    
    private final boolean isExcerptSearchable(List<EntityObject> excerpt) {
        return excerpt.size() > 1;
    }
    
    private final void expand(ExpandingSearchViewBinding searchBarBinding) {
        final CardView searchContainer = searchBarBinding.searchContainer;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            searchContainer.setVisibility(View.VISIBLE);
        } else {
            searchContainer.post(new Runnable() {
                @Override
                public final void run() {
                    AnimationUtils.INSTANCE.enterReveal(searchContainer, computeRevealCx(), 0.5F);
                }
            });
        }
        isExpanded = true;
    }
    
    private final void shrink(ExpandingSearchViewBinding searchBarBinding) {
        final CardView searchContainer = searchBarBinding.searchContainer;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            searchContainer.setVisibility(View.GONE);
        } else {
            searchContainer.post(new Runnable() {
                @Override
                public final void run() {
                    AnimationUtils.INSTANCE.exitReveal(searchContainer, computeRevealCx(), 0.5F);
                }
            });
        }
        isExpanded = false;
    }
    
    // Reveal origin as a fraction of the container width, at the centre of the search button.
    private final float computeRevealCx() {
        int halfFabSize = BindingContextKt.getContext(binding).getResources()
                .getDimensionPixelSize(DimenIds.component_map_search_vew_custom_fab_size) / 2;
        FrameLayout searchContainer = binding.searchContainer;
        return 1 - (float) halfFabSize / searchContainer.getMeasuredWidth();
    }
    
    public final void onCreateViewOnGeoMap(@NotNull
    ExpandingSearchViewBinding searchBarBinding) {
        binding = searchBarBinding;
        searchBarBinding.setVm(this);
    }
    
    public final void onCreateView(@NotNull
    ExpandingSearchViewBinding searchBarBinding) {
        this.binding = searchBarBinding;
        searchBarBinding.setVm(this);
        View root = this.binding.getRoot();
        root.setVisibility(View.VISIBLE);
    }
    
    public final void onViewCreated() {
        if (isSearchForced) {
            expand();
        }
    }
    
    public final void onSearchClick() {
        expand(binding);
        ViewUtil viewUtil = ViewUtil.INSTANCE;
        EditText searchInput = binding.searchInput;
        viewUtil.showSoftKeyboard(searchInput, 100L);
    }
    
    public final void expand() {
        expand(binding);
        ViewUtil viewUtil = ViewUtil.INSTANCE;
        EditText searchInput = binding.searchInput;
        viewUtil.showSoftKeyboard(searchInput, 1000L);
    }
    
    public final void shrink() {
        shrink(binding);
        binding.searchInput.clearFocus();
        ViewUtil viewUtil = ViewUtil.INSTANCE;
        viewUtil.hideSoftKeyboard(binding.getRoot());
    }
    
    public final void onCloseClick() {
        shrink();
    }
    
    @NotNull
    public final Observable<String> subscribeToSearchQuery() {
        EditText searchInput = binding.searchInput;
        Observable<CharSequence> textChanges = RxTextView.textChanges(searchInput).debounce(300L, TimeUnit.MILLISECONDS);
        Observable query = textChanges.map(new FunctionAdapter(CharSequenceToString.INSTANCE));
        Observable lowerCaseQuery = query.map(new FunctionAdapter(LowerCaseFunction.INSTANCE));
        return lowerCaseQuery;
    }
    
    @NotNull
    public final Observable<List<EntityObject>> searchOnGeoMap(@NotNull
    Observable<List<EntityObject>> searchExcerptSource) {
        final class InterceptVisibilityReference extends FunctionReference implements Function1 {
            InterceptVisibilityReference(ExpandingSearchVm vm) {
                super(1, vm);
            }

            @Override
            public final String getName() {
                return "interceptVisibilityForGeoMap";
            }

            public final void invoke(List<EntityObject> excerpt) {
                ((ExpandingSearchVm) receiver).interceptVisibilityForGeoMap(excerpt);
            }

            @Override
            public Object invoke(Object o) {
                invoke((List) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ExpandingSearchVm.class);
            }

            @Override
            public final String getSignature() {
                return "interceptVisibilityForGeoMap(Ljava/util/List;)V";
            }
        }
        InterceptVisibilityReference interceptReference = new InterceptVisibilityReference(this);
        Observable searchResults = searchExcerptSource.doOnNext(new ConsumerAdapter(interceptReference)).switchMap(new Function() {
            public final Observable apply(List searchExcerpt) {
                return isExcerptSearchable(searchExcerpt) ? subscribeToSearchQuery().map(new ExcerptSearchFilter(searchExcerpt))
                        : Observable.just(searchExcerpt);
            }

            @Override
            public Object apply(Object o) {
                return apply((List) o);
            }
        });
        return searchResults;
    }
}
