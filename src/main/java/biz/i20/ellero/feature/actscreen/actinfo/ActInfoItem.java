/*
 * Holds everything the act-info row shows and pushes it into the row's binding whenever one
 * exists. Each setter stores its value and, if a binding is already there, applies it at once.
 * wrapBinding replays the stored firegram data, listeners, state and playback position into a
 * newly created binding. The firegram lists are copies that reach the views only through
 * triggerFiregramInfoObtain or, for single labels, addLabel. Every duration change is also
 * published on onDuration.
 */
package biz.i20.ellero.feature.actscreen.actinfo;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import adapter.BindingViewHolder;
import adapter.ItemBindingAdapter;
import app.ui.binding2.ActScreenBinding;
import biz.i20.ellero.R;
import biz.i20.ellero.feature.actscreen.ActVm;
import biz.i20.ellero.widget.firegram.OnFiregramProgressChangeListener;
import biz.i20.ellero.widget.firegram.OnFiregramTouchDownListener;
import biz.i20.ellero.widget.firegram.OnFiregramTouchUpListener;
import biz.i20.ellero.widget.firegram.f.Label;
import biz.i20.ellero.widget.firegram.labelbar.LabelContainer;
import biz.i20.ellero.widget.firegram.model.Scene;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The first row of the act screen's list: the act's title and description with the inline
 * firegram (fire columns, labels and scenes). The row may be bound later than the screen gets its
 * data, so everything set here is kept and applied when the row's binding appears.
 */
public final class ActInfoItem extends ItemBindingAdapter<ActVm, ActInfoItem.ActInfoVh> {
    /**
     * Has no replay: a subscriber gets only durations set after it subscribes.
     */
    private final PublishSubject<Long> durations = PublishSubject.create();
    /**
     * Null until wrapBinding runs; every apply step returns or skips while it is null, so values
     * set earlier are only stored.
     */
    private ActScreenBinding binding;
    /**
     * The setters replace these with copies, so later changes to the caller's lists don't reach
     * the row; addLabel appends to the copy.
     */
    private List<Float> columnValues = new ArrayList<>();
    private List<Scene> scenes = new ArrayList<>();
    private List<Label> labels = new ArrayList<>();
    /**
     * Zero until set; applyState passes only a positive duration to the views.
     */
    private long duration;
    private long passed;
    private boolean uiEnabled;
    private boolean hasFires;
    private boolean descriptionExpanded;
    private boolean playerReady;
    private OnFiregramProgressChangeListener onProgressChanged;
    private OnFiregramTouchDownListener onTouchDown;
    private OnFiregramTouchUpListener onTouchUp;
    private LabelContainer.LabelClickListener labelClickListener;
    private LabelContainer.ClusterClickListener clusterClickListener;

    public ActInfoItem(ActVm vm) {
        super(vm);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_act_info;
    }

    @Override
    protected ActInfoVh wrapBinding(ViewDataBinding binding) {
        // Stored before anything else because each following call does nothing while binding is
        // null.
        this.binding = (ActScreenBinding) binding;
        triggerFiregramInfoObtain();
        applyListeners();
        applyState();
        // Reapplies the last stored position, so a row bound during playback shows the current
        // position at once.
        setPassed(passed);
        return new ActInfoVh(this.binding);
    }

    /** Emits the video length each time it is set. */
    public Observable<Long> onDuration() {
        return durations.hide();
    }

    public void setColumnValues(List<Float> columnValues) {
        // Only stores the copy; the bound views change on the next triggerFiregramInfoObtain call.
        this.columnValues = new ArrayList<>(columnValues);
    }

    public void setScenes(List<Scene> scenes) {
        this.scenes = new ArrayList<>(scenes);
    }

    public void setLabels(List<Label> labels) {
        this.labels = new ArrayList<>(labels);
    }

    /** Hands the firegram set through the three setters above to the bound row. */
    public void triggerFiregramInfoObtain() {
        // Does nothing before the row is bound; wrapBinding calls it again then, so data set
        // earlier is not lost.
        if (binding != null) {
            binding.fireBar.setColumnValues(columnValues);
            binding.sceneBar.setScenes(scenes);
            binding.labelContainer.setLabels(labels);
        }
    }

    public void addLabel(Label label) {
        // Appended to the kept list even while unbound, so the next full apply includes it; when
        // bound, the container also gets just this one label.
        labels.add(label);
        if (binding != null) {
            binding.labelContainer.addLabel(label);
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
        applyState();
        // Emitted after the views are updated, and whether or not the row is bound.
        durations.onNext(duration);
    }

    public void setPassed(long passed) {
        this.passed = passed;
        if (binding != null) {
            // The same position goes to all three firegram views so they stay in step.
            binding.fireBar.setPassed(passed);
            binding.sceneBar.setPassed(passed);
            binding.labelContainer.setPassed(passed);
        }
    }

    public void setUiEnabled(boolean enabled) {
        this.uiEnabled = enabled;
        applyState();
    }

    public void setHasFires(boolean hasFires) {
        this.hasFires = hasFires;
        applyState();
    }

    public void setDescriptionExpanded(boolean expanded) {
        this.descriptionExpanded = expanded;
        applyState();
    }

    public void setPlayerReady(boolean playerReady) {
        this.playerReady = playerReady;
        applyState();
    }

    public void setOnProgressChanged(OnFiregramProgressChangeListener listener) {
        this.onProgressChanged = listener;
        applyListeners();
    }

    public void setOnTouchDownListener(OnFiregramTouchDownListener listener) {
        this.onTouchDown = listener;
        applyListeners();
    }

    public void setOnTouchUpListener(OnFiregramTouchUpListener listener) {
        this.onTouchUp = listener;
        applyListeners();
    }

    public void setOnLabelClickListener(LabelContainer.LabelClickListener listener) {
        this.labelClickListener = listener;
        applyListeners();
    }

    public void setOnClusterClickListener(LabelContainer.ClusterClickListener listener) {
        this.clusterClickListener = listener;
        applyListeners();
    }

    private void applyListeners() {
        if (binding == null) {
            return;
        }
        // A listener is only ever replaced: passing null to a setter leaves the views with the
        // listener they already had.
        if (onProgressChanged != null) {
            // The fire and scene bars share the progress and touch listeners, so seeking on either
            // reports through the same callbacks.
            binding.fireBar.setOnProgressChanged(onProgressChanged);
            binding.sceneBar.setOnProgressChanged(onProgressChanged);
        }
        if (onTouchDown != null) {
            binding.fireBar.setOnTouchDownListener(onTouchDown);
            binding.sceneBar.setOnTouchDownListener(onTouchDown);
        }
        if (onTouchUp != null) {
            binding.fireBar.setOnTouchUpListener(onTouchUp);
            binding.sceneBar.setOnTouchUpListener(onTouchUp);
        }
        if (labelClickListener != null) {
            binding.labelContainer.setOnLabelClickListener(labelClickListener);
        }
        if (clusterClickListener != null) {
            binding.labelContainer.setOnClusterClickListener(clusterClickListener);
        }
    }

    private void applyState() {
        if (binding == null) {
            return;
        }
        // A zero or negative duration is not sent, and the views keep whatever duration they had.
        if (duration > 0) {
            binding.fireBar.setDuration(duration);
            binding.sceneBar.setDuration(duration);
            binding.labelContainer.setDuration(duration);
        }
        // Seeking on the firegram needs a ready player and an enabled screen.
        boolean seekable = uiEnabled && playerReady;
        // Example: uiEnabled true but playerReady false gives false, so all three views stay
        // disabled until setPlayerReady(true) runs.
        binding.fireBar.setEnabled(seekable);
        binding.sceneBar.setEnabled(seekable);
        binding.labelContainer.setEnabled(seekable);
        // The fire bar is half transparent when the act has no fires.
        binding.fireBar.setAlpha(hasFires ? 1f : 0.5f);
        // A collapsed description shows at most two lines and an expanded one has no limit;
        // titleView's activated state mirrors the same flag.
        binding.subtitleView.setMaxLines(descriptionExpanded ? Integer.MAX_VALUE : 2);
        binding.titleView.setActivated(descriptionExpanded);
    }

    /**
     * Binds only the act's view model into the layout; the firegram views are driven by
     * ActInfoItem itself.
     */
    public static final class ActInfoVh extends BindingViewHolder<ActVm, ActScreenBinding> {
        public ActInfoVh(ActScreenBinding binding) {
            super(binding);
        }

        @Override
        public void bind(ActVm vm) {
            super.bind(vm);
            // Setting vm lets the layout's bindings read from the act view model.
            getBinding().setVm(vm);
        }
    }
}
