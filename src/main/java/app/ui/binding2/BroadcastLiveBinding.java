/*
 * Binds the live-broadcast screen layout to a BroadcastLiveVm. The constructor maps the inflated
 * view tree into a 23-slot array, passes the views and two nested bindings to the base class,
 * creates three click listeners and requests a full first pass. Setting the view model, a change
 * in the observed title or a change in a nested binding ORs a bit into mDirtyFlags.
 * executeBindings() takes and clears those bits under the lock, runs only the blocks whose mask
 * they hit, and then runs both nested bindings. Clicks come back through onItemClick(), which
 * forwards to the view model by listener id.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.BR;
import app.comment.binding.LayoutIds;
import app.comment.binding.ViewIds;
import biz.i20.ellero.feature.firebutton.components.CommentDelegate;
import app.ui.listener.ItemClickListener;
import observable.ParcelableString;

import biz.i20.ellero.feature.broadcast.live.BroadcastLiveVm;
import biz.i20.ellero.widget.circleanimationshadow.CircleAnimationBackground;
import biz.i20.ellero.widget.ripplebackground.RippleBackground;
import biz.i20.ellero.databinding.ViewBroadcastLiveBinding;

public class BroadcastLiveBinding extends ViewBroadcastLiveBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its two included layouts fill binding slots 4 and 5, which match
        // the ToolbarBinding and AddCommentBinding casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"toolbar", "comment_component"}, new int[]{4, 5}, new int[]{LayoutIds.toolbar, LayoutIds.comment_component});

        // Views found by id take slots 6 to 22, and each number must match the index cast for that
        // view in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.switcher, 6);
        sViewsWithIds.put(ViewIds.switcherLive, 7);
        sViewsWithIds.put(ViewIds.switcherOnline, 8);
        sViewsWithIds.put(ViewIds.additional_item_container, 9);
        sViewsWithIds.put(ViewIds.buttonContainerContainer, 10);
        sViewsWithIds.put(ViewIds.buttonContainer, 11);
        sViewsWithIds.put(ViewIds.rippleAnimationIdle, 12);
        sViewsWithIds.put(ViewIds.rippleAnimationPush, 13);
        sViewsWithIds.put(ViewIds.rippleAnimationShowEmoji, 14);
        sViewsWithIds.put(ViewIds.fireButton, 15);
        sViewsWithIds.put(ViewIds.disable_btn_overlay, 16);
        sViewsWithIds.put(ViewIds.fire_amount_container, 17);
        sViewsWithIds.put(ViewIds.fire_counter, 18);
        sViewsWithIds.put(ViewIds.fire_amount_tail, 19);
        sViewsWithIds.put(ViewIds.animationContainer, 20);
        sViewsWithIds.put(ViewIds.commentEmojiContainer, 21);
        sViewsWithIds.put(ViewIds.focusable_overlay, 22);
    }

    /**
     * Bit 1 is the title observable, 2 the comment component, 4 the toolbar, 8 the view model and
     * 0x10 a full rebind. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    public BroadcastLiveBinding(DataBindingComponent bindingComponent, View view) {
        // The 23 must equal the slot count given to sIncludes and cover every index cast in the
        // private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    private BroadcastLiveBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 in
        // onFieldChange().
        super(bindingComponent, view, 3
                , (FrameLayout) bindings[9], (AbsoluteLayout) bindings[20], (ConstraintLayout) bindings[11]
                , (FrameLayout) bindings[10], (ImageView) bindings[2], (AddCommentBinding) bindings[5]
                , (LinearLayout) bindings[21], (View) bindings[16], (TextView) bindings[1]
                , (LinearLayout) bindings[17], (ImageView) bindings[19], (ImageView) bindings[15]
                , (TextView) bindings[18], (View) bindings[22], (ImageView) bindings[3]
                , (RippleBackground) bindings[12], (FrameLayout) bindings[13]
                , (CircleAnimationBackground) bindings[14], (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8]
                , (ToolbarBinding) bindings[4]);
        // All bits set marks everything dirty, but invalidateAll() at the end of the constructor
        // replaces this value with 0x10.
        mDirtyFlags = -1L;
        avatarImage.setTag(null);
        titleText.setTag(null);
        closeIcon.setTag(null);
        bottomLayout.setTag(null);
        // setRootTag() associates this binding with the root view after the inner views' tags are
        // cleared.
        setRootTag(view);
        // Each listener carries the id that onItemClick() switches on. They are attached to views
        // only on a full rebind in executeBindings().
        firstClickListener = new ItemClickListener(this, 1);
        thirdClickListener = new ItemClickListener(this, 3);
        secondClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) of the title observable counts. Any other field id
     * returns false and requests no rebind.
     */
    private boolean onChangeVmData(ParcelableString vmData, int fieldId) {
        return switch (fieldId) {
            case BR._all -> {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                yield true;
            }
            default -> false;
        };
    }

    /**
     * Sets bit 2 for the included comment component. No mask in executeBindings() tests this bit,
     * but it keeps hasPendingBindings() true until the next pass.
     */
    private boolean onChangeCommentComponent(AddCommentBinding commentComponent, int fieldId) {
        return switch (fieldId) {
            case BR._all -> {
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                yield true;
            }
            default -> false;
        };
    }

    /**
     * Sets bit 4 for the included toolbar, which, like bit 2, no mask tests. The nested bindings
     * are executed on every pass anyway.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        return switch (fieldId) {
            case BR._all -> {
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                yield true;
            }
            default -> false;
        };
    }

    /**
     * vm is read once into a local, so the null check and the call use the same reference. A null
     * view model or an unknown id makes the click a no-op. Per executeBindings(), id 1 comes from
     * bottomLayout, 2 from avatarImage and 3 from closeIcon.
     */
    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1: {
                BroadcastLiveVm vm = this.vm;
                boolean hasViewModel = vm != null;
                if (hasViewModel) {
                    vm.onRootClick();
                }
                break;
            }
            case 2: {
                BroadcastLiveVm vm = this.vm;
                boolean hasViewModel = vm != null;
                if (hasViewModel) {
                    vm.onButtonOverlayClick();
                }
                break;
            }
            case 3: {
                BroadcastLiveVm vm = this.vm;
                boolean hasViewModel = vm != null;
                if (hasViewModel) {
                    vm.onQuestionClick();
                }
                break;
            }
        }
    }

    /**
     * Bit 8 reruns the title and comment-delegate blocks but not the click listeners.
     * requestRebind() schedules executeBindings() instead of running it at once.
     */
    @Override
    public void setVm(BroadcastLiveVm vm) {
        super.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Only the BR.vm id is accepted, and a value of the wrong type under that id fails the cast
     * with ClassCastException. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            setVm((BroadcastLiveVm) variable);
            return true;
        }
        return false;
    }

    /**
     * Local field ids follow the slots registered through updateRegistration(0, ...) in executeBindings() and the includes; the
     * dirty bit differs per field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a title change arrives with localFieldId 0 and BR._all and sets bit 1. Since 1
        // & 0x19 is non-zero, the next pass rereads the title, while 1 & 0x18 and 1 & 0x10 are
        // zero, so the delegate and listener blocks are skipped.
        return switch (localFieldId) {
            case 0 -> onChangeVmData((ParcelableString) object, fieldId);
            case 1 -> onChangeCommentComponent((AddCommentBinding) object, fieldId);
            case 2 -> onChangeToolbar((ToolbarBinding) object, fieldId);
            default -> false;
        };
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a change arriving during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BroadcastLiveVm vm = this.vm;
        ParcelableString vmData = null;
        String vmDataB = null;
        CommentDelegate vmCommentDelegate = null;

        // 0x19 covers a full rebind, a vm change or a title change. With vm null the title
        // observable stays null, slot 0 is unregistered and the text is set to null.
        final long dirty = 0x19L;
        if ((dirtyFlags & dirty) != 0) {
            {
                if (vm != null) {
                    vmData = vm.getTitle();
                }
                // Registering slot 0 replaces any earlier title observable, so only the current
                // vm's title routes changes to onChangeVmData().
                updateRegistration(0, vmData);
            }
            if (vmData != null) {
                vmDataB = vmData.getValue();
            }
            // The comment delegate depends only on vm itself, so a title change alone (bit 1) does
            // not reread it.
            if ((dirtyFlags & 0x18L) != 0) {
                {
                    if (vm != null) {
                        vmCommentDelegate = vm.getCommentDelegate();
                    }
                }
            }
        }

        // Register all on-clicks
        final long click = 0x10L;
        // Click listeners do not depend on data, so they are set only on the full rebind from invalidateAll().
        if ((dirtyFlags & click) != 0) {
            this.avatarImage.setOnClickListener(secondClickListener);
            this.closeIcon.setOnClickListener(thirdClickListener);
            this.bottomLayout.setOnClickListener(firstClickListener);
        }
        // Set the view model in the nested layout
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs on bit 8 or 0x10 only, the same condition under which vmCommentDelegate was
            // read above. In any other pass it would still be null.
            this.commentContainer.setViewModel(vmCommentDelegate);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            {
                TextViewBindingAdapter.setText(titleText, vmDataB);
            }
        }

        // Execute sub binding- / nested layouts' bindings as well
        executeBindingsOn(includedFooter);
        executeBindingsOn(commentContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending for this one.
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (commentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone triggers every branch in executeBindings(), since each mask includes it.
            mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so the first pass also rebinds them fully.
        includedFooter.invalidateAll();
        commentContainer.invalidateAll();
        super.requestRebind();
    }

    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener secondClickListener;
}
