/*
 * Shows a dialog where the user edits a hashtag while a list below suggests tags that start with
 * what is typed. Every text change runs onTagInputChanged, which switches the button between OK
 * and Cancel and diff-updates the suggestion adapter. Tapping a suggestion writes it into the text
 * and moves the cursor to the end. Picking reports the text to every registered listener and then
 * dismisses. The companion's factory must supply the arguments, because onCreate reads both values
 * from them before any view exists.
 */
package app.hashtag.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.i20.campuzcore.ui.adapter.hashtag.HashTagItem;
import app.binding.observable.BindableString;
import app.binding.observable.ValueListener;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.ui.binding.ViewHashTagDialogBinding;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HashTagDialog extends AppCompatDialogFragment {

  public static final Companion companion = new Companion(null);
  /**
   * Receivers of the picked text, called in order of registration by notifyListeners.
   */
  private final List<HashTagDialog.OnHashTagPickedListener> onHashTagPickedListeners =
      new ArrayList<>();
  private final BindableString text = new BindableString();
  private final BindableString btnText = new BindableString();
  private final ItemAdapter<HashTagItem> adapter = new ItemAdapter();
  private String initialText;
  /**
   * True once the input differs from initialText, ignoring case; it decides whether the button
   * reports or only closes.
   */
  private boolean userChangedInitialText;
  /**
   * Full tag list from the arguments; the suggestions are always a filtered subset of it.
   */
  private List<String> hashTags;
  private ViewHashTagDialogBinding binding;
  private HashMap viewCache;

  /**
   * The listener is attached in the constructor so that changes from onCreate, from suggestion
   * clicks and from typing all take the same path.
   */
  public HashTagDialog() {
    // Re-filter the suggestions every time the input text changes
    this.text.setOnChangeListener(new ValueListener<String>() {
      @Override
      public final void onChanged(String value) {
        Intrinsics.checkExpressionValueIsNotNull(value, "v");
        HashTagDialog.this.onTagInputChanged(value);
      }
    });
  }

  @NotNull
  public final BindableString getBtnText() {
    return this.btnText;
  }

  @NotNull
  public final BindableString getText() {
    return this.text;
  }

  /**
   * Each listener gets the text as it is at its own turn, so one listener that changes text
   * changes what the later ones receive.
   */
  private final void notifyListeners() {
    for (HashTagDialog.OnHashTagPickedListener listener : this.onHashTagPickedListeners) {
      String currentText = this.text.get();
      Intrinsics.checkExpressionValueIsNotNull(currentText, "text.get()");
      listener.onHashTagPicked(currentText);
    }

    // Dismisses even when no listener is registered.
    this.dismiss();
  }

  /**
   * Needs binding, so it only works once onCreateView has run; otherwise the check below throws.
   */
  private final void putSelectionToTheEnd() {
    ViewHashTagDialogBinding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      // Pending bindings are flushed first so the EditText already shows the newly set text when
      // its length is read for the cursor.
      currentBinding.executePendingBindings();
      EditText input = currentBinding.inputEditText;
      input.setSelection(input.getText().length(), input.getText().length());
    }
  }

  /**
   * Bound to the dialog button: with unchanged text it closes without reporting anything.
   */
  public final void onBtnClick() {
    if (this.userChangedInitialText) {
      this.notifyListeners();
    } else {
      this.dismiss();
    }
  }

  public final boolean addOnHashTagPickedListenerListener(OnHashTagPickedListener listener) {
    Intrinsics.checkParameterIsNotNull(listener, "listener");
    return this.onHashTagPickedListeners.add(listener);
  }

  /**
   * The list is sized to the tag count; the diff set animates only the rows that were added or
   * removed instead of rebuilding the whole list.
   */
  private final void updateAdapterItems(List<String> tags) {
    List<HashTagItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
    for (String tag : tags) {
      items.add(new HashTagItem(tag));
    }

    FastAdapterDiffUtil.INSTANCE.set(this.adapter, items);
  }

  private final void onTagInputChanged(String text) {
    // Clearing the input counts as picking: listeners receive the empty string and the dialog
    // closes.
    if (text.length() == 0) {
      this.notifyListeners();
    } else {
      String initial = this.initialText;
      if (initial == null) {
        Intrinsics.throwUninitializedPropertyAccessException("initialText");
        throw null;
      }

      // Case-insensitive, so an initial text of "Foo" with input "foo" counts as unchanged and the
      // button reads Cancel.
      this.userChangedInitialText = !StringsKt.equals(initial, text, true);
      int btnTextResource;
      if (this.userChangedInitialText) {
        btnTextResource = StringIds.ok;
      } else {
        btnTextResource = StringIds.cancel;
      }

      String btnLabel = this.getResources().getString(btnTextResource);
      Intrinsics.checkExpressionValueIsNotNull(btnLabel, "resources.getString(btnTextResource)");
      this.btnText.set(btnLabel);
      List<String> allTags = this.hashTags;
      if (allTags == null) {
        Intrinsics.throwUninitializedPropertyAccessException("hashTags");
        throw null;
      }

      // Case-insensitive prefix filter: for tags "Android", "android-dev" and "Kotlin" with input
      // "AND", the first two stay.
      List<String> matchingTags = new ArrayList<>();
      for (String tag : allTags) {
        if (StringsKt.startsWith(tag, text, true)) {
          matchingTags.add(tag);
        }
      }

      this.updateAdapterItems(matchingTags);
    }

  }

  /**
   * Setting text re-runs the filter through the change listener; returning false leaves the click
   * unreported as handled.
   */
  public final boolean onHashTagClick(@NotNull String hashTag) {
    Intrinsics.checkParameterIsNotNull(hashTag, "hashTag");
    this.text.set(hashTag);
    this.putSelectionToTheEnd();
    return false;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      // The initial text is stored under the key HASH_TAGS and the tag list under INITIAL_TEXT;
      // newInstance writes the same pairing, so the two must change together.
      String initial = arguments.getString("HASH_TAGS", "");
      Intrinsics.checkExpressionValueIsNotNull(initial, "it.getString(INITIAL_TEXT, \"\")");
      this.initialText = initial;
      List<String> tags = arguments.getStringArrayList("INITIAL_TEXT");
      // A missing list becomes an empty one, so the filter then shows no suggestions.
      if (tags == null) {
        tags = CollectionsKt.emptyList();
      }

      this.hashTags = tags;
    }

    // With no arguments at all, hashTags stays unset and this check throws.
    List<String> allTags = this.hashTags;
    if (allTags == null) {
      Intrinsics.throwUninitializedPropertyAccessException("hashTags");
      throw null;
    }

    // The full list is shown first; filtering only starts with the text set below.
    this.updateAdapterItems(allTags);
    String initial = this.initialText;
    if (initial == null) {
      Intrinsics.throwUninitializedPropertyAccessException("initialText");
      throw null;
    }

    this.text.set(initial);
  }

  @NotNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // The default window is adjusted before it is returned, so these settings apply whenever the
    // dialog opens.
    final Dialog dialog = super.onCreateDialog(savedInstanceState);
    Window window = dialog.getWindow();
    if (window != null) {
      // The keyboard opens with the dialog.
      window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
      // A solid white background replaces the default dialog window background.
      window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
    }

    Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(sav…lor.WHITE))\n      }\n    }");
    return dialog;
  }

  @Override
  public View onCreateView(@NotNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    // The inflated layout must be a ViewHashTagDialogBinding, which the cast relies on.
    ViewDataBinding inflated = DataBindingUtil.inflate(inflater, LayoutIds.view_hash_tag_dialog, container, false);
    Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…dialog, container, false)");
    this.binding = (ViewHashTagDialogBinding) inflated;
    ViewHashTagDialogBinding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    // Gives the layout access to the dialog, to its text and btnText and to onBtnClick.
    currentBinding.setDialog(this);
    if (this.binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    RecyclerView list = currentBinding.hashTagsList;
    Intrinsics.checkExpressionValueIsNotNull(list, "binding.hashTagsList");
    // Wraps the shared item adapter, so later diff updates from onTagInputChanged reach this list.
    FastAdapter fastAdapter = FastAdapter.Companion.with(adapter);
    fastAdapter.setOnClickListener(new Function4<View, IAdapter<HashTagItem>, HashTagItem, Integer, Boolean>() {
      @Override
      public Boolean invoke(View view, IAdapter<HashTagItem> adapter, HashTagItem item, Integer position) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(item, "item");
        HashTagDialog.this.onHashTagClick(item.getModel());
        // Returning true marks the click as consumed by this handler.
        return true;
      }
    });
    list.setAdapter(fastAdapter);
    if (this.binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    return currentBinding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Runs after the view exists so the cursor lands after the initial text rather than at the
    // start.
    this.putSelectionToTheEnd();
  }

  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  
  public static final class Companion {
    @NotNull
    public final HashTagDialog newInstance(@NotNull String initialText, @NotNull ArrayList<String> hashTags) {
      Intrinsics.checkParameterIsNotNull(initialText, "initialText");
      Intrinsics.checkParameterIsNotNull(hashTags, "hashTags");
      HashTagDialog hashTagDialog = new HashTagDialog();
      Bundle bundle = new Bundle();
      bundle.putStringArrayList("INITIAL_TEXT", hashTags);
      bundle.putString("HASH_TAGS", initialText);
      hashTagDialog.setArguments(bundle);
      return hashTagDialog;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }

  /**
   * Callback for the final text, which may be empty when the user cleared the input.
   */
  public interface OnHashTagPickedListener {
    void onHashTagPicked(@NotNull String str);
  }
}
