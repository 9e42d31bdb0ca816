/*
 * Keeps the act info views in step with an ActVm through dirty bits in mDirtyFlags. setVm and the
 * change handlers only set bits and request a rebind. executeBindings later takes and clears the
 * bits under the lock, re-reads only the vm values whose group is dirty, re-registers listeners on
 * them, and pushes the results into the title, subtitle and included header. mCallback is built
 * with this binding as its callback and serves as the title's click listener, leading to
 * onItemClick.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.BR;
import app.core.ui.ColorIds;
import app.comment.binding.DrawableIds;
import app.comment.binding.LayoutIds;
import app.comment.binding.ViewBindings;
import app.comment.binding.ViewIds;
import app.ui.listener.ItemClickListener;
import biz.i20.campuzcore.base.databinding.model.ObservableString;
import app.ui.util2.WidgetUtils;
import biz.i20.ellero.feature.actscreen.ActPresenter;
import biz.i20.ellero.feature.actscreen.ActVm;
import biz.i20.ellero.widget.firegram.FireBar;
import biz.i20.ellero.widget.firegram.labelbar.LabelContainer;
import biz.i20.ellero.widget.firegram.scenebar.SceneBar;

/**
 * Binding of layout/item_act_info: the act title (vm.actTitle), the description under it
 * (vm.actDescription, hidden when empty, with the expand icon on the title), the fires and users
 * counts in the included firegram header, and the title click (vm.presenter.infoExpandClicked()).
 */
public class ActScreenBindingImpl extends ActScreenBinding implements ItemClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots in all. The include inside slot 1 (sceneLayout) puts the partial_firegram_header
    // binding in slot 5, and mapBindings fills the array that the private constructor casts slot
    // by slot.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1
        , new String[] {"partial_firegram_header"}
        , new int[] {5}
        , new int[] {LayoutIds.partial_firegram_header});
    sViewsWithIds = new SparseIntArray();
    // Found by id: label_container goes to slot 6 and firebar to slot 7. Slots 0 to 4 are found by
    // binding tags, which the constructor clears after casting.
    sViewsWithIds.put(ViewIds.label_container, 6);
    sViewsWithIds.put(ViewIds.firebar, 7);
  }
  private final View.OnClickListener mCallback;
  // run time fields
  private long mDirtyFlags = -1L;

  public ActScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private ActScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local field slots, one for each onFieldChange case.
    super(bindingComponent, root, 5
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (FireBar) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (PartialFiregramHeaderBinding) bindings[5]
        , (LabelContainer) bindings[6]
        , (SceneBar) bindings[2]
        );

    this.constraintRoot.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.sceneLayout.setTag(null);
    this.sceneBar.setTag(null);

    setRootTag(root);
    // callback id 1 is the title click
    mCallback = new ItemClickListener(this, 1);
    // Called last, so the first pass, which attaches mCallback under bit 0x40, sees every field
    // already assigned.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((ActVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(ActVm vm) {
    this.vm = vm;
    synchronized(this) {
      // Bit 0x20 is in every value group mask, so a new vm re-reads the title, description and
      // both counts. It does not redo the click listener or the sceneBar tint, which need 0x40.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.vm);
    // invoke super class to update state

    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot to bit: 0 is description 0x1, 1 is fires count 0x2, 2 is header 0x4, 3 is title 0x8,
    // and 4 is users count 0x10. An unknown slot reports no change.
    switch (localFieldId) {
      case 0: {
        return onChangeVmSubtitle((ObservableString) object, fieldId);
      }
      case 1: {
        return onChangeVmCount((ObservableInt) object, fieldId);
      }
      case 2: {
        return onChangeHeader((PartialFiregramHeaderBinding) object, fieldId);
      }
      case 3: {
        return onChangeVmTitle((ObservableString) object, fieldId);
      }
      case 4: {
        return onChangeVmHeaderCount((ObservableInt) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeVmSubtitle(ObservableString VmSubtitle, int fieldId) {
    // Only a whole-object notice (BR._all) sets the bit and returns true; any other property id is
    // ignored. The four other handlers follow the same rule, each with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCount(ObservableInt VmCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(PartialFiregramHeaderBinding Header, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTitle(ObservableString VmTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmHeaderCount(ObservableInt VmHeaderCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear happen together under the lock, so a change arriving while views update sets
    // fresh bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableString vmSubtitle = null;
    ObservableInt vmCount = null;
    ObservableString vmTitle = null;
    ObservableInt vmHeaderCount = null;
    String vmSubtitleValue = null;
    String vmTitleValue = null;
    // viewModel
    ActVm viewModel = vm;
    Drawable vmSubtitleIcon = null;
    boolean vmSubtitleIsEmpty = false;
    boolean vmSubtitleVisible = false;
    int vmCountValue = 0;
    int vmHeaderCountValue = 0;

    // 0x7b covers every value bit plus 0x20 and 0x40, but not the header bit 0x4. Each inner mask
    // is one value bit with 0x20 and 0x40. For example, a title change alone sets 0x8, so only the
    // 0x68 group re-reads actTitle and only the title text is set.
    if ((dirtyFlags & 0x7bL) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.actDescription
          vmSubtitle = viewModel.getActDescription();
        }
        // Points slot 0 at the current description, or at null when there is no vm, so later
        // changes to it return through onFieldChange case 0.
        updateRegistration(0, vmSubtitle);


        if (vmSubtitle != null) {
          // read viewModel.actDescription.get()
          vmSubtitleValue = vmSubtitle.get();
        }


        // read TextUtils.isEmpty(viewModel.subtitle.get())
        vmSubtitleIsEmpty = TextUtils.isEmpty(vmSubtitleValue);
        if((dirtyFlags & 0x61L) != 0) {
          if(vmSubtitleIsEmpty) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }


        // A null or empty description hides subtitleView and drops the title's expand drawable.
        // Any non-empty text, even a single space, shows both.
        vmSubtitleVisible = !vmSubtitleIsEmpty;
        // the expand icon is only shown when there is a subtitle
        vmSubtitleIcon = vmSubtitleIsEmpty
            ? null
            : ViewDataBinding.getDrawableFromResource(titleView, DrawableIds.act_info_expand_icon);
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.firesCount
          vmCount = viewModel.getFiresCount();
        }
        updateRegistration(1, vmCount);


        if (vmCount != null) {
          // read viewModel.firesCount.get()
          vmCountValue = vmCount.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        // read viewModel.actTitle
        vmTitle = viewModel != null ? viewModel.getActTitle() : null;
        updateRegistration(3, vmTitle);
        if (vmTitle != null) {
          // read viewModel.actTitle.get()
          vmTitleValue = vmTitle.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        // read viewModel.usersCount
        vmHeaderCount = viewModel != null ? viewModel.getUsersCount() : null;
        updateRegistration(4, vmHeaderCount);
        if (vmHeaderCount != null) {
          // read viewModel.usersCount.get()
          vmHeaderCountValue = vmHeaderCount.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x40L) != 0) {

      // Runs only when 0x40 is set, which only invalidateAll does. setVm alone neither re-attaches
      // the listener nor re-tints sceneBar.
      this.titleView.setOnClickListener(mCallback);
      WidgetUtils.tintSeekBarThumb(this.sceneBar, ViewDataBinding.getColorFromResource(this.sceneBar, ColorIds.label_bar_progress));
    }
    if ((dirtyFlags & 0x68L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, vmTitleValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      ViewBindings.setTextDrawable(this.titleView, vmSubtitleIcon, 0);
      TextViewBindingAdapter.setText(this.subtitleView, vmSubtitleValue);
      ViewBindings.setVisible(this.subtitleView, vmSubtitleVisible);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      this.headerBinding.setHeaderCount(vmHeaderCountValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.headerBinding.setCount(vmCountValue);
    }
    // Runs the header's pending bindings at the end of every pass, so the counts set just above
    // reach its views in this same pass.
    ViewDataBinding.executeBindingsOn(this.headerBinding);
  }
  @Override
  public final void onItemClick(int callbackArg_0, View callbackArg_1) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    ActVm viewModel = vm;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // presenter
    ActPresenter presenter = null;



    // A click with no vm, or with a vm whose presenter is null, does nothing. Neither callback
    // argument is read.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      presenter = viewModel.getPresenter();
      presenterJavaLangObjectNull = (presenter) != (null);

      if (presenterJavaLangObjectNull) {

        // viewModel.presenter.infoExpandClicked()
        presenter.infoExpandClicked();
      }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x40 rather than ORing it in. Since every group mask includes 0x40, the next pass
      // rebuilds everything, and the header is invalidated as well.
      mDirtyFlags = 0x40L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

}
