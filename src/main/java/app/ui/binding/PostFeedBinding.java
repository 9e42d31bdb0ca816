/*
 * A concrete binding for a LinearLayout root that includes a post presentation layout and an item
 * controls layout and delegates all rebinding to them. The static block declares both as includes
 * of view 0, so mapBindings puts them in slots 1 and 2 and the constructor hands them to the base.
 * A localFieldCount of 2 matches the two cases onFieldChange handles. invalidateAll and
 * hasPendingBindings cascade to both children, and onFieldChange marks a dirty bit when either
 * child reports a change. executeBindings clears the flags and runs the children's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.channel.feed.holders.PostMessageViewHolder;

public class PostFeedBinding extends FeedBindingBase {
    private static final IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // included layouts of the root view (index 0)
        includes = new IncludedLayouts(3);
        // Under root view 0, post_full_presentation goes to slot 1 and channel_feed_item_controls
        // to slot 2; the name, slot and layout id arrays must stay aligned position by position,
        // or the casts in the private constructor fail.
        includes.setIncludes(0
            , new String[] {"post_full_presentation", "channel_feed_item_controls"}
            , new int[] {1, 2}
            , new int[] {LayoutIds.post_full_presentation
                , LayoutIds.channel_feed_item_controls});
        // No views are looked up by id; all three slots come from the root and the two includes.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding reports pending work before the first pass.
     */
    private long dirtyFlags = -1L;
    public PostFeedBinding(DataBindingComponent androidxDatabindingComponent, View view) {
        this(androidxDatabindingComponent, view, ViewDataBinding.mapBindings(androidxDatabindingComponent, view, 3, includes, sViewsWithIds));
    }
    private PostFeedBinding(DataBindingComponent androidxDatabindingComponent, View view, Object[] objectArray) {
        // Local field 0 is the controls binding and field 1 the presentation, matching the switch
        // in onFieldChange.
        super(androidxDatabindingComponent, view, 2
            , (BaseCommentActionBinding) objectArray[2]
            , (PostFullPresentationBinding) objectArray[1]
            );
        this.rootLayout = (LinearLayout) objectArray[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs after the children are assigned, because invalidateAll reaches into both of them.
        invalidateAll();
    }

    private final LinearLayout rootLayout;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        // A child with pending work makes this binding report pending even when its own flags are
        // 0.
        if (this.presentation.hasPendingBindings()) {
            return true;
        }
        if (this.controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x8, apart from the 0x1 and 0x2 that child changes set; executeBindings
                // tests none of these bits.
                dirtyFlags = 8L;
        }
        // The children are invalidated too, so a full rebind also refreshes the included layouts.
        this.presentation.invalidateAll();
        this.controls.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((BaseCommentActionBinding) object, fieldId);
            case 1 :
                return onChangeHeader((PostFullPresentationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(BaseCommentActionBinding comment, int fieldId) {
        // Only the _all field id counts; for example, _all from the controls ORs in 0x1 and
        // returns true, while any other id returns false and needs no rebind.
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(PostFullPresentationBinding header, int fieldId) {
        // Same rule for the presentation, using bit 0x2.
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingConstants.viewModel == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setFeed((PostMessageViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being tested because this binding has no expressions of
        // its own.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    		// The presentation runs its bindings before the controls.
    		ViewDataBinding.executeBindingsOn(this.presentation);
		ViewDataBinding.executeBindingsOn(this.controls);
    }
    // setters
    public void setFeed(PostMessageViewHolder Feed) {
    }
}
