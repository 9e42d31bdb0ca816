package biz.i20.data.database.wrap;

import biz.i20.data.database.entity.EntityObject;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

@kotlin.Metadata(d1 = {"\u0000<\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0000\b\u0086\b\u0018\u00002\u00020\u0001B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004B\u0015\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\u0006¢\u0006\u0002\u0010\bJ\u000e\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u000b0\nH\u0002J\t\u0010\u0018\u001a\u00020\u0006HÆ\u0003J\t\u0010\u0019\u001a\u00020\u0006HÆ\u0003J\u001d\u0010\u001a\u001a\u00020\u00002\b\b\u0002\u0010\u0005\u001a\u00020\u00062\b\b\u0002\u0010\u0007\u001a\u00020\u0006HÆ\u0001J\u0013\u0010\u001b\u001a\u00020\u001c2\b\u0010\u001d\u001a\u0004\u0018\u00010\u0001HÖ\u0003J\t\u0010\u001e\u001a\u00020\u001fHÖ\u0001J\u000e\u0010 \u001a\u00020\u001c2\u0006\u0010!\u001a\u00020\u0000J\u000e\u0010 \u001a\u00020\u001c2\u0006\u0010\"\u001a\u00020\u000bJ\u000e\u0010 \u001a\u00020\u001c2\u0006\u0010\"\u001a\u00020\u0006J\u0006\u0010#\u001a\u00020\u001cJ\u0006\u0010$\u001a\u00020\u0003J\t\u0010%\u001a\u00020&HÖ\u0001R!\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n8FX\u0086\u0084\u0002¢\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\f\u0010\rR\u0011\u0010\u0007\u001a\u00020\u0006¢\u0006\b\n\u0000\u001a\u0004\b\u0010\u0010\u0011R\u0011\u0010\u0005\u001a\u00020\u0006¢\u0006\b\n\u0000\u001a\u0004\b\u0012\u0010\u0011R\u001b\u0010\u0013\u001a\u00020\u000b8FX\u0086\u0084\u0002¢\u0006\f\n\u0004\b\u0016\u0010\u000f\u001a\u0004\b\u0014\u0010\u0015¨\u0006'"}, d2 = {"Lbiz/i20/data/database/object/wrap/LocalDateRange;", "", "entity", "Lbiz/i20/data/database/object/EntityObject;", "(Lbiz/i20/data/database/object/EntityObject;)V", "start", "Lorg/threeten/bp/LocalDateTime;", "end", "(Lorg/threeten/bp/LocalDateTime;Lorg/threeten/bp/LocalDateTime;)V", "dates", "", "Lorg/threeten/bp/LocalDate;", "getDates", "()Ljava/util/List;", "dates$delegate", "Lkotlin/Lazy;", "getEnd", "()Lorg/threeten/bp/LocalDateTime;", "getStart", "startDate", "getStartDate", "()Lorg/threeten/bp/LocalDate;", "startDate$delegate", "assembleDates", "component1", "component2", "copy", "equals", "", "other", "hashCode", "", "intersectsWith", "range", "date", "isSingleDate", "toEntity", "toString", "", "data_release"}, mv = {1, 1, 16})
public final class LocalDateRange {
	static final KProperty[] properties = new KProperty[]{
		Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalDateRange.class), "startDate", "getStartDate()Lorg/threeten/bp/LocalDate;")),
		Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LocalDateRange.class), "dates", "getDates()Ljava/util/List;"))
	};
	
	private final LocalDateTime end;
	private final LocalDateTime start;
	private final Lazy datesDelegate;

	public static final List datesOf(LocalDateRange range) {
		return range.assembleDates();
	}
	
	public LocalDateRange(EntityObject entity) {
		this(entity.getLocalDateTime("dateStart"), entity.getLocalDateTime("dateEnd"));
	}
	
	public LocalDateRange(LocalDateTime start, LocalDateTime end) {
		Intrinsics.checkParameterIsNotNull(start, "start");
		Intrinsics.checkParameterIsNotNull(end, "end");
		this.start = start;
		this.end = end;

		final class StartDateLoader extends Lambda<LocalDate> implements Function0<LocalDate> {
			StartDateLoader() {
				super(0);
			}

			@Override
			public final LocalDate invoke() {
				return LocalDateRange.this.getStart().toLocalDate();
			}
		}
		// The start date delegate is created but not kept
		LazyKt.lazy(new StartDateLoader());

		final class DatesLoader extends Lambda<List<? extends LocalDate>> implements Function0<List<? extends LocalDate>> {
			DatesLoader() {
				super(0);
			}

			@Override
			public final List<LocalDate> invoke() {
				return LocalDateRange.datesOf(LocalDateRange.this);
			}
		}
		this.datesDelegate = LazyKt.lazy(new DatesLoader());
	}
	
	// Every calendar day from the start date up to and including the end date; an end before the
	// start yields just the start date
	private final List<LocalDate> assembleDates() {
		LocalDate iter = this.start.toLocalDate();
		Intrinsics.checkExpressionValueIsNotNull(iter, "start.toLocalDate()");
		List dates = CollectionsKt.mutableListOf(new LocalDate[]{iter});
		while (true) {
			if (!iter.isBefore(this.end.toLocalDate())) {
				break;
			}
			iter = iter.plusDays(1L);
			Intrinsics.checkExpressionValueIsNotNull(iter, "iter.plusDays(1)");
			dates.add(iter);
		}
		return dates;
	}
	
	public final List<LocalDate> getDates() {
		Lazy delegate = this.datesDelegate;
		KProperty prop = properties[1];
		return (List) delegate.getValue();
	}
	
	public final boolean intersectsWith(LocalDate date) {
		Intrinsics.checkParameterIsNotNull(date, "date");
		return getDates().contains(date);
	}
	
	public final boolean intersectsWith(LocalDateTime date) {
		Intrinsics.checkParameterIsNotNull(date, "date");
		return date.compareTo(this.start) >= 0 && date.compareTo(this.end) <= 0;
	}
	
	public final boolean intersectsWith(LocalDateRange range) {
		Intrinsics.checkParameterIsNotNull(range, "range");
		ClosedRange otherRange = RangesKt.rangeTo(range.start.plusSeconds(1L), range.end.minusSeconds(1L));
		ClosedRange ownRange = RangesKt.rangeTo(this.start.plusSeconds(1L), this.end.minusSeconds(1L));
		LocalDateTime localDateTime = this.start;
		return Intrinsics.areEqual(localDateTime, range.start) || Intrinsics.areEqual(this.end, range.end) || otherRange.contains(localDateTime) || ownRange.contains(range.start) || ownRange.contains(range.end);
	}
	
	public final LocalDateTime getEnd() {
		return this.end;
	}
	
	public final LocalDateTime getStart() {
		return this.start;
	}
	
	public boolean equals(Object obj) {
		if (this != obj) {
			if ((obj instanceof LocalDateRange) && Intrinsics.areEqual(this.start, ((LocalDateRange) obj).start) && Intrinsics.areEqual(this.end, ((LocalDateRange) obj).end)) {
				return true;
			}
			return false;
		}
		return true;
	}
	
	public int hashCode() {
		LocalDateTime localDateTime = this.start;
		int i = 0;
		int hashCode = (localDateTime != null ? localDateTime.hashCode() : 0) * 31;
		LocalDateTime localDateTime2 = this.end;
		if (localDateTime2 != null) {
			i = localDateTime2.hashCode();
		}
		return hashCode + i;
	}
	
	public String toString() {
		return "LocalDateRange(start=" + this.start + ", end=" + this.end + ")";
	}
}
