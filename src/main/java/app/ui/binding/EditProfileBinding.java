/*
 * Binds the profile-edit screen's save button, button bar, list and included progress cover to a
 * MyProfileComponent. setPresenter stores the model, its loading and screenMode observables report
 * changes through onFieldChange, and every path sets a dirty bit. executeBindings reads and clears
 * those bits under a lock and updates only the views tied to the bits that are set. A save click
 * goes through the OnClickListener with id 1 to onItemClick and on to the model's onSaveClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.binding.ViewBindings;
import app.comment.binding.BR;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.databinding.ViewIds;
import app.binding.observable.BindableBoolean;
import app.campus.core.generated.callback.OnClickListener;
import app.profile.education.MyProfileComponent;
import app.profile.education.MyProfileScreenMode;
import app.theme.ThemeManager;

import biz.i20.campuzcore.util.ColorUtils;
import biz.i20.campuzcore.util.ViewUtils;

public class EditProfileBinding extends ButtonListBinding implements OnClickListener.Listener {
  private static final IncludedLayouts includeIds = new IncludedLayouts(6);

  private static final SparseIntArray viewIds;

  /**
   * Dirty bits: 0x1 loading changed, 0x2 screenMode changed, 0x4 model replaced, 0x8 full refresh
   * from invalidateAll.
   */
  private long dirtyFlags = -1L;

  private final FrameLayout frame;

  private final ProgressBinding2 progressCover;

  private final LinearLayout buttonLayout;

  private final View.OnClickListener clickListener;

  static {
    // The included progress-cover layout sits inside the view in slot 0, and its binding lands in
    // slot 3, which the constructor casts to ProgressBinding2.
    includeIds.setIncludes(0, new String[] {"partial_progress_bar_cover_zalvero"}, new int[] {3}, new int[] {LayoutIds.partial_progress_bar_cover_zalvero});
    viewIds = new SparseIntArray();
    viewIds.put(ViewIds.list, 4);
    viewIds.put(ViewIds.border_btn, 5);
  }

  public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, includeIds, viewIds));
  }

  private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are tracked, id 0 for the loading observable and id 1 for screenMode; slots
    // 5, 2 and 4 become the border view, the save button and the list.
    super(bindingComponent, root, 2, (View) bindings[5], (Button) bindings[2], (RecyclerView) bindings[4] );
    this.save.setTag(null);
    this.frame = (FrameLayout) bindings[0];
    this.frame.setTag(null);
    this.progressCover = (ProgressBinding2) bindings[3];
    // Links the included cover's binding to this one, so its rebind requests are forwarded to this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.progressCover);
    this.buttonLayout = (LinearLayout) bindings[1];
    this.buttonLayout.setTag(null);
    setRootTag(root);
    // Id 1 is the only listener created here, so onItemClick has no need to check listenerId.
    this.clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int listenerId, View view) {
    MyProfileComponent componentPointer;
    componentPointer = this.viewModel;
    boolean viewModelNotNull = componentPointer != null;
    if (viewModelNotNull) {
      componentPointer.onSaveClick();
    }
  }

  @Override
  public void setPresenter(MyProfileComponent viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.dirtyFlags |= (long) 4;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setPresenter((MyProfileComponent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeScreenMode((ObservableField<MyProfileScreenMode>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are taken and cleared under the lock, so a change that arrives mid-pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelLoadingGet = false;
    MyProfileComponent viewModel = this.viewModel;
    ObservableBoolean viewModelLoading = null;
    ObservableField<MyProfileScreenMode> viewModelScreenMode = null;
    boolean viewModelScreenModeNotView = false;
    boolean viewModelScreenModeEditRequired = false;
    MyProfileScreenMode viewModelScreenModeGet = null;
    String borderAndroidStringComponentMyProfileSaveViewModelScreenModeEdit = null;
    // 0xd covers 0x1, 0x4 and 0x8. For example, flags of 0x1 enter here but skip the 0xe blocks,
    // so only the progress cover is updated.
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        // read viewModel.loading
        viewModelLoading = viewModel.getLoading();
      }
      // Registration follows whatever this pass read, null included when there is no model, so
      // later loading changes reach onChangeLoading.
      updateRegistration(0, viewModelLoading);
      if (viewModelLoading != null) {
        // read viewModel.loading.get()
        viewModelLoadingGet = viewModelLoading.get();
      }
    }
    // 0xe covers 0x2, 0x4 and 0x8: a screen-mode change, a new model or a full refresh.
    if ((dirtyFlags & 0xeL) != 0) {
      if (viewModel != null) {
        // read viewModel.screenMode
        viewModelScreenMode = viewModel.getScreenMode();
      }
      updateRegistration(1, viewModelScreenMode);
      if (viewModelScreenMode != null) {
        // read viewModel.screenMode.get()
        viewModelScreenModeGet = viewModelScreenMode.get();
      }

      // read viewModel.screenMode.get() == MyProfileScreenMode.EDIT_REQUIRED
      viewModelScreenModeEditRequired = viewModelScreenModeGet == MyProfileScreenMode.EDIT_REQUIRED;
      if((dirtyFlags & 0xeL) != 0) {
        if(viewModelScreenModeEditRequired) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


      // read viewModel.screenMode.get() == MyProfileScreenMode.EDIT_REQUIRED ? @string/component_my_profile_save_and_continue : @string/component_my_profile_save
      borderAndroidStringComponentMyProfileSaveViewModelScreenModeEdit = viewModelScreenModeEditRequired ? this.save.getResources().getString(StringIds.component_my_profile_save_and_continue) : this.save.getResources().getString(StringIds.component_my_profile_save);
      // read viewModel.screenMode.get() != MyProfileScreenMode.VIEW
      viewModelScreenModeNotView = viewModelScreenModeGet != MyProfileScreenMode.VIEW;
    }
    // Bit 0x8 comes only from invalidateAll, so the listener and the default tint are applied once
    // per full refresh, not on each data change.
    if ((dirtyFlags & 0x8L) != 0) {
      this.save.setOnClickListener(this.clickListener);
      ViewUtils.ViewStyles.setBackgroundTintState(this.save, ColorUtils.getColor(ThemeManager.ColorKey.ELEMENT_DEFAULT_TINT_COLOR));
    }
    // With no model or a null mode, the mode is neither EDIT_REQUIRED nor VIEW, so the button gets
    // the plain save string and the button bar is shown.
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.save, borderAndroidStringComponentMyProfileSaveViewModelScreenModeEdit);
      ViewBindings.setVisible(this.buttonLayout, viewModelScreenModeNotView);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The loading value goes to the included cover first; executeBindingsOn then runs the
      // cover's own pending bindings in this same pass.
      this.progressCover.setLoading(viewModelLoadingGet);
    }
    executeBindingsOn(this.progressCover);
  }

  @Override
  public  boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included cover counts as well, because that cover is rebound from this
    // binding's pass.
    if (this.progressCover.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x8 is set, yet it lies in both 0xd and 0xe, so the next pass refreshes every view;
      // the cover is invalidated too.
      dirtyFlags = 8;
    }
    this.progressCover.invalidateAll();
    requestRebind();
  }

  private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
    switch (fieldId) {
      // Only a BR.all field id sets the bit and returns true to ask for a rebind; any other id is
      // ignored, and onChangeScreenMode follows the same rule for 0x2.
      case BR.all: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  private boolean onChangeScreenMode(ObservableField<MyProfileScreenMode> screenMode, int fieldId) {
    switch (fieldId) {
      case BR.all: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
    }
    return false;
  }
}
