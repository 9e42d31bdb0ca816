/*
 * Data binding for the broadcast online item: it shows the vm's current-time string in one text
 * view and routes clicks on two views to the vm's presenter. The constructor maps eight views,
 * tags the root and creates two ItemClickListener instances, whose ids 1 and 2 come back to
 * onItemClick. dirtyFlags ties the parts together: setVm, the field-change callback and
 * invalidateAll set bits, then executeBindings takes and clears them under the lock. That pass
 * re-registers the observable time field, pushes its text, and installs the click listeners only
 * on a full rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.BR;
import app.comment.binding.ViewIds;
import observable.ParcelableString;
import app.ui.listener.ItemClickListener;
import biz.ellero.feature.broadcast.online.BroadcastOnlinePresenter;
import biz.ellero.feature.broadcast.online.BroadcastOnlineVm;
import biz.i20.ellero.databinding.ItemBroadcastOnlineContentBinding;

/**
 * Binds the broadcast online panel: the current-time text plus two clicks, quality selector and
 * comment entry.
 */
public class ItemBroadcastOnlineContentBindingImpl extends ItemBroadcastOnlineContentBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Ids of views looked up by id rather than by tag, each with its slot in the bindings array.
     */
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.video_view_wrapper, 4);
        VIEW_IDS.put(ViewIds.switcher_container, 5);
        VIEW_IDS.put(ViewIds.switcherLive, 6);
        VIEW_IDS.put(ViewIds.switcherOnline, 7);
    }

    /**
     * Built once in the constructor and attached in executeBindings, so a later full rebind
     * reattaches the same two instances.
     */
    private final View.OnClickListener iconClickListener;
    private final View.OnClickListener statusClickListener;

    /**
     * Guarded by the instance lock in every reader and writer. It is set to -1 in the constructor
     * before invalidateAll narrows it to the full-rebind bit.
     */
    private long dirtyFlags;

    public ItemBroadcastOnlineContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 3 are tagged views and slots 4 to 7 come from the table, so the array size is
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private ItemBroadcastOnlineContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that executeBindings fills with
        // the vm's currentTime. The views are cast in the superclass parameter order, not in slot
        // order.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[4]
        );
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views, leaving only the root tag that is
        // set next.
        this.titleText.setTag(null);
        this.qualityButton.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.iconClickListener = new ItemClickListener(this, 1);
        this.statusClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Local field 0 maps to dirty bit 0x1.
     */
    private boolean onChangeTextModel(ParcelableString textModel, int fieldId) {
        // Only the catch-all BR.all id marks field 0 dirty; any other property id returns false,
        // so no rebind is requested.
        if (fieldId == BR.all) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // localize variable for thread safety
        // vm
        BroadcastOnlineVm vm = this.vm;
        // The vm is copied to a local and every link is null-checked, so a click before a vm or
        // presenter is set does nothing.
        Boolean vmPresenterNotNull = false;
        BroadcastOnlinePresenter vmPresenter = null;


        // Case 1 is the icon and case 2 the status text.
        switch(viewId) {
            case 1:
            {
                // vm
                vmPresenterNotNull = (vm) != (null);
                if (vmPresenterNotNull) {
                    // vm.presenter
                    vmPresenter = vm.getPresenter();
                    vmPresenterNotNull = (vmPresenter) != (null);
                }


                if (vmPresenterNotNull) {



                    // vm.presenter.qualitySelectorClicked()
                    vmPresenter.qualitySelectorClicked();
                }
                break;
            }
            case 2:
            {
                // vm
                vmPresenterNotNull = (vm) != (null);
                if (vmPresenterNotNull) {
                    // vm.presenter
                    vmPresenter = vm.getPresenter();
                    vmPresenterNotNull = (vmPresenter) != (null);
                }


                if (vmPresenterNotNull) {



                    // vm.presenter.onCommentEnteringStart()
                    vmPresenter.onCommentEnteringStart();
                }
                break;
            }
        }
    }

    @Override
    public void setVm(BroadcastOnlineVm vm) {
        this.vm = vm;
        synchronized(this) {
            // Bit 0x2 marks the vm. Field 0 is re-read under the mask 0x7.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value under BR.vm must be a BroadcastOnlineVm or null, or the cast throws
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((BroadcastOnlineVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id falls through and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTextModel((ParcelableString) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit 0x1 is field 0, 0x2 is vm and 0x4 is the full rebind. Any of the three re-reads and
        // re-registers currentTime.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        BroadcastOnlineVm vm = this.vm;
        // vm.currentTime.value
        String vmCurrentTimeValue = null;
        // vm.currentTime
        ParcelableString vmCurrentTime = null;

        // Example: setVm alone leaves 0x2, and 0x2 & 0x7 is nonzero, so the time field is re-read;
        // only 0x4 also reattaches the listeners below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.currentTime
                    vmCurrentTime = vm.getCurrentTime();
                }
                // Moves the listener onto the current observable, or drops it when the vm or field
                // is null.
                updateRegistration(0, vmCurrentTime);


                if (vmCurrentTime != null) {
                    // read vm.currentTime.value
                    vmCurrentTimeValue = vmCurrentTime.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value reaches setText when the vm or field is missing.
            TextViewBindingAdapter.setText(this.titleText, vmCurrentTimeValue);
        }
        // Listeners are installed only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.qualityButton.setOnClickListener(iconClickListener);
            this.statusText.setOnClickListener(statusClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with the full-rebind bit, which
                // the 0x7 mask in executeBindings also covers.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
