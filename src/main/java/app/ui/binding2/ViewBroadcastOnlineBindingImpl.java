/*
 * Binds the online broadcast screen to a BroadcastOnlineVm and feeds four nested bindings created
 * from included layouts. executeBindings reads the vm's progress flag (registered as observable
 * field 0) and its comment delegate. It hands the delegate to the comment component, the vm to the
 * fullscreen overlay and the flag to the progress cover, then flushes each nested binding.
 * invalidateAll and hasPendingBindings both reach into the nested bindings, so one full rebind
 * here resets the whole tree.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.binding.BR;
import app.comment.binding.LayoutIds;
import app.comment.binding.ViewIds;
import biz.i20.ellero.feature.firebutton.components.CommentDelegate;
import observable.ListenableBoolean;

import biz.ellero.feature.broadcast.online.BroadcastOnlineVm;
import biz.i20.ellero.databinding.ItemBroadcastOnlineContentBinding;
import biz.i20.ellero.databinding.ViewBroadcastOnlineBinding;

/**
 * Binding for the online broadcast screen with four included layouts and a progress cover driven
 * by the view model.
 */
public class ViewBroadcastOnlineBindingImpl extends ViewBroadcastOnlineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 4 the included layouts, 5 to 9 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays are parallel: the i-th layout name, slot and layout id belong together,
        // so their order must match. Slot 0 is the root that holds the includes.
        sIncludes.setIncludes(0, new String[]{"item_broadcast_online_content", "comment_component", "view_broadcast_online_fullscreen"
                , "partial_progress_bar_cover"}, new int[]{1, 2, 3, 4}, new int[]{LayoutIds.item_broadcast_online_content
        , LayoutIds.comment_component, LayoutIds.view_broadcast_online_fullscreen, LayoutIds.partial_progress_bar_cover});

        sViewsWithIds = new SparseIntArray();
        // Slot 5 is cast to RecyclerView in the constructor, and the other id slots follow the
        // same pairing.
        sViewsWithIds.put(ViewIds.list, 5);
        sViewsWithIds.put(ViewIds.content_bottom_anchor, 6);
        sViewsWithIds.put(ViewIds.toolbar, 7);
        sViewsWithIds.put(ViewIds.emojiAnimationContainer, 8);
        sViewsWithIds.put(ViewIds.focusable_overlay, 9);
    }

    /**
     * Bit 1 is progress visibility, 2 to 8 the nested bindings, 0x10 a new view model, 0x20 a full
     * rebind.
     */
    private long mDirtyFlags;

    public ViewBroadcastOnlineBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ViewBroadcastOnlineBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order must follow the base constructor. bindings[2] is the comment
        // component and bindings[3] the fullscreen overlay, matching the include slots above.
        super(bindingComponent, view, 4, (AddCommentBinding) bindings[2], (ItemBroadcastOnlineContentBinding) bindings[1], (FrameLayout) bindings[6], (AbsoluteLayout) bindings[8], (View) bindings[9], (BroadcastOnlineContentBaseBinding) bindings[3], (RecyclerView) bindings[5], (ConstraintLayout) bindings[0], (Toolbar) bindings[7]);
        mDirtyFlags = -1L;
        // The progress cover in slot 4 is kept here, and setContainedBinding registers it as a
        // child of this binding.
        fullscreenBindingRef = (ProgressCoverBinding) bindings[4];
        setContainedBinding(fullscreenBindingRef);
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only BR._all sets bit 0x1, which passes the 0x31 mask and refreshes the progress cover.
     * Other property ids return false.
     */
    private boolean onChangeListData(ListenableBoolean listData, int fieldId) {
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
     * Bit 0x8 matches no mask in executeBindings. Its only effect is to make a pass run, which
     * flushes every nested binding.
     */
    private boolean onChangeCommentComponent(AddCommentBinding commentComponent, int fieldId) {
        return switch (fieldId) {
            case BR._all -> {
                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                yield true;
            }
            default -> false;
        };
    }

    /**
     * Like bit 0x8, bit 0x2 only triggers a pass that calls executeBindingsOn on the nested
     * bindings.
     */
    private boolean onChangeContentBinding(BroadcastOnlineBaseBinding content, int fieldId) {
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
     * Bit 0x4 also only triggers a pass, with no expression of its own.
     */
    private boolean onChangeFullscreenBinding(BroadcastOnlineContentBaseBinding fullscreen, int fieldId) {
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

    @Override
    public void setVm(BroadcastOnlineVm vm) {
        // The view model is stored before the bit is set, so a bind that sees 0x10 reads the new
        // value.
        super.viewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // vm is the only variable accepted here, and any other id returns false.
        if (BR.vm == variableId) {
            setVm((BroadcastOnlineVm) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return switch (localFieldId) {
            case 0 -> onChangeListData((ListenableBoolean) object, fieldId);
            case 1 -> onChangeContentBinding((BroadcastOnlineBaseBinding) object, fieldId);
            case 2 -> onChangeFullscreenBinding((BroadcastOnlineContentBaseBinding) object, fieldId);
            case 3 -> onChangeCommentComponent((AddCommentBinding) object, fieldId);
            default -> false;
        };
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BroadcastOnlineVm vm = viewModel;
        ObservableBoolean listData = null;
        boolean listDataBool = false;
        CommentDelegate vmCommentDelegate = null;

        // 0x31 is progress (1), view model (0x10) and full rebind (0x20).
        final long listFactor = 0x31L;
        // For example, dirty 0x1 from a progress change passes 0x31 but fails 0x30. The comment
        // delegate is then neither read nor pushed, and only the progress cover changes.
        if ((dirtyFlags & listFactor) != 0) {
            {
                if (vm != null) {
                    listData = vm.getProgressVisible();
                }
                // Registered even when the view model is null so an old progress observable is
                // released.
                updateRegistration(0, listData);
            }
            if (listData != null) {
                listDataBool = listData.get();
            }
            // Nested inside the 0x31 test, which any 0x30 bit also passes, so the delegate is read
            // exactly when the block below will use it.
            if ((dirtyFlags & 0x30L) != 0) {
                {
                    if (vm != null) {
                        vmCommentDelegate = vm.getCommentDelegate();
                    }
                }
            }
        }

        // Set the view model in the nested layouts
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null vm, null is passed to both nested bindings.
            this.commentComponent.setViewModel(vmCommentDelegate);
            this.fullscreen.setVm(vm);
        }
        if ((dirtyFlags & listFactor) != 0) {
            // Falls back to false when either the vm or its progress observable is missing.
            this.fullscreenBindingRef.setProgressVisible(listDataBool);
        }

        // Execute sub binding- / nested layouts' bindings as well
        executeBindingsOn(content);
        executeBindingsOn(commentComponent);
        executeBindingsOn(fullscreen);
        executeBindingsOn(fullscreenBindingRef);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any of the four nested bindings counts as pending here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (commentComponent.hasPendingBindings()) {
            return true;
        }
        if (fullscreen.hasPendingBindings()) {
            return true;
        }
        if (fullscreenBindingRef.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone satisfies every mask in executeBindings(); each nested binding is also reset to a full
            // rebind.
            mDirtyFlags = 0x20L;
        }
        content.invalidateAll();
        commentComponent.invalidateAll();
        fullscreen.invalidateAll();
        fullscreenBindingRef.invalidateAll();
        super.requestRebind();
    }

    /**
     * Set from slot 4 in the constructor and dereferenced without null checks in every pass and
     * cascade.
     */
    private final ProgressCoverBinding fullscreenBindingRef;
}
