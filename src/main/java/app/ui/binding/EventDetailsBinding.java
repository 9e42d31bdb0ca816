/*
 * Concrete binding for an event details card: the constructor finds eleven views with mapBindings,
 * passes them to the superclass and queues a rebind. The review variable binds no data; the only
 * work in executeBindings is a styling pass that sets the favorite check box drawable and a tinted
 * left icon on the time label, guarded by the dirty bit that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.event.EventListItemHolder;

import com.google.android.flexbox.FlexboxLayout;

public class EventDetailsBinding extends ReviewCardBinding {
    
    private static final IncludedLayouts includes = null;
    /**
     * Slots 3 to 10 come from these view ids; slots 0 to 2 are found by binding tags, slot 0 being
     * the root card.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(app.databinding.ViewIds.terms_and_tracks, 3);
        viewIds.put(app.databinding.ViewIds.title, 4);
        viewIds.put(app.databinding.ViewIds.place, 5);
        viewIds.put(app.databinding.ViewIds.comment, 6);
        viewIds.put(app.databinding.ViewIds.schedule_container, 7);
        viewIds.put(app.databinding.ViewIds.time_left, 8);
        viewIds.put(app.databinding.ViewIds.time_before, 9);
        viewIds.put(app.databinding.ViewIds.badge, 10);
    }
    /**
     * Dirty bits guarded by this object's lock; starts at -1 so every bit counts as pending until
     * the first executeBindings.
     */
    private long pendingFlags = -1;
    public EventDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewIds));
    }
    private EventDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
            , (ImageView)objects[10], (CardView)objects[0], (TextView)objects[6]
            , (CheckBox)objects[1], (TextView)objects[5], (LinearLayout)objects[7]
            , (FlexboxLayout)objects[3], (TextView)objects[2], (TextView)objects[9]
            , (TextView)objects[8], (TextView)objects[4]
            );
        // Clears the binding tags on the tag-located views once mapBindings has used them, before
        // the root is tagged.
        this.card.setTag(null);
        this.favoriteBtn.setTag(null);
        this.time.setTag(null);
        setRootTag(view);
        // Sets the dirty bit 0x2 and schedules executeBindings, so the drawables are applied on
        // the first pass.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setReview(EventListItemHolder review) {
        //not used
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (app.databinding.BindingConstants.model == variableId) {
                setReview((EventListItemHolder) variable);
            }
            else {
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
        long pendingFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so an invalidateAll
            // arriving during the pass sets new bits and triggers another pass instead of being
            // lost.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll or the initial -1 (for example -1 & 0x2 = 2), so the
        // styling runs after a full invalidation and is skipped when the snapshot is 0.
        if ((pendingFlags & 0x2L) != 0) {
            biz.i20.campuzcore.util.ViewUtils.setCheckBoxDrawable(this.favoriteBtn,  ViewDataBinding.getDrawableFromResource(this.favoriteBtn, app.databinding.DrawableIds.ic_saas_check_box));
            biz.i20.campuzcore.util.ViewUtils.ViewStyles.setLeftDrawable(this.time,  ViewDataBinding.getDrawableFromResource(this.time, app.databinding.DrawableIds.ic_event_time), biz.i20.campuzcore.util.ColorUtils.getColor(app.theme.ThemeManager.ColorKey.ELEMENT_DEFAULT_TINT_COLOR));
        }
    }
}
