/*
 * Binds a card layout to six variables: image, text, highlighted, selected, disabled and a click
 * listener. The card, icon and label are bound here, and a button view found by id is handed to
 * the superclass. Each setter stores its value in an inherited field, sets one bit in dirtyFlags
 * under the instance lock and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose bits are set. Disabled and highlighted together choose the icon
 * tint and label color, and disabled also turns off card clicks.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.comment.binding.ViewBindings;
import app.comment.binding.BR;
import app.main.mobile.R;
import biz.i20.campuzcore.util.ColorUtils;
import biz.i20.campuzcore.util.ViewUtils;

public class CardItemBinding extends ImageHeaderBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        // Maps views that have an id but no binding expression to a slot in the bindings array;
        // the button goes to slot 3 and is passed to the superclass constructor.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.btn, 3);
    }

    private final CardView card;
    private final ImageView icon;
    private final TextView label;

    /**
     * Bits are 0x1 image, 0x2 highlighted, 0x4 selected, 0x8 click listener, 0x10 disabled, 0x20
     * text and 0x40 full rebind; higher bits are derived inside executeBindings. Starting at -1
     * keeps the binding pending until the constructor's invalidateAll narrows it to 0x40.
     */
    private long dirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 4-slot array: slots 0 to 2 hold the card, icon and
        // label, and slot 3 holds the button found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_BY_ID));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
        );
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every variable, including
        // the default field values.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the six ids handled here. A value of the wrong type throws
        // ClassCastException, and a null Boolean throws NullPointerException when unboxed for the
        // primitive setter parameter.
        switch (variableId) {
            case BR.image: {
                setImage((Drawable) variable);
                return true;
            }
            case BR.highlighted: {
                setHighlighted((Boolean) variable);
                return true;
            }
            case BR.selected: {
                setSelected((Boolean) variable);
                return true;
            }
            case BR.onClick: {
                setClickListener((View.OnClickListener) variable);
                return true;
            }
            case BR.disabled: {
                setDisabled((Boolean) variable);
                return true;
            }
            case BR.text: {
                setText((String) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits as one step under the lock, so setters called during
        // the rest of this pass mark new work instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Reads the inherited fields once, so every view in this pass sees the same set of values.
        Drawable value = image;
        boolean highlighted = this.highlighted;
        boolean selected = this.selected;
        View.OnClickListener clickListener = this.clickListener;
        boolean disabled = this.disabled;
        String text = this.text;
        // !disabled
        boolean clickable;

        // 0x5a covers full rebind, disabled, click listener and highlighted, which are the inputs
        // that decide the color path and clickability.
        if ((dirtyFlags & 0x5aL) != 0) {


            // When disabled, highlighted or everything changed, marks the color path: 0x100 and
            // 0x400 for a disabled card, 0x80 and 0x200 for enabled icon and label.
            if ((dirtyFlags & 0x52L) != 0) {
                if (disabled) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // The card is clickable exactly when it is not disabled; the value is used only
                // when 0x58 is set.
                clickable = !disabled;
            } else {
                clickable = false;
            }
        } else {
            clickable = false;
        }
        int labelColor;
        int iconColor;
        // colors for the enabled state, picked by highlighted
        if ((dirtyFlags & 0x280L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= highlighted ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= highlighted ? 0x4000L : 0x2000L;
            }
            // Example: highlighted true with disabled false gives saas_red for both label and
            // icon; highlighted false gives text_dark_primary.
            labelColor = (dirtyFlags & 0x200L) != 0 ? getColorFromResource(label, highlighted ? R.color.saas_red : R.color.text_dark_primary) : 0;
            if ((dirtyFlags & 0x80L) != 0) {
                iconColor = getColorFromResource(icon, highlighted ? R.color.saas_red : R.color.text_dark_primary);
            } else {
                iconColor = 0;
            }
        } else {
            iconColor = 0;
            labelColor = 0;
        }
        // colorFlags records whether any color input changed. A disabled card overrides both
        // colors with text_dark_disabled, while an enabled card keeps the highlighted-based values
        // from the block above.
        long colorFlags = dirtyFlags & 0x52L;
        if (colorFlags != 0) {
            if (disabled) {
                iconColor = getColorFromResource(icon, R.color.text_dark_disabled);
            }
            if (disabled) {
                labelColor = getColorFromResource(label, R.color.text_dark_disabled);
            }
        } else {
            iconColor = 0;
            labelColor = 0;
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Only a selected change or a full rebind reaches the card state.
            ViewBindings.setState(this.card, selected);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Sets the listener and the clickable flag together, so a disabled card keeps its
            // listener but is not clickable.
            ViewBindingAdapter.setOnClick(this.card, clickListener, clickable);
        }
        if (colorFlags != 0) {

            // setImageTintList exists only from API 21, so older devices keep the icon untinted
            // while the label color still updates.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(ColorUtils.toColorStateList(iconColor));
            }
            this.label.setTextColor(labelColor);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Reapplies the drawable only when the image changed or on a full rebind.
            ViewUtils.ImageViewUtils.setImageTinted(this.icon, value, 0);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text equals what the label
            // already shows.
            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set, including the initial all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x40 alone matches every input mask in
            // executeBindings, so other bits would add nothing.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public void setImage(Drawable image) {
        this.image = image;
        synchronized (this) {
            // Each setter ORs in its own bit, so several changes made before one rebind merge into
            // a single executeBindings pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        // requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        synchronized (this) {
            // Disabled affects both colors and clickability, so 0x10 appears in both the 0x52 and
            // 0x58 masks.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.disabled);
        super.requestRebind();
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            // Example: setHighlighted(true) sets 0x2. With disabled false, executeBindings adds
            // 0x80 and 0x200 and tints both icon and label saas_red.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
}
