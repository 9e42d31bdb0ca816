/*
 * Builds the header view for a program from one Program record. createView inflates the
 * partial_program_header layout, and onViewCreated then fills in the badge, a date range, a
 * background colour, the title and a header image. createView must run first, because
 * onViewCreated writes into the binding that createView stores. The date text comes from
 * computeDates, which picks among three string-resource formats by how far apart the start and end
 * dates lie.
 */
package biz.i20.campuzcore.ng.engine.component.parts.headers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import biz.i20.campuzcore.R;
import biz.i20.campuzcore.databinding.PartialProgramHeaderBinding;
import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import app.program.component.ProgramDelegate;
import app.resourceprovider.ResourceProvider;
import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.campuzcore.util.ImageType;
import biz.i20.campuzcore.util.ViewStyles;
import biz.i20.data.database.program.Program;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import org.threeten.bp.ZonedDateTime;

public final class ProgramHeaderPart extends ComponentPart {
	/**
	 * Field initialisers run after the superclass constructor returns, so getDatabase is already
	 * usable here; the record is built once per part.
	 */
	private final Program             program    = new Program(getDatabase());
	private PartialProgramHeaderBinding binding; //Init later

	public ProgramHeaderPart(ViewComponent parentComponent) {
		super(parentComponent);
	}

	@Override public View createView(
		Context ctx,
		LayoutInflater inflater,
		ViewGroup parent
	) {
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.partial_program_header,
			parent,
			false
		);
		binding.setMedia(this);
		View view = binding.getRoot();
		setView(view);
		return getView();
	}

	@Override public void onViewCreated(View v) {
		super.onViewCreated(v);

		Context ctx = v.getContext();

		// Copies the field that createView sets; it is still null if onViewCreated runs before
		// createView.
		PartialProgramHeaderBinding binding = this.binding;
		//Load info
		ProgramDelegate.INSTANCE.loadBadgeInto(
			program.getId(),
			binding.badge
		);

		binding.date.setText(computeDates());
		binding.background.setBackgroundColor(
			ViewStyles.getColorHex(getDatabase())
		);
		binding.title.setText(program.getName());


		// The placeholder drawable shown while the image loads comes from the ResourceProvider for
		// the EVENT_HEADER image type.
		RequestBuilder<Drawable> br = ImageExtensionsKt.loadImage(
				Glide.with(ctx),
				program.getImage()
			)
			.apply(
				new RequestOptions().placeholder(
					ResourceProvider.Companion.getInstance().getDrawableResFor(
						ctx,
						ImageType.EVENT_HEADER
					)
				)
			);
		br.error(
			ImageExtensionsKt.loadStaticImage(
				Glide.with(ctx),
				ImageType.EVENT_HEADER
			)
		);


		br.into(binding.image);
	}

	/**
	 * Needs the part's activity for the format strings and a non-null start date. Example: a start
	 * of 3 March and an end of 7 March in the same year gives "3 - 7 " followed by the start date
	 * in month_year_format. A null end, or an end on the same day, gives only the start in
	 * day_month_format.
	 */
	public final String computeDates() {
		Context ctx = getActivity();
		DateTimeFormatter dtf_m = DateTimeFormatter.ofPattern(ctx.getString(R.string.day_month_format));
		DateTimeFormatter dtf_y = DateTimeFormatter.ofPattern(ctx.getString(R.string.month_year_format));
		DateTimeFormatter dtf_f = DateTimeFormatter.ofPattern(ctx.getString(R.string.full_date_format));

		LocalDate dateStart = program.getDateStart().toLocalDate();
		ZonedDateTime end = program.getDateEnd();
		if(end == null) return dtf_m.format(dateStart);

		LocalDate dateEnd = end.toLocalDate();
		if(dateStart.equals(dateEnd)) {
			return dtf_m.format(dateStart);
		} else if(dateStart.getYear() == dateEnd.getYear() && dateStart.getMonth() == dateEnd.getMonth()) {
			String day = dateStart.getDayOfMonth() + " - " + dateEnd.getDayOfMonth();
			String compTxt = dtf_y.format(dateStart);
			return day + " " + compTxt;
		} else if(dateStart.getYear() == dateEnd.getYear() && dateStart.getMonth() != dateEnd.getMonth()) {
			return dtf_m.format(dateStart) + " - " + dtf_m.format(dateEnd);
		} else {
			return dtf_f.format(dateStart) + " - " + dtf_f.format(dateEnd);
		}
	}
}
