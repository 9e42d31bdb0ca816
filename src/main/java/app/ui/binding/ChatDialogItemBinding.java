/*
 * Binds one chat dialog row: the views found by mapBindings are cast into the DetailRowBinding
 * fields, and a single dirty bit drives the only binding step, which sets the select checkbox's
 * drawable. The public constructor maps seven slots, the private one hands them to the parent,
 * clears tags and calls invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings
 * then reads and clears the flags under the lock and acts only on that bit. A model passed through
 * setVariable reaches setItem, whose body is empty, so it does not change any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.databinding.DrawableIds;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ng.engine.component.channel.ChannelListItem;

import biz.i20.campuzcore.util.ViewUtils;

public class ChatDialogItemBinding extends DetailRowBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids fill slots 2 to 6 of the array mapBindings returns; slot 0 is the root and slot 1 the
   * select checkbox, both cast in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.my_ava, 2);
    sViewsWithIds.put(ViewIds.unread, 3);
    sViewsWithIds.put(ViewIds.dialog_title, 4);
    sViewsWithIds.put(ViewIds.date, 5);
    sViewsWithIds.put(ViewIds.last_message, 6);
  }
  // views
  private final ConstraintLayout root;

  public ChatDialogItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ChatDialogItemBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
    // The casts must follow the parent constructor's parameter order: date, title, last message,
    // avatar, checkbox, unread count.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (ImageView) bindings[2]
        , (CheckBox) bindings[1]
        , (TextView) bindings[3]
    );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.selectCb.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the first executeBindings sees bit 0x2 and applies
    // the checkbox drawable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment, not OR: the initial all-ones value becomes exactly 0x2.
      mDirtyFlags = 0x2L;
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
      setItem((ChannelListItem) variable);

    }
    else {
      // Any id other than BR.model returns false so the caller knows the variable was not taken.
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(ChannelListItem Item) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a bit set while the views are
      // bound waits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
      ViewUtils.setCheckBoxDrawable(this.selectCb, getDrawableFromResource(this.selectCb, DrawableIds.saas_check_box));
    }

  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
