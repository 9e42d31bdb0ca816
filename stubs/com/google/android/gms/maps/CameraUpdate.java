// Stand-in for com.google.android.gms.maps.CameraUpdate (see MapView): a move of the camera,
// worked out from the camera position it starts at.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition from(CameraPosition position);
    }

    /** A move that depends on the size (in pixels) of the map it is made on. */
    interface SizedMove {
        CameraPosition from(CameraPosition position, android.view.View map);
    }

    private final SizedMove move;

    CameraUpdate(Move move) {
        this.move = (position, map) -> move.from(position);
    }

    CameraUpdate(SizedMove move) {
        this.move = move;
    }

    CameraPosition applyTo(CameraPosition position, android.view.View map) {
        return move.from(position, map);
    }
}
