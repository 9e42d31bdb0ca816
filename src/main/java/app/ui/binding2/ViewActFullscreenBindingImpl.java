/*
 * Binds the fullscreen act layout to an ActVm. executeBindings reads four values from the vm: the
 * quality-selector flag, the fullscreen-version flag, the duration and the current time. It
 * registers each one as observable field 0 to 3 and pushes it into the quality selector's
 * visibility, the root's visibility, the subtitle and the title. setVm and onFieldChange only set
 * dirty bits and request a rebind. executeBindings then takes those bits and clears them under the
 * lock before it reads anything. The divider, fire button and quality selector share one callback,
 * onItemClick, which picks a presenter method by the listener id fixed in the constructor.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.BR;
import app.comment.binding.BarIds;
import app.comment.binding.ViewBindings;
import app.comment.binding.ViewIds;
import app.comment.binding.model.adapters.BarAdapters;
import observable.ListenableBoolean;
import observable.ParcelableString;
import app.ui.listener.ItemClickListener;
import biz.i20.ellero.feature.actscreen.ActPresenter;
import biz.i20.ellero.feature.actscreen.ActVm;
import biz.i20.ellero.widget.firegram.FireBar;
import biz.i20.ellero.widget.firegram.labelbar.LabelContainer;
import biz.i20.ellero.widget.firegram.scenebar.SceneBar;

/**
 * Binds the fullscreen act screen. Three click targets are routed through one ItemClickListener
 * callback, and two boolean and two string observables are tracked so that only the views they
 * feed are refreshed.
 */
public class ViewActFullscreenBindingImpl extends ViewActFullscreenBinding implements ItemClickListener.ItemClickCallback {

    /**
     * There are no included layouts, so mapBindings fills the array only from tagged views and the
     * id table below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array. Slots 0
     * to 6 are tagged views found by mapBindings, and slots 7 to 10 come from this table.
     */
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Each slot number here must match the cast in the private constructor, for example slot 7
        // is cast to FrameLayout and slot 10 to FireBar.
        VIEW_IDS.put(ViewIds.video_view_wrapper, 7);
        VIEW_IDS.put(ViewIds.fire_btn, 8);
        VIEW_IDS.put(ViewIds.label_container, 9);
        VIEW_IDS.put(ViewIds.firebar, 10);
    }

    /**
     * Each listener wraps this binding with a fixed id that onItemClick switches on. They are
     * created once in the constructor and attached only in a pass where bit 0x20 is set.
     */
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener tertiaryClickListener;
    private final View.OnClickListener primaryClickListener;

    /**
     * Read and written only inside synchronized(this) blocks, so setters on other threads and
     * executeBindings never lose or double-apply a bit.
     */
    private long dirtyFlags;

    public ViewActFullscreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 11 must cover the highest slot used in the table or by tagged views,
        // which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private ViewActFullscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can register, local ids 0 to 3 in
        // onFieldChange. The casts must follow the slot numbers the layout assigns.
        super(bindingComponent, root, 4
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (FireBar) bindings[10]
            , (ImageView) bindings[4]
            , (LabelContainer) bindings[9]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (SceneBar) bindings[6]
            , (View) bindings[1]
            , (FrameLayout) bindings[7]
        );
        // All bits are set until invalidateAll runs just below, so hasPendingBindings reports true
        // during construction.
        this.dirtyFlags = -1L;
        // Tags are cleared once mapBindings has used them to find the views, so they cannot clash
        // with later tag use.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.fireBtn.setTag(null);
        this.qualitySelector.setTag(null);
        this.root.setTag(null);
        this.sceneBar.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        this.secondaryClickListener = new ItemClickListener(this, 2);
        this.tertiaryClickListener = new ItemClickListener(this, 3);
        this.primaryClickListener = new ItemClickListener(this, 1);
        // Forces a first full bind, which also installs the click listeners guarded by bit 0x20.
        invalidateAll();
    }

    /**
     * Local field 1 maps to dirty bit 0x2. Only a whole-object change, BR.all, marks it dirty, and
     * any other property id returns false.
     */
    private boolean onChangeSecondaryModel(ListenableBoolean secondaryModel, int fieldId) {
        // Returning true lets the base class request a rebind. Bit 0x2 then passes the 0x32 masks
        // in executeBindings, which re-read the fullscreen-version flag and reset the root's
        // visibility.
        if (fieldId == BR.all) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 maps to dirty bit 0x8.
     */
    private boolean onChangeLabelModel(ParcelableString labelModel, int fieldId) {
        // Bit 0x8 passes only the 0x38 masks, so a current-time change rewrites just the title
        // text.
        if (fieldId == BR.all) {
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 maps to dirty bit 0x1.
     */
    private boolean onChangePrimaryModel(ListenableBoolean primaryModel, int fieldId) {
        // Bit 0x1 passes only the 0x31 masks, so the quality-selector flag is re-read and its
        // visibility reapplied.
        if (fieldId == BR.all) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 maps to dirty bit 0x4.
     */
    private boolean onChangeTitleModel(ParcelableString titleModel, int fieldId) {
        // Bit 0x4 passes only the 0x34 masks, so a duration change rewrites just the subtitle.
        if (fieldId == BR.all) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a bound view is clicked. If the vm or its presenter is null, the
     * click is silently dropped.
     */
    @Override
    public final void onItemClick(int viewId, View view) {
        // localize variable for thread safety
        ActVm vm = this.vm;
        // Starts false and is recomputed inside each case. A viewId outside 1 to 3 matches no case
        // and does nothing.
        Boolean vmPresenterNotNull = false;
        ActPresenter vmPresenter = null;


        // Case 1 is the divider, case 2 the mute icon and case 3 the time view, following the
        // listener ids set in the constructor.
        switch(viewId) {
            case 1:
            {
                // Both vm and its presenter must be non-null. For example, a vm whose getPresenter
                // returns null leaves the flag false and skips onPrimaryClick.
                vmPresenterNotNull = (vm) != (null);
                if (vmPresenterNotNull) {
                    vmPresenter = vm.getPresenter();
                    vmPresenterNotNull = (vmPresenter) != (null);
                }


                if (vmPresenterNotNull) {



                    vmPresenter.onPrimaryClick();
                }
                break;
            }
            case 2:
            {
                // The same two-step null check as case 1, here guarding onSecondaryClick for the
                // fire button.
                vmPresenterNotNull = (vm) != (null);
                if (vmPresenterNotNull) {
                    vmPresenter = vm.getPresenter();
                    vmPresenterNotNull = (vmPresenter) != (null);
                }


                if (vmPresenterNotNull) {



                    vmPresenter.onSecondaryClick();
                }
                break;
            }
            case 3:
            {
                // The same check again, guarding onTertiaryClick for the quality selector.
                vmPresenterNotNull = (vm) != (null);
                if (vmPresenterNotNull) {
                    vmPresenter = vm.getPresenter();
                    vmPresenterNotNull = (vmPresenter) != (null);
                }


                if (vmPresenterNotNull) {



                    vmPresenter.onTertiaryClick();
                }
                break;
            }
        }
    }

    /**
     * Bit 0x10 marks every expression that reads vm, so all four observables are re-read and
     * re-registered on the next bind.
     */
    @Override
    public void setVm(ActVm vm) {
        // The field is written before the bit is set. Otherwise a bind running at the same moment
        // could take the bit, read the old vm and leave the new one unbound.
        this.vm = vm;
        synchronized(this) {
            // 0x10 lies inside all four masks (0x31, 0x32, 0x34 and 0x38), so one setVm refreshes
            // every value-driven view. It does not reattach the listeners, which need 0x20.
            dirtyFlags |= 0x10L;
        }
        // Observers of the vm property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // vm is the only variable this layout accepts, and any other id returns false so the
        // caller knows it was ignored.
        if (BR.vm == variableId) {
            // A null variable is accepted and clears vm, while an object of another type throws
            // ClassCastException.
            setVm((ActVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot used in updateRegistration in executeBindings. Unknown
        // ids are ignored.
        switch (localFieldId) {
            case 0 :
                // Each cast must match the type registered at that slot in executeBindings:
                // booleans at 0 and 1, strings at 2 and 3.
                return onChangePrimaryModel((ListenableBoolean) object, fieldId);
            case 1 :
                return onChangeSecondaryModel((ListenableBoolean) object, fieldId);
            case 2 :
                return onChangeTitleModel((ParcelableString) object, fieldId);
            case 3 :
                return onChangeLabelModel((ParcelableString) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Dirty bits: 0x1 to 0x8 are fields 0 to 3, 0x10 is vm, and 0x20 is the full rebind. The
        // snapshot is taken and cleared under the lock, so changes arriving mid-bind schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        ActVm vm = this.vm;
        // vm.duration.value
        String vmDurationValue = null;
        // vm.fullscreenVersionVisible.get()
        boolean vmFullscreenVersionVisibleB = false;
        // vm.qualitySelectorVisible
        ObservableBoolean vmQualitySelectorVisible = null;
        // vm.qualitySelectorVisible.get()
        boolean vmQualitySelectorVisibleB = false;
        // vm.fullscreenVersionVisible
        ObservableBoolean vmFullscreenVersionVisible = null;
        // vm.currentTime.value
        String vmCurrentTimeValue = null;
        // vm.duration
        ParcelableString vmDuration = null;
        // vm.qualitySelectorVisible.get(), false when missing
        boolean vmQualitySelectorVisibleBJavaLangObjectNullBooleanFalseVmQualitySelectorVisibleB = false;
        // vm.fullscreenVersionVisible.get(), false when missing
        boolean vmFullscreenVersionVisibleBJavaLangObjectNullBooleanFalseVmFullscreenVersionVisibleB = false;
        // vm.currentTime
        ParcelableString vmCurrentTime = null;

        // 0x3f is the union of all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is field 0, vm and full rebind. A change to any of them re-reads the selector
            // flag, for example dirty = 0x10 gives 0x10 & 0x31 = 0x10.
            if (((dirtyFlags & 0x31L) != 0)) {
                    // With a null vm the observable stays null, so the registration below drops
                    // slot 0 and the flag falls back to false.
                    if (vm != null) {
                        // read vm.qualitySelectorVisible
                        vmQualitySelectorVisible = vm.getQualitySelectorVisible();
                    }
                    // Re-registering with the new object, or null, moves the change listener off
                    // the old observable.
                    updateRegistration(0, vmQualitySelectorVisible);


                    // A missing observable counts as false, so the time view is hidden.
                    if (vmQualitySelectorVisible != null) {
                        // read vm.qualitySelectorVisible.get()
                        vmQualitySelectorVisibleB = vmQualitySelectorVisible.get();
                    }
                    vmQualitySelectorVisibleBJavaLangObjectNullBooleanFalseVmQualitySelectorVisibleB = vmQualitySelectorVisibleB;
            }
            // 0x32 is field 1, vm and full rebind.
            if (((dirtyFlags & 0x32L) != 0)) {
                    if (vm != null) {
                        // read vm.fullscreenVersionVisible
                        vmFullscreenVersionVisible = vm.getFullscreenVersionVisible();
                    }
                    // Slot 1 must stay paired with the case in onFieldChange that routes to
                    // onChangeSecondaryModel and bit 0x2.
                    updateRegistration(1, vmFullscreenVersionVisible);


                    if (vmFullscreenVersionVisible != null) {
                        // read vm.fullscreenVersionVisible.get()
                        vmFullscreenVersionVisibleB = vmFullscreenVersionVisible.get();
                    }
                    vmFullscreenVersionVisibleBJavaLangObjectNullBooleanFalseVmFullscreenVersionVisibleB = vmFullscreenVersionVisibleB;
            }
            // 0x34 is field 2, vm and full rebind.
            if (((dirtyFlags & 0x34L) != 0)) {
                    if (vm != null) {
                        // read vm.duration
                        vmDuration = vm.getDuration();
                    }
                    // Slot 2 ties duration changes to bit 0x4. A null vm or duration leaves
                    // vmDurationValue null, and that null is passed to setText.
                    updateRegistration(2, vmDuration);


                    if (vmDuration != null) {
                        // read vm.duration.value
                        vmDurationValue = vmDuration.getValue();
                    }
            }
            // 0x38 is field 3, vm and full rebind.
            if (((dirtyFlags & 0x38L) != 0)) {
                    if (vm != null) {
                        // read vm.currentTime
                        vmCurrentTime = vm.getCurrentTime();
                    }
                    // Slot 3 ties current-time changes to bit 0x8, whose 0x38 mask drives the
                    // title text below.
                    updateRegistration(3, vmCurrentTime);


                    if (vmCurrentTime != null) {
                        // read vm.currentTime.value
                        vmCurrentTimeValue = vmCurrentTime.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The title shows the current time. For example, dirty 0x8 passes 0x38 but fails 0x34,
            // 0x31 and 0x32, so this is the only view rewritten.
            TextViewBindingAdapter.setText(this.titleView, vmCurrentTimeValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The subtitle shows the duration and is rewritten for bits 0x4, 0x10 or 0x20.
            TextViewBindingAdapter.setText(this.subtitleView, vmDurationValue);
        }
        // Bit 0x20 is set only by invalidateAll, so listeners and the progress colour are applied
        // once and not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            // The fire button gets id 2 and the quality selector id 3, which onItemClick sends to
            // onSecondaryClick and onTertiaryClick.
            this.fireBtn.setOnClickListener(secondaryClickListener);
            this.qualitySelector.setOnClickListener(tertiaryClickListener);
            // The colour is resolved against the scene bar's own context.
            BarAdapters.setProgressColor(this.sceneBar, getColorFromResource(this.sceneBar, BarIds.label_bar_progress));
            // The divider gets id 1, which reaches onPrimaryClick.
            this.divider.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindings.setVisible(this.qualitySelector, vmQualitySelectorVisibleBJavaLangObjectNullBooleanFalseVmQualitySelectorVisibleB);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With no vm or observable, the root is made invisible.
            ViewBindings.setVisible(this.root, vmFullscreenVersionVisibleBJavaLangObjectNullBooleanFalseVmFullscreenVersionVisibleB);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x20 left by invalidateAll, until
            // executeBindings clears its snapshot.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops pending field bits, but 0x20 is only a
                // full-rebind flag. Expressions reading vm still run only for bits in their own
                // mask.
                dirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // invalidations before the next frame become one pass.
        requestRebind();
    }
}
