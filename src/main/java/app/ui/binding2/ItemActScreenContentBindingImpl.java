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
import observable.ParcelableString;
import app.ui.util2.WidgetUtils;
import ui.click.ItemClickListener;
import biz.i20.ellero.feature.actscreen.ActPresenter;
import biz.i20.ellero.feature.actscreen.ActVm;

/**
 * Binding for the player bar layout. Four observed vm fields each own one dirty bit, so a change
 * to one field rebinds only the views that depend on it.
 */
public class ItemActScreenContentBindingImpl extends PlayerBarBinding implements ItemClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener playClickListener;
    private final View.OnClickListener dismissClickListener;
    // One bit per observed field (1, 2, 4, 8), then vm (16) and full rebind (32).
    private long dirtyFlags = -1L;

    public ItemActScreenContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root holds 7 views: indices 0 to 5 are tagged views in the layout, and index 6 is
        // the video wrapper found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemActScreenContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching cases 0 to 3 in onFieldChange.
        // The bindings indices must follow the layout order used by mapBindings.
        super(bindingComponent, root, 4, (TextView)bindings[1], (TextView)bindings[2], (ImageView)bindings[4], (AppCompatSeekBar)bindings[5], (TextView)bindings[3], (ConstraintLayout)bindings[0], (FrameLayout)bindings[6]);
        // Tags are cleared so the framework's binding tags do not stay on the views after mapping.
        this.startTimeView.setTag((Object)null);
        this.endTimeView.setTag((Object)null);
        this.playButton.setTag((Object)null);
        this.progressBar.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.controlsLayout.setTag((Object)null);
        this.setRootTag(root);
        // The callback ids 1 and 2 are what onItemClick switches on. The views they are attached
        // to in executeBindings decide which action a click runs.
        this.playClickListener = new ItemClickListener(this, 1);
        this.dismissClickListener = new ItemClickListener(this, 2);
        // Sets only the full rebind bit (32), so the first executeBindings reads every field and
        // sets the static listeners and tints.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeVideoQuality((ParcelableString)object, fieldId);
            case 1:
                return this.onChangeProgress((ObservableFloat)object, fieldId);
            case 2:
                return this.onChangeCurrentTime((ParcelableString)object, fieldId);
            case 3:
                return this.onChangeDuration((ParcelableString)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR.any) marks the field dirty. Changes to any other property id
     * are ignored.
     */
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

    private boolean onChangeDuration(ParcelableString duration, int fieldId) {
        if (fieldId == BR.any) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCurrentTime(ParcelableString currentTime, int fieldId) {
        if (fieldId == BR.any) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVideoQuality(ParcelableString videoQuality, int fieldId) {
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
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ActVm vm = this.vm;
        boolean titleVisible = false;
        String duration = null;
        String currentTime;
        String videoQuality;
        float progress;
        // 63 covers every bit (1 through 32). When none is set, nothing is read and all values
        // fall back to their defaults.
        if ((flags & 63L) != 0L) {
            // 49 is 1, 16 and 32: the video quality field itself, a new vm, or a full rebind.
            if ((flags & 49L) != 0L) {
                ParcelableString videoQualityField;
                if (vm != null) {
                    videoQualityField = vm.getVideoQuality();
                } else {
                    videoQualityField = null;
                }

                // Registration runs even when the field is null, which drops the listener on a
                // field from an earlier vm.
                this.updateRegistration(0, videoQualityField);
                if (videoQualityField != null) {
                    videoQuality = videoQualityField.getValue();
                } else {
                    videoQuality = null;
                }

                if (videoQuality != null) {
                    // The title shows only for a non-empty string. Null leaves this false, and the
                    // toggle below makes it true, so a null value shows an empty title. An empty
                    // string hides it.
                    titleVisible = videoQuality.isEmpty();
                }

                titleVisible ^= true;
            } else {
                videoQuality = null;
            }

            // 50 is 2, 16 and 32: progress, a new vm, or a full rebind.
            if ((flags & 50L) != 0L) {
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

            // 52 is 4, 16 and 32: current time, a new vm, or a full rebind.
            if ((flags & 52L) != 0L) {
                ParcelableString currentTimeField;
                if (vm != null) {
                    currentTimeField = vm.getCurrentTime();
                } else {
                    currentTimeField = null;
                }

                this.updateRegistration(2, currentTimeField);
                if (currentTimeField != null) {
                    currentTime = currentTimeField.getValue();
                } else {
                    currentTime = null;
                }
            } else {
                currentTime = null;
            }

            // 56 is 8, 16 and 32: duration, a new vm, or a full rebind.
            if ((flags & 56L) != 0L) {
                ParcelableString durationField;
                if (vm != null) {
                    durationField = vm.getDuration();
                } else {
                    durationField = null;
                }

                this.updateRegistration(3, durationField);
                if (durationField != null) {
                    duration = durationField.getValue();
                }
            }
        } else {
            duration = null;
            currentTime = null;
            videoQuality = null;
            progress = 0.0F;
            titleVisible = false;
        }

        if ((flags & 56L) != 0L) {
            // The duration text goes into startTimeView and the current time into endTimeView,
            // following the bindings as written.
            TextViewBindingAdapter.setText(this.startTimeView, duration);
        }

        if ((52L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.endTimeView, currentTime);
        }

        // This runs only on a full rebind (32). Listeners and tints do not depend on the vm, so
        // they are set once after invalidateAll.
        if ((flags & 32L) != 0L) {
            // playButton gets the callback with id 2, which calls onDismissClicked, and titleView
            // gets id 1, which calls onPlayClicked.
            this.playButton.setOnClickListener(this.dismissClickListener);
            WidgetUtils.tintSeekBarProgress(this.progressBar, getColorFromResource(this.progressBar, BarIds.label_bar_progress));
            WidgetUtils.tintSeekBarThumb(this.progressBar, getColorFromResource(this.progressBar, BarIds.label_bar_progress));
            this.titleView.setOnClickListener(this.playClickListener);
        }

        if ((flags & 50L) != 0L) {
            // A null progress field gives 0.0, so the bar is reset rather than left at its old
            // value.
            WidgetUtils.setSeekBarProgressFraction(this.progressBar, progress);
        }

        if ((flags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, videoQuality);
            ViewBindings.setVisible(this.titleView, titleVisible);
        }

    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        switch(callbackId) {
            case 1: {
                ActVm vm = this.vm;
                if (vm != null) {
                    ActPresenter presenter = vm.getPresenter();
                    if (presenter != null) {
                        presenter.onPlayClicked();
                    }
                }
                break;
            }
            case 2: {
                ActVm vm = this.vm;
                if (vm != null) {
                    ActPresenter presenter = vm.getPresenter();
                    if (presenter != null) {
                        presenter.onDismissClicked();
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
            // Any set bit, including the -1 it starts with before invalidateAll, counts as
            // pending.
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
            // The flags are assigned, not ORed, so the bits already pending are replaced by the
            // full rebind bit, which implies all of them.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // The wrapper has an id but no binding expression, so it is mapped to index 6.
        viewsWithIds.put(ViewIds.video_view_wrapper, 6);
    }
}
