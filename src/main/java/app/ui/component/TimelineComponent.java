package app.ui.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.R;
import app.entity.factory.DateChangerFactory;
import app.events.EventFactory;
import app.ui.binding.ComponentTimelineBinding;
import biz.i20.campuzcore.ui.widget.rangebar.ZalveroRangeBar;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.SettingsBase;
import biz.i20.data.database.entity.ViewComponentObject;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * xml tarafındaki component_timeline'nun karşılığı
 */
@Metadata(
    mv = {1, 1, 16},
    d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \f2\u00020\u0001:\u0001\fB\u001f\u0012\u000e\u0010\u0002\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u001a\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\b\u0010\u0004\u001a\u0004\u0018\u00010\u000bH\u0016\u00a8\u0006\r"},
    d2 = {"Lbiz/i20/campuzcore/ng/engine/component/DCTimelineComponent;", "Lbiz/i20/campuzcore/ng/engine/component/DCEntityComponent;", "obj", "Lbiz/i20/data/database/object/ComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "Landroid/view/ViewGroup;", "Companion", "campuzcore_release"}
)
public final class TimelineComponent extends EntityComponent {
    public static final TimelineComponent.Companion Companion = new TimelineComponent.Companion((DefaultConstructorMarker)null);

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        ComponentTimelineBinding binding = (ComponentTimelineBinding)DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.component_timeline, parent, false);
        String hourSuffix = ctx.getResources().getString(R.string.short_hour);
        Intrinsics.checkExpressionValueIsNotNull(hourSuffix, "ctx.resources\n        .g\u2026ring(R.string.short_hour)");
        binding.setColorValue(new SuffixMapper(hourSuffix));
        SettingsBase settings = this.getComponentObject();

        // Non-positive values fall back to the defaults
        Integer startSetting = settings.getIntOrZero("startTime");
        if (startSetting.intValue() <= 0) {
            startSetting = null;
        }
        int startTime = startSetting != null ? startSetting.intValue() : 9;

        Integer endSetting = settings.getIntOrZero("endTime");
        if (endSetting.intValue() <= 0) {
            endSetting = null;
        }
        int endTime = endSetting != null ? endSetting.intValue() : 21;

        Integer leftPinSetting = settings.getIntOrZero("left_pin_value");
        if (leftPinSetting.intValue() <= 0) {
            leftPinSetting = null;
        }
        int leftPin = leftPinSetting != null ? leftPinSetting.intValue() : startTime;

        Integer rightPinSetting = settings.getIntOrZero("right_pin_value");
        if (rightPinSetting.intValue() <= 0) {
            rightPinSetting = null;
        }
        int rightPin = rightPinSetting != null ? rightPinSetting.intValue() : endTime;

        binding.setRangeValue(new ZalveroRangeBar.OnRangeBarChangeListener() {
            @Override
            public final void onRangeChanged(ZalveroRangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                int from = Integer.parseInt(leftPinValue);
                int to = Integer.parseInt(rightPinValue);
                TimelineComponent.this.postEvent(EventFactory.INSTANCE.eventTimeFilter(from, to));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        binding.setLowerValue(startTime);
        binding.setMinimum(endTime);
        binding.setMaximum(leftPin);
        binding.setStep(rightPin);
        binding.setUpperValue(settings.getIntOrZero("timeStep"));
        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    public TimelineComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TimelineComponent create(DCComponent parentComponent, int startTime, int endTime, int leftPin, int rightPin, int timeStep) {
            Intrinsics.checkParameterIsNotNull(parentComponent, "parentComponent");
            ViewComponentObject component = DateChangerFactory.createEntity("timeline");
            component.setValue("startTime", Integer.valueOf(startTime));
            component.setValue("endTime", Integer.valueOf(endTime));
            component.setValue("left_pin_value", Integer.valueOf(leftPin));
            component.setValue("right_pin_value", Integer.valueOf(rightPin));
            component.setValue("timeStep", Integer.valueOf(timeStep == 0 ? 4 : timeStep));
            return new TimelineComponent(component, parentComponent);
        }
    }
}
