/*
 * Connects a search bar binding to a stream of normalized query strings. bindOn registers this
 * object as the binding's search state and sets the query hint. It returns an Observable that
 * emits the search view's text once typing pauses for 300 ms. Each emitted value is converted to a
 * String and then lower-cased, using ToStringRef and ToLowerCaseRef wrapped in FunctionWrapper.
 */
package picker.search;

import androidx.appcompat.widget.SearchView;

import app.databinding.StringIds;
import app.paging.BindingContextKt;
import app.ui.binding.SearchBarBinding;

import com.jakewharton.rxbinding3.appcompat.RxSearchView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PickerSearchVm {
  /**
   * When this is null, bindOn falls back to the search string resource from the binding's root
   * context.
   */
  private final String queryHint;

  public PickerSearchVm() {
    // Passes mask 1, so the queryHint argument is ignored and null is used.
    this((String) null, 1, (DefaultConstructorMarker) null);
  }

  // Default-argument constructor: mask bit 1 means queryHint was omitted.
  public PickerSearchVm(String queryHint, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : queryHint);
  }

  public PickerSearchVm(String queryHint) {
    this.queryHint = queryHint;
  }

  public final Observable<String> bindOn(SearchBarBinding binding) {
    Intrinsics.checkParameterIsNotNull(binding, "binding");
    binding.setSearchState(this);
    SearchView searchView = binding.searchView;
    Intrinsics.checkExpressionValueIsNotNull(searchView, "binding.search");
    String hint = this.queryHint;
    if(hint == null) {
      hint = BindingContextKt.getRootContext(binding).getString(StringIds.search);
    }

    searchView.setQueryHint((CharSequence)hint);
    SearchView searchInput = binding.searchView;
    Intrinsics.checkExpressionValueIsNotNull(searchInput, "binding.search");
    // Debounce drops the intermediate text. For example, typing "a" then "b" within 300 ms emits
    // only "ab", which then becomes lower-case.
    Observable queryChanges = RxSearchView.queryTextChanges(searchInput).debounce(300L, TimeUnit.MILLISECONDS).map((Function)(ToStringRef.INSTANCE != null ? new FunctionWrapper(ToStringRef.INSTANCE) : (Object)ToStringRef.INSTANCE)).map((Function)(ToLowerCaseRef.INSTANCE != null ? new FunctionWrapper(ToLowerCaseRef.INSTANCE) : (Object)ToLowerCaseRef.INSTANCE));
    Intrinsics.checkExpressionValueIsNotNull(queryChanges, "binding.search.queryText\u2026.map(String::toLowerCase)");
    return queryChanges;
  }
}
