/*
 * Concrete FlexboxHashtagsBinding whose flexbox root contains four included partial_hashtag
 * layouts, each with its own ClickableTextBinding3. The constructor maps the root and the four
 * included bindings, registers each as contained, then invalidates everything. invalidateAll,
 * executeBindings and hasPendingBindings all fan out to the four parts. A rebind of this binding
 * therefore also rebinds the parts, and it counts as pending while any part is. setVariable routes
 * only the data variable to setTags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import biz.i20.campuzcore.ng.engine.component.parts.Hashtags;

/**
 * Binds a flexbox holding four included hashtag layouts; this binding has no bound expressions of
 * its own and only drives the included bindings.
 */
public class FlexboxHashtagsBindingImpl extends FlexboxHashtagsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ClickableTextBinding3 partOne;

    @NonNull
    private final ClickableTextBinding3 partTwo;

    @NonNull
    private final ClickableTextBinding3 partThree;

    @NonNull
    private final ClickableTextBinding3 partFour;
    /**
     * Has no initializer: the constructor sets it to -1, and the closing invalidateAll then
     * replaces that with 2 before the constructor returns.
     */
    private long mDirtyFlags;

    static {
        // setIncludes with index 0 places the four includes inside the root view. The second array
        // gives their slots in the bindings array, and the third gives the layout each one is
        // inflated from.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the flexbox root and indexes 1 to 4 are the included layouts, so mapBindings
        // must be given a size of 5.
        sIncludes.setIncludes(0, new String[]{"partial_hashtag", "partial_hashtag", "partial_hashtag", "partial_hashtag"}, new int[]{1, 2, 3, 4}, new int[]{LayoutIds.partial_hashtag, LayoutIds.partial_hashtag, LayoutIds.partial_hashtag, LayoutIds.partial_hashtag});
        sViewsWithIds = null;
    }

    public FlexboxHashtagsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The parameter named view is the layout's root; mapBindings fills slot 0 with it and
        // slots 1 to 4 with the included bindings.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FlexboxHashtagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FlexboxLayout) bindings[0]);
        // Every bit starts set so that the first executeBindings treats all values as dirty.
        this.mDirtyFlags = -1L;
        this.flexLayout.setTag(null);
        // Included layouts come back from mapBindings as their binding objects, not views, so
        // slots 1 to 4 are cast to ClickableTextBinding3.
        this.partOne = (ClickableTextBinding3) bindings[1];
        // Registering each included binding lets it be rebound and observed through this binding's
        // lifecycle.
        setContainedBinding(this.partOne);
        this.partTwo = (ClickableTextBinding3) bindings[2];
        setContainedBinding(this.partTwo);
        this.partThree = (ClickableTextBinding3) bindings[3];
        setContainedBinding(this.partThree);
        this.partFour = (ClickableTextBinding3) bindings[4];
        setContainedBinding(this.partFour);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTags(@Nullable Hashtags tags) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only the data variable is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false so the caller knows it was not used.
        if (BindingConstants.dataVariable == variableId) {
            setTags((Hashtags) value);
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
        synchronized (this) {
            // The included bindings are executed even though the local flags are only cleared and
            // never read.
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs each part's pending bindings right away, in part order, after
        // this binding's flag is cleared.
        ViewDataBinding.executeBindingsOn(this.partOne);
        ViewDataBinding.executeBindingsOn(this.partTwo);
        ViewDataBinding.executeBindingsOn(this.partThree);
        ViewDataBinding.executeBindingsOn(this.partFour);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported when this binding or any of the four included bindings has
        // dirty state.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.partOne.hasPendingBindings()) {
            return true;
        }
        if (this.partTwo.hasPendingBindings()) {
            return true;
        }
        if (this.partThree.hasPendingBindings()) {
            return true;
        }
        if (this.partFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is the single bit used for the invalidate-all pass; the included
            // bindings are reset as well, so one rebind refreshes the whole subtree.
            this.mDirtyFlags = 2;
        }
        // The parts are invalidated before requestRebind so their flags are already set when the
        // scheduled pass reaches them.
        this.partOne.invalidateAll();
        this.partTwo.invalidateAll();
        this.partThree.invalidateAll();
        this.partFour.invalidateAll();
        requestRebind();
    }
}
