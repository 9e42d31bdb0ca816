package app.stream.list;

import app.access.filter.ContentManager;
import app.event.model.StreamModel;

import biz.i20.data.database.entity.SettingsBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base data object that keeps currently bound selection status of stream item.
 */
public final class StreamItem {

    private final StreamModel stream;

    private boolean selected;

    private final String placeName;

    public StreamItem(StreamModel stream, boolean selected)
    {
        super();

        this.stream = stream;
        this.selected = selected;

        String orEmpty;

        // The place name is looked up once, here; later changes to the place setting are not
        // reflected in this item.
        SettingsBase placeSetting = ContentManager.Companion.getEntityOfType("place", stream.getPlaceId());
        // A missing place setting or a null name both fall back to an empty string, so placeName
        // is never null.
        if (placeSetting == null || (orEmpty = placeSetting.getStringOrEmpty("name")) == null) {
            orEmpty = "";
        }

        this.placeName = orEmpty;
    }

    /**
     * Sets the selection status of the stream
     */
    public final void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    /**
     * Returns the selection status of the stream.
     */
    public final boolean isSelected()
    {
        return this.selected;
    }

    /**
     * Returns the underlying stream object.
     */
    public final StreamModel getStream()
    {
        return this.stream;
    }

    /**
     * Returns the name of the stream's place, or an empty string.
     */
    public final String getPlaceName()
    {
        return this.placeName;
    }

    /**
     * Equality covers the stream and the selection flag but not placeName; hashCode is not
     * overridden to match.
     */
    @Override
    public boolean equals(Object other)
    {
        if (other != null && other instanceof StreamItem) {
            StreamItem otherItem = (StreamItem) other;
            if (Intrinsics.areEqual(otherItem.stream, this.stream) && otherItem.selected == this.selected) {
                return true;
            }
        }
        return false;
    }

}
