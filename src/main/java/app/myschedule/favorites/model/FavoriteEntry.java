/*
 * Gson-mapped value holding an entity id, its type and a favorite flag; equals and hashCode both
 * cover all three fields.
 */
package app.myschedule.favorites.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteEntry {
	@SerializedName("id")
	private final int id;
	@SerializedName("type")
	private final String type;
	@SerializedName("favorite")
	private final boolean favorite;
	public FavoriteEntry() {
		// Mask 7 has bits 1, 2 and 4 set, so every field takes its default (id 0, type "",
		// favorite false), and the null type passed here is never used.
		this(0, null, false, 7, null);
	}
	public FavoriteEntry(final int id, final String type, final boolean favorite) {
		super();
		Intrinsics.checkParameterIsNotNull(type, "type");
		this.id = id;
		this.type = type;
		this.favorite = favorite;
	}
	public FavoriteEntry(final int id, final String type, final boolean favorite, final int n, final DefaultConstructorMarker marker) {
		// Each set bit in n replaces the matching argument with its default. For example, n = 2
		// keeps id and favorite but uses an empty type.
		this((n & 0x1) != 0x0 ? 0 : id, (n & 0x2) != 0x0 ? "" : type, (n & 0x4) != 0x0 ? false : favorite);
	}
	public final int getId() {
		return this.id;
	}
	public final String getType() {
		return this.type;
	}
	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FavoriteEntry)) {
			return false;
		}
		final FavoriteEntry entry = (FavoriteEntry) other;
		return this.id == entry.id && Intrinsics.areEqual(this.type, entry.type) && this.favorite == entry.favorite;
	}
	@Override
	public int hashCode() {
		// Combines id, type and flag with multiplier 31, over the same fields that equals
		// compares.
		return (this.id * 31 + (this.type != null ? this.type.hashCode() : 0)) * 31 + (this.favorite ? 1 : 0);
	}
}
