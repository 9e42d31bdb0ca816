/*
 * Binds a media box row: a count caption, a value indicator image, a subtitle, and start and stop
 * buttons whose visibility follows the item's streaming observable. The setters, the observable
 * callback and invalidateAll each set a bit in one dirty-flag long guarded by the instance lock.
 * executeBindings clears the flags and updates only the views those bits affect. Clicks on the
 * inner layout, start and stop arrive at onItemClick with ids 1, 2 and 3 and call the item's
 * onClick, onStart or onStop function with the item.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.ViewBindings;
import app.databinding.BindingConstants;
import app.databinding.StringIds;
import app.databinding.ViewIds;
import app.campus.core.generated.callback.OnClickListener;
import app.mediabox.MediaBox;
import app.mediabox.MediaBoxItem;
import app.profile.education.ObservableBoolProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FireMediaBinding extends ItemMediaBoxBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener callbackOne;
    @Nullable
    private final View.OnClickListener callbackThree;
    @Nullable
    private final View.OnClickListener callbackTwo;

    @NonNull
    private final ConstraintLayout layoutRoot;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider takes slot 7 by view id; the private constructor reads slots 0 to 6 by
        // position.
        sViewsWithIds.put(ViewIds.divider, 7);
    }

    public FireMediaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 slots cover indexes 0 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FireMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable registrations, matching the single streaming flag
        // registered at local id 0 in executeBindings; slot 0 is the card, 1 the inner layout, 2
        // and 3 start and stop, 4 the subtitle, 5 the count text and 6 the value image.
        super(bindingComponent, root, 1, (TextView) bindings[5], (ImageView) bindings[6], (CardView) bindings[0], (View) bindings[7], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.countText.setTag(null);
        this.valueView.setTag(null);
        this.cardView.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[1];
        this.layoutRoot.setTag(null);
        this.start.setTag(null);
        this.stop.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // These ids are matched in onItemClick: 1 is the inner layout, 2 is start and 3 is stop.
        this.callbackTwo = new OnClickListener(this, 2);
        this.callbackThree = new OnClickListener(this, 3);
        this.callbackOne = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange when the registered streaming flag changes; returning true
     * makes the binding schedule a rebind.
     */
    private boolean onChangeObservable(ObservableBoolProperty observable, int fieldId) {
        // Only all-fields changes and changes to the checked property count; any other field
        // change is ignored and reports no update.
        if (fieldId != BindingConstants._all && fieldId != BindingConstants.checked) {
            return false;
        }
        synchronized (this) {
            // Bit 1 on its own refreshes only the start and stop visibility in executeBindings.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onItemClick(int position, @Nullable View view) {
        // Each case reads model at click time, so a click after the item is replaced acts on the
        // new item; a null item or a null callback is skipped without effect.
        switch (position) {
            case 1:
                MediaBoxItem mediaBoxItem = this.model;
                if ((mediaBoxItem != null ? 1 : 0) != 0) {
                    Function1<MediaBoxItem, Unit> onClick = mediaBoxItem.getOnClick();
                    boolean modelGetOnClickModelNull = (onClick != null ? 1 : 0) != 0;
                    if (modelGetOnClickModelNull) {
                        onClick.invoke(mediaBoxItem);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                MediaBoxItem mediaBoxItem2 = this.model;
                if ((mediaBoxItem2 != null ? 1 : 0) != 0) {
                    Function1<MediaBoxItem, Unit> onStart = mediaBoxItem2.getOnStart();
                    boolean modelGetOnStartModelNull = (onStart != null ? 1 : 0) != 0;
                    if (modelGetOnStartModelNull) {
                        onStart.invoke(mediaBoxItem2);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                MediaBoxItem mediaBoxItem3 = this.model;
                if ((mediaBoxItem3 != null ? 1 : 0) != 0) {
                    Function1<MediaBoxItem, Unit> onStop = mediaBoxItem3.getOnStop();
                    boolean modelGetOnStopModelNull = (onStop != null ? 1 : 0) != 0;
                    if (modelGetOnStopModelNull) {
                        onStop.invoke(mediaBoxItem3);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void setMediaItem(@Nullable MediaBoxItem mediaItem) {
        this.model = mediaItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Bit 2 makes the next pass refresh the count, value indicator, subtitle and the streaming
        // registration, but not the listeners.
        notifyPropertyChanged(BindingConstants.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BindingConstants.item == variableId) {
            // A value of another type throws ClassCastException at the cast; null is accepted and
            // clears the item.
            setMediaItem((MediaBoxItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the streaming flag, is ever registered, so every other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeObservable((ObservableBoolProperty) object, fieldId);
            default:
                return false;
        }
    }

    // Dirty bits: 1 = streaming flag, 2 = media item, 4 = one-time listener setup.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MediaBoxItem mediaItem = this.model;
        // Mask 7 covers all three bits, so any change, including a new item, re-reads the
        // streaming flag; with flags 2, 7 & 2 = 2, so the registration moves to the new item's
        // observable.
        long streamingDirty = 7 & dirtyFlags;
        String countText = null;
        Object boxValue = null;
        boolean boxValueNotNull = false;
        boolean streaming;
        boolean notStreaming;
        String subtitle;
        if (streamingDirty != 0) {
            ObservableBoolean streamingObservable;
            if (mediaItem != null) {
                streamingObservable = mediaItem.getOIsStreaming();
            } else {
                streamingObservable = null;
            }
            // Registering under local id 0 replaces the previous item's observable, so changes to
            // an old item's flag stop arriving; passing null drops the registration.
            updateRegistration(0, streamingObservable);
            if (streamingObservable != null) {
                streaming = streamingObservable.get();
            } else {
                // With no item or no observable the flag reads false, so start gets true and stop
                // gets false.
                streaming = false;
            }
            notStreaming = !streaming;
            // Mask 6 is the item bit or the full invalidation; a streaming-only change (flags 1)
            // gives 1 & 6 = 0 and skips the box reads.
            if ((dirtyFlags & 6) != 0) {
                MediaBox box;
                if (mediaItem != null) {
                    box = mediaItem.getBox();
                } else {
                    box = null;
                }
                int count;
                if (box != null) {
                    boxValue = box.getValue();
                    subtitle = box.getSubtitle();
                    count = box.getCount();
                } else {
                    subtitle = null;
                    // A missing box counts as 0, so the caption is still formatted, with 0 as its
                    // argument.
                    count = 0;
                }
                boxValueNotNull = boxValue != null;
                // Formats the count into a string resource fetched through the count view's
                // resources; a count of 3 is passed as the argument 3.
                countText = this.countText.getResources().getString(StringIds.item_fire_media_box, Integer.valueOf(count));
            } else {
                subtitle = null;
            }
        } else {
            subtitle = null;
            streaming = false;
            notStreaming = false;
        }
        // Same mask as the inner check, so countText, boxValueNotNull and subtitle are set before
        // they are used here.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.countText, countText);
            // Whether the box has a value is passed as the visibility flag for the value image.
            ViewBindings.setVisibleOrInvisible(this.valueView, boxValueNotNull);
            TextViewBindingAdapter.setText(this.type, subtitle);
        }
        // Listeners are attached only on a full invalidation, since the three callbacks are fixed
        // at construction.
        if ((4 & dirtyFlags) != 0) {
            this.layoutRoot.setOnClickListener(this.callbackOne);
            this.start.setOnClickListener(this.callbackTwo);
            this.stop.setOnClickListener(this.callbackThree);
        }
        // Start receives the negated flag and stop the flag itself, so the two always get opposite
        // values.
        if (streamingDirty != 0) {
            ViewBindings.setVisibleOrInvisible(this.start, notStreaming);
            ViewBindings.setVisibleOrInvisible(this.stop, streaming);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, but both mask 7 and mask 6 include it, so a full invalidation
            // refreshes every view as well as attaching the listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
