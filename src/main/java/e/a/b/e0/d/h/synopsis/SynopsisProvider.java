package e.a.b.e0.d.h.synopsis;

import app.synopsis.request.Synopsis;

/**
 * Supplies the synopsis for a component that needs one.
 */
public interface SynopsisProvider {
    Synopsis getSynopsis();
}
