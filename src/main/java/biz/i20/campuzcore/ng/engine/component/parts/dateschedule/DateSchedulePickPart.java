/*
 * A form part that lets the user choose between "right now" and a specific date and time, and
 * reports each choice to the onScheduleChanged callback as a ScheduleData. createView must run
 * before onViewCreated, because onViewCreated fills the inflated binding with the titles and the
 * initial state. It then wires the date row to a picker and the toggle to the right-now flag. Each
 * user change updates a state field, dispatches the new schedule, and then refreshes the views.
 */
package biz.i20.campuzcore.ng.engine.component.parts.dateschedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.PartialDateSchedulePickerBinding;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import app.push.confirm.PushTextFormatter;
import biz.i20.campuzcore.util.TimePickUtils;
import app.rxtrackable.RxTrackableKt;
import app.ui.util.ViewUtilsKt;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalDateTime;

import timber.log.Timber;

public class DateSchedulePickPart extends ComponentPart {

	private final String title;
	private final String nowTitle;

	private final Function1<ScheduleData, Unit> onScheduleChanged;

	/**
	 * When true, this overrides curDateTime in dispatched schedules, though the stored date is
	 * kept in case the toggle is switched off.
	 */
	private boolean rightNow;

	/**
	 * Null means no date picked yet, which is dispatched as UnsetSchedule.
	 */
	private LocalDateTime curDateTime;

	public PartialDateSchedulePickerBinding binding;

	public DateSchedulePickPart(ViewComponent parentComponent, String title, String nowTitle,
	                            Function1<? super ScheduleData, Unit> onScheduleChanged,
	                            boolean initialRightNow, LocalDateTime initialDateTime) {
		super(parentComponent);
		this.title = title;
		this.nowTitle = nowTitle;
		this.onScheduleChanged = (Function1<ScheduleData, Unit>) onScheduleChanged;
		this.rightNow = initialRightNow;
		this.curDateTime = initialDateTime;
	}

	@Override
	public View createView(@NotNull Context ctx, @NotNull LayoutInflater inflater, ViewGroup parent) {
		binding = (app.ui.binding.PartialDateSchedulePickerBinding) DataBindingUtil.inflate(
				inflater, app.databinding.LayoutIds.partial_date_schedule_picker,
				parent, false);
		this.setRoot(binding.getRoot());
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NotNull View v) {
		super.onViewCreated(v);
		binding.optionBody.title.setText(title);
		binding.now.setText(nowTitle);

		adjustViewToDate(curDateTime);
		// The toggle is set here, before its listener is attached on the next lines, so restoring
		// the initial state dispatches nothing.
		adjustViewToRightNow(rightNow, true);

		binding.optionBody.getRoot().setOnClickListener(v1 -> showDatePicker());
		binding.now.setOnCheckedChangeListener(
				(buttonView, isChecked) -> onRightNowChanged(isChecked));
	}

	private void adjustViewToDate(LocalDateTime dateTime) {
		TextView valueView = binding.optionBody.value;
		valueView.setText(PushTextFormatter.instance.formatDate(dateTime));
		// A null date leaves the value text disabled.
		valueView.setEnabled(dateTime != null);
	}

	private void onRightNowChanged(boolean isChecked) {
		rightNow = isChecked;
		dispatchScheduleListener();
		// False because the toggle already shows the user's change.
		adjustViewToRightNow(isChecked, false);
	}

	private void adjustViewToRightNow(boolean isChecked, boolean updateToggle) {
		if (updateToggle)
			binding.now.setChecked(isChecked);
		// The date row is hidden while right now is chosen.
		ViewUtilsKt.setVisibleOrGone(binding.optionBody.getRoot(), !isChecked);
	}

	private void onDateTimeSet(LocalDateTime dateTime) {
		curDateTime = dateTime;
		dispatchScheduleListener();
		adjustViewToDate(dateTime);
	}

	private void dispatchScheduleListener() {
		ScheduleData data;
		// For example, rightNow true gives RightNowSchedule even with a date stored, while false
		// with a null date gives UnsetSchedule.
		if (rightNow) {
			data = RightNowSchedule.INSTANCE;
		} else {
			LocalDateTime dateTime = curDateTime;
			data = dateTime != null ? new DatedSchedule(dateTime) : UnsetSchedule.INSTANCE;
		}
		onScheduleChanged.invoke(data);
	}

	private void showDatePicker() {
		Single<LocalDateTime> dateTimeSingle = TimePickUtils.INSTANCE.pickDateTime(
				getParentComponent().getCurrentActivity(),
				curDateTime == null ? LocalDateTime.now() : curDateTime);
		// A picker error is only logged, leaving curDateTime unchanged.
		io.reactivex.disposables.Disposable disposable = dateTimeSingle.subscribe(this::onDateTimeSet, Timber::e);
		RxTrackableKt.trackReplace(disposable, "datetime", getParentComponent());
	}
}
