/*
 * Copies the three values a place row needs out of a Place, once, in Companion.from: the program
 * id from the place's entity, the title and the address. The fields are final, so later changes to
 * the Place don't reach a model already built.
 */
package app.ui.place;

import app.place.util.Place;

/**
 * What a place row shows: its program (for the badge), title and address, read once from the
 * place.
 */
public final class PlaceItemModel {
    public static final Companion Companion = new Companion();

    /**
     * A boxed Integer, so a null program id from the entity passes through unchanged and callers
     * must check it before unboxing.
     */
    private final Integer programId;
    private final String title;
    private final String address;

    public PlaceItemModel(Integer programId, String title, String address) {
        this.programId = programId;
        this.title = title;
        this.address = address;
    }

    public final Integer getProgramId() {
        return programId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getAddress() {
        return address;
    }

    public static final class Companion {
        private Companion() {
        }

        public final PlaceItemModel from(Place place) {
            return new PlaceItemModel(place.getEntity().getProgramId(), place.getTitle(), place.getAddress());
        }
    }
}
