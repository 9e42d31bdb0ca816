/*
 * Binds the comment list layout to a CommentsComponent: a comment input with a text watcher and a
 * send icon, plus scroll area, list and wrapper views passed up to the base. Two observables are
 * watched: the component's send-visible flag (local field 0) and its message (local field 1).
 * Their changes and setViewModel set bits in mDirtyFlags, and executeBindings clears them and
 * redraws. The send icon is fully opaque and clickable only when the message is non-empty and the
 * flag is true; the input follows the flag alone.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingConstants;
import app.ui.R;
import app.ui.listener.ItemClickListener;
import app.ui.listener.TextChangeListener;
import app.binding.observable.BindableBoolean;
import app.binding.observable.BindableString;
import app.feed.comments.CommentsComponent;

/**
 * Serves as the callback for both listener objects built in the constructor.
 */
public class CommentListBinding extends SearchListBinding
    implements ItemClickListener.ItemClickCallback, TextChangeListener.TextChangeCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views found by id fill slots 3 to 6 of the bindings array; slots 0 to 2 are the root, the
    // input and the send icon.
    sViewsWithIds.put(R.id.scrollable_area, 3);
    sViewsWithIds.put(R.id.comment_target, 4);
    sViewsWithIds.put(R.id.list, 5);
    sViewsWithIds.put(R.id.input_wrapper, 6);
  }

  private final ConstraintLayout rootLayout;
  private final View.OnClickListener clickListener;
  private final TextViewBindingAdapter.OnTextChanged textChangedListener;
  // bits: 0x1 sendVisible, 0x2 message, 0x4 viewModel, 0x8 full rebind
  private long mDirtyFlags = -1L;

  public CommentListBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CommentListBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // 2 local fields: 0 for the send flag, 1 for the message, matching onFieldChange.
    super(
        bindingComponent,
        root,
        2,
        (ImageView) bindings[2],
        (FrameLayout) bindings[4],
        (EditText) bindings[1],
        (FrameLayout) bindings[6],
        (RecyclerView) bindings[5],
        (NestedScrollView) bindings[3]);
    // Clears the layout tags mapBindings used to find these views.
    this.sendIcon.setTag(null);
    this.commentInput.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // listeners
    clickListener = new ItemClickListener(this, 2);
    textChangedListener = new TextChangeListener(this, 1);
    invalidateAll();
  }

  /**
   * Only a whole-object change (_all) marks bit 0x1; other field ids return false.
   */
  private boolean onChangeSendVisible(BindableBoolean viewModelSendVisible, int fieldId) {
    boolean rebindRequired = false;

    if (fieldId == BindingConstants._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      rebindRequired = true;
    }
    return rebindRequired;
  }

  /**
   * Same rule for the message, marking bit 0x2.
   */
  private boolean onChangeMessage(BindableString viewModelMessage, int fieldId) {
    boolean rebindRequired = false;

    if (fieldId == BindingConstants._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      rebindRequired = true;
    }
    return rebindRequired;
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    final CommentsComponent viewModel = this.mVm;

    // viewModel != null
    final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.onSendClicked();
    }
  }

  @Override
  public final void onTextChangeAt(
      int sourceId, final CharSequence text, int start, int before, int count) {
    CommentsComponent viewModelGet = mVm;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = (viewModelGet) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModelGet.onMessageChanged(text);
    }
  }

  @Override
  public void setViewModel(CommentsComponent vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingConstants.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingConstants.viewModel == variableId) {
      setViewModel((CommentsComponent) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeSendVisible((BindableBoolean) object, fieldId);
      case 1:
        return onChangeMessage((BindableString) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so changes arriving during the pass set bits for
    // another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    CommentsComponent viewModel = mVm;
    // 0xf is every stored bit, so the message is re-read on any change.
    long messageFlags = dirtyFlags & 0xfL;
    // message is not empty and viewModel.sendVisible.get()
    boolean sendEnabled = false;
    // viewModel.sendVisible
    ObservableBoolean viewModelSendVisible;
    // !android.text.TextUtils.isEmpty(viewModel.message.get())
    boolean viewModelMessageAJavaLangObjectNullAndNotEmpty;
    // viewModel.sendVisible.get()
    boolean viewModelSendVisibleA;

    if (messageFlags != 0) {

      // 0xd is send flag, view model or full rebind. A message-only change (0x2) skips this read
      // and leaves the flag false for now.
      if ((dirtyFlags & 0xdL) != 0) {

        // read viewModel.sendVisible
        if (viewModel != null) {
          viewModelSendVisible = viewModel.getSendVisible();
        } else {
          viewModelSendVisible = null;
        }
        updateRegistration(0, viewModelSendVisible);

        // read viewModel.sendVisible.get()
        if (viewModelSendVisible != null) {
          viewModelSendVisibleA = viewModelSendVisible.get();
        } else {
          viewModelSendVisibleA = false;
        }
      } else {
        viewModelSendVisible = null;
        viewModelSendVisibleA = false;
      }
      // read viewModel.message
      BindableString viewModelMessage;
      if (viewModel != null) {
        viewModelMessage = viewModel.getMessage();
      } else {
        viewModelMessage = null;
      }
      // Moves local field 1's listener to the current message observable, or off it when null.
      updateRegistration(1, viewModelMessage);

      // read viewModel.message.get()
      viewModelMessageAJavaLangObjectNullAndNotEmpty =
          !TextUtils.isEmpty(viewModelMessage != null ? viewModelMessage.get() : null);
      // Local bit 0x20 means the message is non-empty; only then is the send flag needed to
      // compute sendEnabled.
      if (messageFlags != 0) {
        if (viewModelMessageAJavaLangObjectNullAndNotEmpty) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    } else {
      viewModelSendVisible = null;
      viewModelMessageAJavaLangObjectNullAndNotEmpty = false;
      viewModelSendVisibleA = false;
    }
    // sendVisible is needed again once the message is not empty
    if ((dirtyFlags & 0x20L) != 0) {

      // read viewModel.sendVisible
      if (viewModel != null) {
        viewModelSendVisible = viewModel.getSendVisible();
      }
      updateRegistration(0, viewModelSendVisible);

      // read viewModel.sendVisible.get()
      if (viewModelSendVisible != null) {
        viewModelSendVisibleA = viewModelSendVisible.get();
      }
    }
    // Example: message "hi" with the send flag true gives sendEnabled true and alpha 1.0; an empty
    // or null message gives false and 0.5 whatever the flag.
    long alphaFlags = dirtyFlags & 0xfL;
    // sendEnabled ? 1f : 0.5f
    float sendIconAlpha;
    if (alphaFlags != 0) {
      if (viewModelMessageAJavaLangObjectNullAndNotEmpty) {
        sendEnabled = viewModelSendVisibleA;
      }
      if (alphaFlags != 0) {
        dirtyFlags |= sendEnabled ? 0x80L : 0x40L;
      }
      sendIconAlpha = sendEnabled ? 1.0f : 0.5f;
    } else {
      // 0f is never applied: the write below tests the same 0xf bits, which are zero on this path.
      sendIconAlpha = 0f;
    }

    if ((dirtyFlags & 0xfL) != 0) {
      // View.setAlpha needs API 11, hence the build check.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.sendIcon.setAlpha(sendIconAlpha);
      }

      // Sets the listener and makes the icon clickable only when sendEnabled, so a dimmed send
      // icon does not respond to taps.
      ViewBindingAdapter.setOnClick(sendIcon, clickListener, sendEnabled);
    }
    // The input's enabled state follows only the send flag and is rewritten only on 0xd bits; a
    // message-only change leaves it as it was.
    if ((dirtyFlags & 0xdL) != 0) {

      this.commentInput.setEnabled((viewModelSendVisibleA));
    }
    // The text watcher is attached once, on the full-rebind bit.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(
          this.commentInput, null, textChangedListener, null, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit waits for executeBindings.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    // 0x8 lies inside both the 0xf and 0xd masks, so on its own it forces a full pass.
    synchronized (this) {
      mDirtyFlags =
          0x8L;
    }
    requestRebind();
  }
}
