// Stand-in for com.google.android.gms.maps.CameraUpdate (see MapView): a move of the camera,
// worked out from the camera position it starts at.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition from(CameraPosition position);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition applyTo(CameraPosition position) {
        return move.from(position);
    }
}
