/*
 * RxJava mapping step that PlacePickPart applies to picker results, turning a list of database
 * entities into Place objects in the same order.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import app.place.util.Place;

import biz.i20.data.database.entity.EntityObject;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

final class PlaceListMapper <T, R> implements io.reactivex.functions.Function {
	public static final PlaceListMapper INSTANCE = new PlaceListMapper<>();

	@java.lang.Override()
	public java.lang.Object apply(java.lang.Object o) {
		return mapToPlaces((List) o);
	}

	@org.jetbrains.annotations.NotNull()
	public final java.util.List<app.place.util.Place> mapToPlaces(@org.jetbrains.annotations.NotNull()
	java.util.List<biz.i20.data.database.entity.EntityObject> it) {
		// Presized to the input size. An empty input yields an empty list, and each entity becomes
		// exactly one Place.
		ArrayList<Place> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
		for (EntityObject entity : it) {
			list.add(new Place(entity));
		}
		return list;
	}

	PlaceListMapper() {
		super();
	}
}
