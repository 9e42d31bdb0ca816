/*
 * Click handler for one place row's remove button, created per row by PlacePickPart.addPlacesView.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.place.util.Place;

final class RemovePlaceClickListener implements android.view.View.OnClickListener {

	@Override
	public final void onClick(android.view.View view) {
		// The part removes this row's view from the container, drops the place from its list and
		// passes the remaining places to the change listener.
		PlacePickPart.removePlaceFor(this.placePickPart, this.place, this.placeView);
	}

	final Place place;

	final View placeView;
	final PlacePickPart placePickPart;

	RemovePlaceClickListener(Place place, View placeView, PlacePickPart placePickPart, LayoutInflater inflater, int layoutRes, LinearLayout parent) {
		super();
		this.place = place;
		this.placeView = placeView;
		this.placePickPart = placePickPart;
	}
}
