/*
 * Binds a comment-state row to a CommentState item, setting the title and icon tint from the
 * item's label, the icon's visibility, a read-more or hide subtitle and a flag applied to that
 * subtitle. executeBindings() registers three boolean observables from the item at local slots 0
 * to 2. Their changes land in onFieldChange(), set a dirty bit and request a pass. setItem() sets
 * bit 8 and invalidateAll() sets 0x10. executeBindings() takes and clears the bits, recomputes
 * only the values whose mask matches, then applies them to the views.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.BR;
import app.comment.binding.StringRes;
import app.comment.binding.ViewBindings;
import app.comment.binding.ViewIds;
import label.model.UserLabelInfo;
import observable.ListenableBoolean;
import app.ui.util2.WidgetUtils;
import biz.i20.ellero.feature.actscreen.commentstate.CommentState;

public class CommentSettingsBinding extends ActItemBaseBinding {

    /**
     * There are no included layouts. Views found by id take slots 5 to 7, and slots 0 to 4 are
     * cast in the private constructor without entries here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.time, 5);
        sViewsWithIds.put(ViewIds.comment_container, 6);
        sViewsWithIds.put(ViewIds.commentSettings, 7);
    }

    /**
     * Bit 1 is the read-more flag observable, 2 the icon-visible observable, 4 the expanded
     * observable, 8 the item and 0x10 a full rebind.
     */
    private long mDirtyFlags;

    public CommentSettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private CommentSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observable slots, matching local ids 0 to 2 in onFieldChange().
        super(bindingComponent, view, 3
                , (ImageView) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[6]
                , (ImageButton) bindings[7], (TextView) bindings[4], (TextView) bindings[5]);
        mDirtyFlags = -1L;
        iconView.setTag(null);
        titleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        iconView2 = (ImageView) bindings[2];
        iconView2.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Called for slot 2, which holds the item's expanded observable. A whole-object change sets
     * bit 4, which only the 0x1c subtitle-text block tests.
     */
    private boolean onChangeTimeData(ListenableBoolean timeData, int fieldId) {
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
     * Called for slot 0, which holds the read-more flag observable. Bit 1 reruns only the 0x19
     * block that reads and applies that flag.
     */
    private boolean onChangeSettingsData(ListenableBoolean settingsData, int fieldId) {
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
     * Called for slot 1, which holds the icon-visible observable. Bit 2 reruns only the 0x1a
     * visibility block.
     */
    private boolean onChangeExpandedData(ListenableBoolean expandedData, int fieldId) {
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
     * Bit 8 is in every mask of executeBindings(), so a new item recomputes all values and
     * re-registers all three observables.
     */
    @Override
    public void setItem(CommentState item) {
        super.item = item;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Only BR.vm is accepted, and its value must be a CommentState or the cast throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            setItem((CommentState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return switch (localFieldId) {
            case 0 -> onChangeSettingsData((ListenableBoolean) object, fieldId);
            case 1 -> onChangeExpandedData((ListenableBoolean) object, fieldId);
            case 2 -> onChangeTimeData((ListenableBoolean) object, fieldId);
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
        CommentState item = super.item;
        ObservableBoolean readMoreFlagData = null;
        ObservableBoolean iconVisibleData = null;
        ObservableBoolean expandedData = null;
        UserLabelInfo itemLabel = null;
        int itemIconTint = 0;
        String expandedText = null;
        String itemTitle = null;
        int iconVisibility = 0;
        boolean readMoreFlag = false;

        // 0x1a means a full rebind, an item change or an icon-visible change. 0x18 means a full
        // rebind or an item change. 0x19 adds the read-more bit, and 0x1c adds the expanded bit.
        final long expanded = 0x1aL;
        final long item1 = 0x18L;
        if ((dirtyFlags & item1) != 0) {
            // A null item leaves the tint at 0 and no label, so the title is set to null.
            if (item != null) {
                itemIconTint = item.getIconTint();
                itemLabel = item.getLabel();
            }
            if (itemLabel != null) {
                itemTitle = itemLabel.getName();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (item != null) {
                readMoreFlagData = item.getReadMoreFlag();
            }
            // Re-registering slot 0 drops the previous item's observable. With a null item,
            // passing null just unregisters it.
            updateRegistration(0, readMoreFlagData);
            if (readMoreFlagData != null) {
                readMoreFlag = readMoreFlagData.get();
            }
        }
        if ((dirtyFlags & expanded) != 0) {
            if (item != null) {
                iconVisibleData = item.getIconVisible();
            }
            updateRegistration(1, iconVisibleData);
            boolean iconVisible = false;
            if (iconVisibleData != null) {
                iconVisible = iconVisibleData.get();
            }
            dirtyFlags |= iconVisible ? 0x100L : 0x80L;
            // INVISIBLE rather than GONE keeps the icon's space in the layout while hidden, and a
            // missing observable counts as hidden.
            iconVisibility = iconVisible ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (item != null) {
                expandedData = item.getExpanded();
            }
            updateRegistration(2, expandedData);
            boolean isExpanded = false;
            if (expandedData != null) {
                isExpanded = expandedData.get();
            }
            dirtyFlags |= isExpanded ? 0x40L : 0x20L;
            // Example: expanded true picks StringRes.hide, while false or no observable picks
            // StringRes.read_more, resolved with the subtitle view's resources.
            Resources resources = subtitleText.getResources();
            expandedText = resources.getString(isExpanded ? StringRes.hide : StringRes.read_more);
        }

        if ((dirtyFlags & expanded) != 0) {
            {
                iconView.setVisibility(iconVisibility);
            }
        }
        // Label title and tint change only with the item, so observable bits 1, 2 and 4 never
        // reach this block.
        if ((dirtyFlags & item1) != 0) {
            {
                TextViewBindingAdapter.setText(titleText, itemTitle);
                WidgetUtils.setViewBackgroundTint(iconView2, itemIconTint);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            {
                TextViewBindingAdapter.setText(subtitleText, expandedText);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            {
                // When this block and the 0x1c block both run, the flag is applied after the
                // subtitle text is set.
                ViewBindings.applyFlag(subtitleText, readMoreFlag);
            }
        }
    }

    /**
     * Reports only this binding's own bits, since it has no nested bindings to ask.
     */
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
    public void invalidateAll() {
        // Mask 0x10 makes every block in executeBindings() run once.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    /**
     * Held in this class because the base constructor takes neither the root nor the second icon.
     * They are set once from slots 0 and 2.
     */
    private final ConstraintLayout rootLayout;
    private final ImageView iconView2;
}
