/*
 * Binding for the act screen that ties a vm's loading flag and comment delegate to four included
 * bindings. The constructor maps eleven slots, passes views and three included bindings to the
 * superclass, keeps the progress cover itself and invalidates everything. Setting the vm, or a
 * change callback, sets dirty bits. executeBindings snapshots those bits, registers the vm's
 * loading observable, pushes the delegate and vm into two included bindings and loading into the
 * cover, then runs every included binding's pass. hasPendingBindings and invalidateAll likewise
 * reach all four included bindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.binding.BR;
import app.comment.binding.LayoutIds;
import app.comment.binding.ViewIds;
import observable.ListenableBoolean;
import biz.i20.ellero.feature.firebutton.components.CommentDelegate;
import biz.i20.ellero.feature.actscreen.ActVm;
import biz.i20.ellero.databinding.ViewActBinding;

/**
 * Binding for the act screen. It owns the loading flag and passes the vm to its included bindings.
 * Bits 1, 2, 4 and 8 cover loading and the three included bindings registered as fields, then 16
 * for vm and 32 for full rebind.
 */
public class ViewActBindingImpl extends ViewActBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final PartialProgressBarCoverBinding partialProgressBar;

    // One bit per observed field (1, 2, 4, 8), then vm (16) and full rebind (32).
    private long dirtyFlags = -1L;

    public ViewActBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 views in total: 0 is the root, 1 to 4 are the included layouts listed in the static
        // block, and 5 to 10 are views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 gives slots 0 to 3 for onFieldChange. Slot 1 is cast to the content
        // binding, slot 2 to the comment binding and slot 3 to the fullscreen binding, matching
        // the include order.
        super(bindingComponent, root, 4, (View)bindings[5], (AddCommentBinding)bindings[2], (PlayerBarBinding)bindings[1], (FrameLayout)bindings[7], (AbsoluteLayout)bindings[9], (View)bindings[10], (ViewActFullscreenBinding)bindings[3], (RecyclerView)bindings[6], (ConstraintLayout)bindings[0], (Toolbar)bindings[8]);
        this.partialProgressBar = (PartialProgressBarCoverBinding)bindings[4];
        // The progress cover is an included binding with no public field, so it is held privately
        // and registered as contained here.
        this.setContainedBinding(this.partialProgressBar);
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // This also invalidates every included binding, so each one does a full first pass.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            // Local field ids are not binding slots: 0 is the loading observable, 1 the content, 2
            // the fullscreen and 3 the comment binding, with bits 1, 2, 4 and 8. executeBindings
            // registers only field 0.
            case 0:
                return this.onChangeLoading((ListenableBoolean)object, fieldId);
            case 1:
                return this.onChangeItemContent((PlayerBarBinding)object, fieldId);
            case 2:
                return this.onChangeFullscreenView((ViewActFullscreenBinding)object, fieldId);
            case 3:
                return this.onChangeCommentComponent((AddCommentBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoading(ListenableBoolean loading, int fieldId) {
        // Only BR.any counts as a change, and the three included-binding handlers below use the
        // same test. Each returns true so the caller requests a rebind.
        if (fieldId == BR.any) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemContent(PlayerBarBinding content, int fieldId) {
        if (fieldId == BR.any) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFullscreenView(ViewActFullscreenBinding fullscreen, int fieldId) {
        if (fieldId == BR.any) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCommentComponent(AddCommentBinding commentComponent, int fieldId) {
        if (fieldId == BR.any) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once so the whole pass uses one vm even if setVm runs meanwhile.
        ActVm vm = this.vm;
        // 49 is 1, 16 and 32: loading changed, a new vm, or a full rebind.
        long loadingFlags = flags & 49L;
        // These defaults are used when the vm or its loading field is null: the cover is given
        // false and the comment binding a null delegate.
        boolean loading = false;
        CommentDelegate commentDelegate = null;
        if (loadingFlags != 0L) {
            ObservableBoolean loadingField;
            if (vm != null) {
                loadingField = vm.getLoading();
            } else {
                loadingField = null;
            }

            // Moves the change listener for field 0 onto the current loading observable, or drops
            // it when there is none, so later toggles set bit 1.
            this.updateRegistration(0, loadingField);
            if (loadingField != null) {
                loading = loadingField.get();
            }

            // 48 is 16 and 32. The comment delegate is only fetched when the vm itself may have
            // changed. This check sits inside the loading branch, which 48 always enters.
            if ((flags & 48L) != 0L && vm != null) {
                commentDelegate = vm.getCommentDelegate();
            }
        }

        if ((flags & 48L) != 0L) {
            // The included bindings receive a new vm or delegate only when bits 16 or 32 are set,
            // not when loading alone changes.
            this.commentComponent.setViewModel(commentDelegate);
            // Passes the same vm reference, possibly null, to the fullscreen binding.
            this.fullscreen.setVm(vm);
        }

        if (loadingFlags != 0L) {
            // Example: after only a loading toggle the flags are 1. 1 & 49 is nonzero, so the
            // cover is updated, while 1 & 48 is zero, so the other included bindings keep their
            // values.
            this.partialProgressBar.setLoading(loading);
        }

        // The included bindings run after this binding's own updates, so the values just passed to
        // them are applied in the same pass.
        executeBindingsOn(this.content);
        executeBindingsOn(this.commentComponent);
        executeBindingsOn(this.fullscreen);
        executeBindingsOn(this.partialProgressBar);
    }

    @Override
    public void setVm(ActVm vm) {
        // Only bit 16 is set; the next pass re-reads loading and the delegate through the 49 and
        // 48 masks.
        this.vm = vm;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (BR.vm == variableId) {
            this.setVm((ActVm)value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in any included binding counts, so the screen is not reported idle while a
        // child still has dirty flags.
        if (this.content.hasPendingBindings()) {
            return true;
        } else if (this.commentComponent.hasPendingBindings()) {
            return true;
        } else if (this.fullscreen.hasPendingBindings()) {
            return true;
        } else {
            return this.partialProgressBar.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full rebind bit is set here before the children are invalidated, so every level
            // rebinds.
            this.dirtyFlags = 32L;
        }

        // Each included binding replaces its own flags with its full-rebind bit, so these calls
        // refresh all four.
        this.content.invalidateAll();
        this.commentComponent.invalidateAll();
        this.fullscreen.invalidateAll();
        this.partialProgressBar.invalidateAll();
        this.requestRebind();
    }

    static {
        // Size 11 matches the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        // Slot 0, the root, includes four layouts at binding indices 1 to 4, in the same order as
        // the names and layout ids.
        includedLayouts.setIncludes(0, new String[]{"item_act_screen_content", "comment_component", "view_act_fullscreen", "partial_progress_bar_cover"}, new int[]{1, 2, 3, 4}, new int[]{LayoutIds.item_act_screen_content, LayoutIds.comment_component, LayoutIds.view_act_fullscreen, LayoutIds.partial_progress_bar_cover});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slots 5 to 10 are for views found by id; these indices must match the casts in the
        // private constructor.
        viewsWithIds.put(ViewIds.annex, 5);
        viewsWithIds.put(ViewIds.list, 6);
        viewsWithIds.put(ViewIds.content_bottom_anchor, 7);
        viewsWithIds.put(ViewIds.toolbar, 8);
        viewsWithIds.put(ViewIds.emojiAnimationContainer, 9);
        viewsWithIds.put(ViewIds.focusable_overlay, 10);
    }
}
