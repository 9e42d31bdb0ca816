/*
 * Shows a counter status as a banner card with up to two text plates and a title whose alignment
 * follows the plates. The inherited helpers supply the binding, the status checks and the texts,
 * and this class chooses the carousel layout, which plates show and the colours.
 */
package app.timecounter.viewmode;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.timecounter.TimeCounterComponent;
import app.ui.binding.ComponentTimeCounterVmCarouselBinding;
import app.ui.binding.TextPairBinding;
import app.ui.util.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BannerCounterView extends TimeCounterViewMode<ComponentTimeCounterVmCarouselBinding> {
    private final int layoutId = LayoutIds.component_time_counter_vm_carousel;

    @Override
    public void adjustToStatus(CounterStatus status) {
        CounterStatus counterStatus = status;
        Intrinsics.checkParameterIsNotNull(counterStatus, "status");
        // Plate 1 follows isDurationStatus and plate 2 follows its own rule, so either plate can
        // be shown without the other.
        boolean plate1Visible = isDurationStatus(counterStatus);
        boolean plate2Visible = plate2MustBeVisible(counterStatus);
        ViewDataBinding plate1 = getBinding().firstItem;
        Intrinsics.checkExpressionValueIsNotNull(plate1, "binding.plate1");
        View plate1Root = plate1.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(plate1Root, "binding.plate1.root");
        ViewUtilsKt.setVisibleOrGone(plate1Root, plate1Visible);
        ViewDataBinding plate2 = getBinding().secondItem;
        Intrinsics.checkExpressionValueIsNotNull(plate2, "binding.plate2");
        View plate2Root = plate2.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(plate2Root, "binding.plate2.root");
        ViewUtilsKt.setVisibleOrGone(plate2Root, plate2Visible);
        // Both plates get fresh text on every call, even a plate just hidden, so its content is
        // current whenever a later status shows it.
        TextPairBinding firstItem = getBinding().firstItem;
        Intrinsics.checkExpressionValueIsNotNull(firstItem, "binding.plate1");
        applyStatus(firstItem, computePlate1Text(counterStatus));
        TextPairBinding secondItem = getBinding().secondItem;
        Intrinsics.checkExpressionValueIsNotNull(secondItem, "binding.plate2");
        applyStatus(secondItem, computePlate2Text(counterStatus));
        // Holds true when at least one plate is visible. For example, plate1Visible false and
        // plate2Visible true give true, so the title is right-aligned. Only when both are hidden
        // is it centred.
        boolean plate2Enabled = plate1Visible || plate2Visible;
        TextView textView = getBinding().titleText;
        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.label");
        // Right-aligned when a plate is shown, centred otherwise
        textView.setGravity(plate2Enabled ? android.view.Gravity.RIGHT : android.view.Gravity.CENTER);
        TextView labelView = getBinding().titleText;
        Intrinsics.checkExpressionValueIsNotNull(labelView, "binding.label");
        labelView.setText(computeLabel(counterStatus));
    }

    @Override
    public int getViewModeLayout() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        getBinding().titleText.setTextColor(getTextColor());
        getBinding().cardView.setCardBackgroundColor(getBgColor());
    }

    /**
     * Passes BANNER so the shared base knows which mode it is drawing.
     */
    public BannerCounterView(TimeCounterComponent parent) {
        super(parent, TimeCounterComponent.ViewMode.BANNER);
        Intrinsics.checkParameterIsNotNull(parent, "parent");
    }
}
