/*
 * Binds a layout with two RecyclerViews and a theme title text to a DossierComponent.
 * setAdapterItem stores the item, sets dirty bit 0x2 and requests a rebind. executeBindings reads
 * the item's BindableString title, observes it in local slot 0 and writes its value into
 * themeTitle. Three bits feed that step: 0x1 when the observed title changes, 0x2 when a new item
 * is set and 0x4 from invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.binding.BR;
import app.databinding.ViewIds;
import app.binding.observable.BindableString;
import app.dossier.component.DossierComponent;

public class ThemeDaysBinding extends DualListBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids fill slots 2 and 3; slot 0 is the root and slot 1 the theme title text.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.days, 2);
    sViewsWithIds.put(ViewIds.theme_list, 3);
  }
  // views
  private final ConstraintLayout root;

  public ThemeDaysBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ThemeDaysBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
    // The local field count of 1 reserves slot 0, which observes the theme title.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
    );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.themeTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-invalidation bit; together with 0x1 and 0x2 it makes up the 0x7 mask in
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setAdapterItem((DossierComponent) variable);

    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapterItem(DossierComponent AdapterItem) {

    // The item is stored before bit 0x2 is set, so the pass that sees the bit also sees the new
    // item.
    this.adapterItem = AdapterItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of this binding that the model changed, then schedules the rebind.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((BindableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(BindableString Model, int fieldId) {
    // Only a change reported as BR._all marks bit 0x1 and returns true; other field ids return
    // false and queue no rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DossierComponent adapterItem = this.adapterItem;
    java.lang.String androidxDatabindingBindingAdaptersTextViewThemeTitleAdapterItemGetThemeTitleGet = null;
    BindableString adapterItemGetThemeTitle = null;

    // Any of the three bits reruns this step: after setAdapterItem the flags are 0x2, and 0x2 &
    // 0x7 = 0x2, so the title is read again.
    if ((dirtyFlags & 0x7L) != 0) {
      if (adapterItem != null) {
        adapterItemGetThemeTitle = adapterItem.getThemeTitle();
      }
      // Called even when the title is null, so slot 0 follows the current item's title and stops
      // observing an earlier one.
      updateRegistration(0, adapterItemGetThemeTitle);
      if (adapterItemGetThemeTitle != null) {
        // With a null item or null title the value stays null and the text view is set to null.
        androidxDatabindingBindingAdaptersTextViewThemeTitleAdapterItemGetThemeTitleGet = adapterItemGetThemeTitle.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.themeTitle, androidxDatabindingBindingAdaptersTextViewThemeTitleAdapterItemGetThemeTitleGet);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
