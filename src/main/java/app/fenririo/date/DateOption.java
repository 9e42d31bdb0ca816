/*
 * Drives the send-date option: a send-now switch plus a row that opens a date-time picker.
 * bindWith must run before adjustTo, because adjustTo and lockIfNeed write through the stored
 * binding. User choices reach the host through the onOptionSave callback, and modify writes the
 * chosen time into the push.
 */
package app.fenririo.date;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.util.TimePickUtils;

import app.ui.util.ViewUtilsKt;
import app.rxtrackable.RxTrackableKt;
import app.databinding.ColorRes;
import app.databinding.DrawableIds;
import app.databinding.StringIds;
import app.shared.core.base.context.AppContext;
import app.ui.binding.ComponentPushWorkshopAdditionalOptionDateBinding;
import app.push.request.EventData;
import app.push.confirm.FenriRioView;
import app.push.confirm.PushTextFormatter;
import app.push.workshop.option.BaseOption;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDateTime;

public final class DateOption extends BaseOption {
    private final int titleResId = StringIds.date_and_time_of_send;
    private final int iconResId = DrawableIds.ic_push_workshop_option_date;
    private boolean rightNow = true;
    private LocalDateTime curDateTime;
    /**
     * Remembers the last explicit pick, so turning the send-now switch off brings that pick back
     * rather than the moment the switch was on.
     */
    private LocalDateTime lastSelectedDateTime;
    /**
     * Makes adjustTo read the push and lock the views only on its first call.
     */
    private boolean isFirstAdjust = true;
    public ComponentPushWorkshopAdditionalOptionDateBinding binding;

    public DateOption(FenriRioView parent, Function1<? super BaseOption, Unit> onOptionSave) {
        super(parent, onOptionSave);
    }

    @java.lang.Override()
    public int getTitle() {
        return titleResId;
    }

    @java.lang.Override()
    public int getIcon() {
        return iconResId;
    }

    private final void setDateTime(LocalDateTime dateTime) {
        curDateTime = dateTime;
        lastSelectedDateTime = dateTime;
        getOnOptionSave().invoke(this);
    }

    private final void onSendAllSwitchClick(boolean checked) {
        this.rightNow = checked;
        // Example: pick 10:00, switch send-now on, then off again, and curDateTime is 10:00 once
        // more; it is null if nothing was ever picked.
        curDateTime = checked ? LocalDateTime.now() : lastSelectedDateTime;
        getOnOptionSave().invoke(this);
    }

    private final void lockIfNeed() {
        // When the parent's getCard is true, the switch and the picker row both stop reacting to
        // taps.
        if (getParent().getCard()) {
            binding.sendNowSwitcher.setClickable(false);
            binding.sendNowSwitcher.setEnabled(false);
            binding.optionBody.getRoot().setEnabled(false);
            binding.optionBody.getRoot().setClickable(false);
        }
    }

    private final void showDatePicker() {
        ScreenActivity activity = getParent().getActivity();
        LocalDateTime initial = curDateTime;
        if (initial == null) {
            initial = LocalDateTime.now();
        }
        Single<LocalDateTime> single = TimePickUtils.INSTANCE.pickDateTime(activity, initial);
        Function1<LocalDateTime, Unit> onDateTimeSet = dateTime -> {
            setDateTime(dateTime);
            return Unit.INSTANCE;
        };
        LambdaConsumer onSuccess = new LambdaConsumer(onDateTimeSet);
        // A successful pick goes through setDateTime. A picker error is only logged through Timber
        // and leaves the state unchanged.
        Disposable disposable = single.subscribe(onSuccess, new LambdaConsumer(LogErrorFunction.INSTANCE));
        // The subscription is handed to the parent's tracking under the tag datetime.
        RxTrackableKt.track(disposable, "datetime", getParent());
    }

    @java.lang.Override()
    public void modify(EventData push) {
        push.setSendDateTime(rightNow ? LocalDateTime.now() : curDateTime);
    }

    public final void bindWith(ComponentPushWorkshopAdditionalOptionDateBinding binding) {
        this.binding = binding;
        binding.setVm(this);
        binding.optionBody.setVariable(app.databinding.BindingConstants.vm, this);
        binding.optionBody.title.setText(getTitle());
        binding.optionBody.icon.setImageResource(getIcon());
        binding.optionBody.getRoot().setOnClickListener(new View.OnClickListener() {
            @java.lang.Override()
            public final void onClick(View view) {
                showDatePicker();
            }
        });
        binding.sendNowSwitcher.setOnClickListener(new View.OnClickListener() {
            @java.lang.Override()
            public final void onClick(View view) {
                // The switch has already toggled when the click arrives, so checked means the user
                // just turned send-now on.
                onSendAllSwitchClick(binding.sendNowSwitcher.isChecked());
            }
        });
    }

    @java.lang.Override()
    public void adjustTo(EventData push) {
        if (isFirstAdjust) {
            // In mode 1 the push gets the current time before it is read back, so curDateTime
            // starts as now and rightNow ends up false.
            if (getParent().getMode() == 1) {
                push.setSendDateTime(LocalDateTime.now());
            }
            isFirstAdjust = false;
            // A push without a send time means send now. A push with a time shows that time with
            // the switch off.
            rightNow = (curDateTime = push.getSendDateTime()) == null;
            lastSelectedDateTime = curDateTime;
            lockIfNeed();
        }
        binding.sendNowSwitcher.setChecked(rightNow);
        binding.optionBody.value.setText(PushTextFormatter.instance.formatPushDate(push));
        ViewUtilsKt.setVisible(binding.optionBody.getRoot(), !rightNow);
        ColorStateList list = ContextCompat.getColorStateList(AppContext.get(),
                curDateTime == null ? ColorRes.text_dark_secondary : ColorRes.saas_blue_selector);
        binding.optionBody.value.setTextColor(list);
    }
}
