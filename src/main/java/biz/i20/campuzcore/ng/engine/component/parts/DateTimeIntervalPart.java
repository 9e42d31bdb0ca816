package biz.i20.campuzcore.ng.engine.component.parts;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import biz.i20.campuzcore.R;
import biz.i20.campuzcore.util.extensions.DateKt;
import biz.i20.data.database.wrap.Contest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

@Metadata(d1 = {"\u00008\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u0000 \u00122\u00020\u0001:\u0001\u0012B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\"\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016J\u0010\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\bH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0013"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/parts/DateTimeIntervalPart;", "Lbiz/i20/campuzcore/ng/engine/component/parts/ComponentPart;", "parentComponent", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "(Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;)V", "binding", "Lbiz/i20/campuzcore/databinding/PartialDateTimeIntervalBinding;", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "onViewCreated", "", "v", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class DateTimeIntervalPart extends biz.i20.campuzcore.ng.engine.component.parts.ComponentPart {
	private biz.i20.campuzcore.databinding.PartialDateTimeIntervalBinding binding;
	@org.jetbrains.annotations.NotNull()
	public static final biz.i20.campuzcore.ng.engine.component.parts.DateTimeIntervalPart.DateTimeFormatters Companion = new DateTimeFormatters(null);
	private static final kotlin.Lazy<? extends org.threeten.bp.format.DateTimeFormatter> dateFormatter = LazyKt.lazy(DateFormatterFactory.INSTANCE);
	private static final kotlin.Lazy<? extends org.threeten.bp.format.DateTimeFormatter> timeFormatter = LazyKt.lazy(TimeFormatterFactory.INSTANCE);
	
	public DateTimeIntervalPart(@org.jetbrains.annotations.NotNull()
	app.ui.component.ViewComponent parentComponent) {
		super(parentComponent);
	}
	
	public static final Lazy<? extends DateTimeFormatter> getDateFormatterLazy() {
		return dateFormatter;
	}
	
	public static final Lazy<? extends DateTimeFormatter> getTimeFormatterLazy() {
		return timeFormatter;
	}
	
	@java.lang.Override()
	@org.jetbrains.annotations.NotNull()
	public android.view.View createView(@org.jetbrains.annotations.NotNull()
	android.content.Context ctx, @org.jetbrains.annotations.NotNull()
	android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
	android.view.ViewGroup parent) {
		binding = DataBindingUtil.inflate(inflater, R.layout.partial_date_time_interval, parent, false);
		setView(binding.getRoot());
		return getView();
	}
	
	@java.lang.Override()
	public void onViewCreated(@org.jetbrains.annotations.NotNull()
	android.view.View v) {
		super.onViewCreated(v);
		Contest contest = new Contest(getDatabase());
		ZonedDateTime start = DateKt.toZonedDateTime(contest.getDateStart());
		ZonedDateTime end = DateKt.toZonedDateTime(contest.getDateEnd());
		TextView startDate = binding.datetimeStart.date;
		startDate.setText(start.format(DateTimeFormatters.getDateFormatterFor(Companion)));
		TextView startTime = binding.datetimeStart.time;
		startTime.setText(start.format(DateTimeFormatters.getTimeFormatterFor(Companion)));
		TextView endDate = binding.datetimeEnd.date;
		endDate.setText(end.format(DateTimeFormatters.getDateFormatterFor(Companion)));
		TextView endTime = binding.datetimeEnd.time;
		endTime.setText(end.format(DateTimeFormatters.getTimeFormatterFor(Companion)));
	}
	
	public static final class DateTimeFormatters {
		static final KProperty[] delegatedProperties = {
				Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateTimeFormatters.class), "DATE_FORMATTER",
						"getDATE_FORMATTER()Lorg/threeten/bp/format/DateTimeFormatter;")),
				Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateTimeFormatters.class), "TIME_FORMATTER",
						"getTIME_FORMATTER()Lorg/threeten/bp/format/DateTimeFormatter;"))};
		
		private final org.threeten.bp.format.DateTimeFormatter getDateFormatter() {
			Lazy<? extends DateTimeFormatter> lazy = DateTimeIntervalPart.getDateFormatterLazy();
			DateTimeFormatters companion = DateTimeIntervalPart.Companion;
			KProperty property = delegatedProperties[0];
			return lazy.getValue();
		}
		
		private final org.threeten.bp.format.DateTimeFormatter getTimeFormatter() {
			Lazy<? extends DateTimeFormatter> lazy = DateTimeIntervalPart.getTimeFormatterLazy();
			DateTimeFormatters companion = DateTimeIntervalPart.Companion;
			KProperty property = delegatedProperties[1];
			return lazy.getValue();
		}
		
		public static final org.threeten.bp.format.DateTimeFormatter getDateFormatterFor(biz.i20.campuzcore.ng.engine.component.parts.DateTimeIntervalPart.DateTimeFormatters $this) {
			return $this.getDateFormatter();
		}
		
		public static final org.threeten.bp.format.DateTimeFormatter getTimeFormatterFor(biz.i20.campuzcore.ng.engine.component.parts.DateTimeIntervalPart.DateTimeFormatters $this) {
			return $this.getTimeFormatter();
		}
		
		private DateTimeFormatters() {
			super();
		}
		
		public DateTimeFormatters(DefaultConstructorMarker marker) {
			this();
		}
	}
}
