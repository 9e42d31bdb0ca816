/*
 * Implements the player bar binding on top of PlayerBarBinding. setVm stores the view model and
 * sets bit 16, onFieldChange marks the bit of whichever observed field changed, and
 * executeBindings turns the collected bits into view updates. For each field, the pass
 * re-registers an observer under its local id, reads the value and writes only the views whose
 * mask matched. Every mask joins the field's own bit with 16 and 32, so a new vm or a full rebind
 * refreshes all fields.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.BR;
import app.comment.binding.BarIds;
import app.comment.binding.ViewBindings;
import app.comment.binding.ViewIds;
import biz.i20.campuzcore.base.databinding.model.ObservableString;
import app.ui.util2.WidgetUtils;
import app.ui.listener.ItemClickListener;
import biz.i20.ellero.feature.actscreen.ActPresenter;
import biz.i20.ellero.feature.actscreen.ActVm;

/**
 * Binding of layout/item_act_screen_content (the act player bar): duration and current time texts
 * (vm.duration, vm.currentTime), the seek bar (vm.progress), the quality selector (vm.videoQuality,
 * hidden when empty; click -> presenter.qualitySelectorClicked()) and the fullscreen button (click ->
 * presenter.fullscreenActivateClicked()). Four observed vm fields each own one dirty bit, so a change
 * to one field rebinds only the views that depend on it.
 */
public class ItemActScreenContentBindingImpl extends PlayerBarBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener qualityClickListener;
    private final View.OnClickListener fullscreenClickListener;
    // One bit per observed field (1, 2, 4, 8), then vm (16) and full rebind (32).
    private long dirtyFlags = -1L;

    public ItemActScreenContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemActScreenContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four observed fields. Seven views are mapped; index 6 is found only through its
        // id in sViewsWithIds, so it is the one view whose tag is not cleared below.
        super(bindingComponent, root, 4, (TextView)bindings[1], (TextView)bindings[2], (ImageView)bindings[4], (AppCompatSeekBar)bindings[5], (TextView)bindings[3], (ConstraintLayout)bindings[0], (FrameLayout)bindings[6]);
        this.duration.setTag((Object)null);
        this.currentTime.setTag((Object)null);
        this.fullscreenEnter.setTag((Object)null);
        this.playerSeekBar.setTag((Object)null);
        this.qualitySelector.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.qualityClickListener = new ItemClickListener(this, 1);
        this.fullscreenClickListener = new ItemClickListener(this, 2);
        // Replaces the initial -1 with 32, so the first pass also attaches the click listeners and
        // tints the seek bar.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n maps to dirty bit 1 << n: quality to 1, progress to 2, current time to 4 and
        // duration to 8. Only BR.any marks a bit, and returning true lets ViewDataBinding schedule
        // a rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeVideoQuality((ObservableString)object, fieldId);
            case 1:
                return this.onChangeProgress((ObservableFloat)object, fieldId);
            case 2:
                return this.onChangeCurrentTime((ObservableString)object, fieldId);
            case 3:
                return this.onChangeDuration((ObservableString)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProgress(ObservableFloat progress, int fieldId) {
        if (fieldId == BR.any) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDuration(ObservableString duration, int fieldId) {
        if (fieldId == BR.any) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCurrentTime(ObservableString currentTime, int fieldId) {
        if (fieldId == BR.any) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVideoQuality(ObservableString videoQuality, int fieldId) {
        if (fieldId == BR.any) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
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
            // Bits set by a change that arrives during this pass stay pending for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ActVm vm = this.mVm;
        boolean titleVisible = false;
        String duration = null;
        String currentTime;
        String videoQuality;
        float progress;
        // 63 is all six bits. With none set, every value keeps its default and no view below is
        // written.
        if ((flags & 63L) != 0L) {
            // 49 = 32 + 16 + 1, so the quality is re-read on its own change, a new vm or a full
            // rebind.
            if ((flags & 49L) != 0L) {
                ObservableString videoQualityField;
                if (vm != null) {
                    videoQualityField = vm.getVideoQuality();
                } else {
                    videoQualityField = null;
                }

                this.updateRegistration(0, videoQualityField);
                if (videoQualityField != null) {
                    videoQuality = videoQualityField.get();
                } else {
                    videoQuality = null;
                }

                if (videoQuality != null) {
                    titleVisible = videoQuality.isEmpty();
                }

                // titleVisible starts false and becomes isEmpty() only for a non-null value, then
                // it is flipped. For example, "HD" gives false, then true, so it is shown; ""
                // gives true, then false, so it is hidden; a null field or value stays false, then
                // becomes true, so it is shown with null text.
                titleVisible ^= true;
            } else {
                videoQuality = null;
            }

            if ((flags & 50L) != 0L) {
                // Under mask 50 (32 + 16 + 2), a null vm or field yields 0.0F, so the seek bar is
                // set to zero.
                ObservableFloat progressField = vm != null ? vm.getProgress() : null;
                this.updateRegistration(1, progressField);
                if (progressField != null) {
                    progress = progressField.get();
                } else {
                    progress = 0.0F;
                }
            } else {
                progress = 0.0F;
            }

            // Mask 52 is 32 + 16 + 4 for the current time, and mask 56 below is 32 + 16 + 8 for
            // the duration.
            if ((flags & 52L) != 0L) {
                ObservableString currentTimeField;
                if (vm != null) {
                    currentTimeField = vm.getCurrentTime();
                } else {
                    currentTimeField = null;
                }

                this.updateRegistration(2, currentTimeField);
                if (currentTimeField != null) {
                    currentTime = currentTimeField.get();
                } else {
                    currentTime = null;
                }
            } else {
                currentTime = null;
            }

            if ((flags & 56L) != 0L) {
                ObservableString durationField;
                if (vm != null) {
                    durationField = vm.getDuration();
                } else {
                    durationField = null;
                }

                // Registering against the current vm's field stops a replaced vm's field from
                // setting bit 8.
                this.updateRegistration(3, durationField);
                if (durationField != null) {
                    duration = durationField.get();
                }
            }
        } else {
            duration = null;
            currentTime = null;
            videoQuality = null;
            progress = 0.0F;
            titleVisible = false;
        }

        // Each view write uses the same mask as its read, so a view is written only when its value
        // was just read.
        if ((flags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.duration, duration);
        }

        if ((52L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.currentTime, currentTime);
        }

        if ((flags & 32L) != 0L) {
            // the fullscreen button gets the callback with id 2 (fullscreenActivateClicked), the
            // quality selector id 1 (qualitySelectorClicked).
            this.fullscreenEnter.setOnClickListener(this.fullscreenClickListener);
            // The progress tint and the thumb tint both use the color resolved from
            // BarIds.label_bar_progress, applied once per full rebind and not again on a vm
            // change.
            WidgetUtils.tintSeekBarProgress(this.playerSeekBar, getColorFromResource(this.playerSeekBar, BarIds.label_bar_progress));
            WidgetUtils.tintSeekBarThumb(this.playerSeekBar, getColorFromResource(this.playerSeekBar, BarIds.label_bar_progress));
            this.qualitySelector.setOnClickListener(this.qualityClickListener);
        }

        if ((flags & 50L) != 0L) {
            // For example, setVm on a bound binding gives flags 16: every field mask matches, so
            // the texts, the progress and the quality are re-read from the new vm, while 16 & 32
            // is zero, so the listeners and tints stay as they are.
            WidgetUtils.setSeekBarProgressFraction(this.playerSeekBar, progress);
        }

        if ((flags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.qualitySelector, videoQuality);
            ViewBindings.setVisible(this.qualitySelector, titleVisible);
        }

    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // The vm and its presenter are read at click time. A null at either step makes the click
        // do nothing, and an unknown id returns without action.
        switch(callbackId) {
            case 1: {
                ActVm vm = this.mVm;
                if (vm != null) {
                    ActPresenter presenter = vm.getPresenter();
                    if (presenter != null) {
                        presenter.qualitySelectorClicked();
                    }
                }
                break;
            }
            case 2: {
                ActVm vm = this.mVm;
                if (vm != null) {
                    ActPresenter presenter = vm.getPresenter();
                    if (presenter != null) {
                        presenter.fullscreenActivateClicked();
                    }
                }
                break;
            }
            default:
                return;
        }

    }

    @Override
    public void setVm(ActVm vm) {
        this.mVm = vm;
        synchronized(this) {
            // ORing keeps any field or full-rebind bits already pending; requestRebind then
            // schedules executeBindings.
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
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which drops the pending field and vm bits; every read mask
            // includes 32, so all fields are re-read anyway.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Maps the video view wrapper's id to binding index 6.
        viewsWithIds.put(ViewIds.video_view_wrapper, 6);
    }
}
