/*
 * Shows an access transaction row with fixed left icons on the time, event and place texts and a
 * status icon on the status text. setTransaction marks bit 0b1 and invalidateAll marks 0b10. With
 * either bit set, executeBindings reads the item's transaction send status. It picks the sent icon
 * for SENT, the not-sent icon for NOT_SENT, and the pending icon for any other status, including
 * null. The three fixed icons are applied only on invalidation. Nothing is observed, so the status
 * icon refreshes only after setTransaction or invalidateAll.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.DrawableIds;
import biz.i20.campuzcore.ng.engine.component.access.AccessTransaction;
import biz.i20.campuzcore.ng.engine.component.access.AccessTransactionItem;
import biz.i20.campuzcore.ng.engine.component.access.SendStatus;
import biz.i20.campuzcore.util.ViewUtils;

public class TransactionStatusBinding extends StatsRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;
  /**
   * Bits: 0b1 item, 0b10 invalidate; bits 0b100 to 0b100000 are set only inside executeBindings to
   * record which status branch was taken.
   */
  private long dirtyFlags = -1;

  public TransactionStatusBinding(DataBindingComponent bindingComponent, View view) {
    // Five views: the root ConstraintLayout at slot 0 and four text views at slots 1 to 4.
    this(bindingComponent, view, ViewDataBinding.mapBindings(
      bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  private TransactionStatusBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
    // The 0 means no observable fields are watched; the text views come from slots 2, 4, 1 and 3.
    super(bindingComponent, view, 0, 
      (TextView) os[2], 
      (TextView) os[4],
      (TextView) os[1], 
      (TextView) os[3]);

    timeText.setTag(null);
    eventText.setTag(null);
    rootLayout = (ConstraintLayout) os [0];
    rootLayout.setTag(null);
    statusText.setTag(null);
    placeText.setTag(null);
    
    setRootTag(view);
    invalidateAll();
  }

  public void setTransaction(AccessTransactionItem var) {
    this.item = var;
    synchronized(this) {
      dirtyFlags |= 0b1L;
    }
    notifyPropertyChanged(BindingConstants.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingConstants.item == variableId) {
      setTransaction((AccessTransactionItem) variable);
    } else { 
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    AccessTransactionItem presenterItem = item;
    SendStatus sendStatus = null;
    boolean sent = false;
    if ((dirtyFlags & 0b11L) != 0) {
      // A null item or a null transaction leaves sendStatus null, which matches neither constant
      // and so ends on the pending icon.
      final AccessTransaction transaction = null != presenterItem ? presenterItem.getTransaction() : null;
      sendStatus = null != transaction ? transaction.getSendStatus() : null;
      // Enum constants are compared by reference.
      sent = sendStatus == SendStatus.SENT;
      if ((dirtyFlags & 0b11L) != 0) {
        if (sent) {
          dirtyFlags |= 0b100000L;
        } else {
          dirtyFlags |= 0b10000L;
        }
      }
    }
    boolean sendStatusNOTSENT = false;
    final Drawable statusIconDrawable;
    // Bit 0b10000 is set just above only when the status is not SENT, so the not-sent or pending
    // choice is made only then; for SENT, statusIconDrawable stays null and is replaced below.
    if ((dirtyFlags & 0b10000L) != 0) {
      sendStatusNOTSENT = sendStatus == SendStatus.NOT_SENT;
      if ((dirtyFlags & 0b10000L) != 0) {
        if (sendStatusNOTSENT) {
          dirtyFlags |= 0b1000L;
        } else {
          dirtyFlags |= 0b100L;
        }
      }

      // For example, NOT_SENT loads ic_transaction_not_sent, while any other non-SENT status, or
      // null, loads ic_transaction_pending.
      statusIconDrawable = ViewDataBinding.getDrawableFromResource(statusText, 
      sendStatusNOTSENT ? DrawableIds.ic_transaction_not_sent : DrawableIds.ic_transaction_pending);
    } else {
      statusIconDrawable = null;
    }
    final Drawable transactionDrawableIcon;
    if (0 != (dirtyFlags & 0b11L)) {
      // SENT loads the sent icon; otherwise the drawable resolved above is used.
      transactionDrawableIcon = sent ? ViewDataBinding.getDrawableFromResource(statusText, DrawableIds.ic_transaction_sent) : statusIconDrawable;
    } else {
      transactionDrawableIcon = null;
    }

    if ((dirtyFlags & 0b10L) != 0) {
      // These icons depend on no variable, so they are set only on a full invalidate.
      ViewUtils.ViewStyles.setLeftDrawable(timeText, ViewDataBinding.getDrawableFromResource(timeText, DrawableIds.ic_access_time), 0);
      ViewUtils.ViewStyles.setLeftDrawable(eventText, ViewDataBinding.getDrawableFromResource(eventText, DrawableIds.ic_access_event), 0);
      ViewUtils.ViewStyles.setLeftDrawable(placeText, ViewDataBinding.getDrawableFromResource(placeText, DrawableIds.ic_access_place), 0);
    }
    if ((dirtyFlags & 0b11L) != 0) {
      // Written on a new item as well as on invalidation, so the status icon always matches the
      // last item that was set.
      ViewUtils.ViewStyles.setLeftDrawable(statusText, transactionDrawableIcon, 0);
    }
  }

  

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public
  void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0b10L;
    }
    requestRebind();
  }

}
