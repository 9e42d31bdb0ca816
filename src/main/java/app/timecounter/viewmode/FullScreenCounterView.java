/*
 * Shows a counter status full screen as a label plus up to two plates. On each status update it
 * sets the plate widths from dimension resources, then writes the texts, then sets visibility. The
 * inherited helpers decide which plates show and what they say. The label colour and the root
 * background are set once, after the view is created.
 */
package app.timecounter.viewmode;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.DimenIds;
import app.databinding.LayoutIds;
import app.timecounter.TimeCounterComponent;
import app.ui.binding.DualItemBinding;
import app.ui.binding.TextPairBinding;
import app.ui.util.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenCounterView extends TimeCounterViewMode<DualItemBinding> {
    private final int layoutId = LayoutIds.component_time_counter_vm_full_screen;

    @Override
    public void adjustToStatus(CounterStatus status) {
        CounterStatus counterStatus = status;
        Intrinsics.checkParameterIsNotNull(counterStatus, "status");
        // Needs the parent's current activity to be available whenever a status arrives, because
        // the dimensions are read from it.
        Resources r = getParent().getCurrentActivity().getResources();
        boolean plate1Visible = isDurationStatus(counterStatus);
        boolean plate2Visible = plate2MustBeVisible(counterStatus);
        int width;
        View view;
        // The width depends on the case. If plate 2 shows, both plates get the paired width, even
        // when plate 1 is hidden. If only plate 1 shows, it gets the single width. If neither
        // shows, the widths keep whatever earlier calls set.
        if (plate2Visible) {
            width = r.getDimensionPixelSize(DimenIds.component_timer_counter_vm_full_screen_plate_couple_width);
            ViewDataBinding firstPlate = getBinding().plate1;
            Intrinsics.checkExpressionValueIsNotNull(firstPlate, "binding.plate1");
            view = firstPlate.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(view, "binding.plate1.root");
            // The layout params are changed in place, so the view keeps the same params object and
            // only its width changes.
            view.getLayoutParams().width = width;
            ViewDataBinding secondPlate = getBinding().plate2;
            Intrinsics.checkExpressionValueIsNotNull(secondPlate, "binding.plate2");
            view = secondPlate.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(view, "binding.plate2.root");
            view.getLayoutParams().width = width;
        } else if (plate1Visible) {
            width = r.getDimensionPixelSize(DimenIds.component_timer_counter_vm_full_screen_plate_single_width);
            ViewDataBinding firstPlate = getBinding().plate1;
            Intrinsics.checkExpressionValueIsNotNull(firstPlate, "binding.plate1");
            view = firstPlate.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(view, "binding.plate1.root");
            view.getLayoutParams().width = width;
        }
        TextPairBinding plate1Binding = getBinding().plate1;
        Intrinsics.checkExpressionValueIsNotNull(plate1Binding, "binding.plate1");
        // Both plates get text on every call, whatever their visibility, so a plate always holds
        // the text for the current status.
        applyStatus(plate1Binding, computePlate1Text(counterStatus));
        TextPairBinding plate2Binding = getBinding().plate2;
        Intrinsics.checkExpressionValueIsNotNull(plate2Binding, "binding.plate2");
        applyStatus(plate2Binding, computePlate2Text(counterStatus));
        ViewDataBinding plate1 = getBinding().plate1;
        Intrinsics.checkExpressionValueIsNotNull(plate1, "binding.plate1");
        View plate1Root = plate1.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(plate1Root, "binding.plate1.root");
        // Visibility is set after the widths and texts, so a plate that reappears already has the
        // size and content for this status.
        ViewUtilsKt.setVisibleOrGone(plate1Root, plate1Visible);
        ViewDataBinding plate2 = getBinding().plate2;
        Intrinsics.checkExpressionValueIsNotNull(plate2, "binding.plate2");
        View plate2Root = plate2.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(plate2Root, "binding.plate2.root");
        ViewUtilsKt.setVisibleOrGone(plate2Root, plate2Visible);
        TextView textView = getBinding().label;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.label");
        // The label is always updated, even when both plates are hidden.
        textView.setText(computeLabel(counterStatus));
    }

    @Override
    public int getViewModeLayout() {
        return this.layoutId;
    }

    /**
     * Unlike the banner, the background colour goes on the whole root view, not on a card. These
     * colours are not touched again by status updates.
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        getBinding().label.setTextColor(getTextColor());
        getBinding().getRoot().setBackgroundColor(getBgColor());
    }

    /**
     * Passes FULLSCREEN so the shared base knows which mode it is drawing.
     */
    public FullScreenCounterView(TimeCounterComponent parent) {
        super(parent, TimeCounterComponent.ViewMode.FULLSCREEN);
        Intrinsics.checkParameterIsNotNull(parent, "parent");
    }
}
