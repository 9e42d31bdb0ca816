/*
 * Anything that can hand back the Synopsis it holds.
 */
package biz.i20.campuzcore.ui.adapter.synopsis;

import app.synopsis.request.Synopsis;

public interface SynopsisProvider {
    Synopsis getSynopsis();
}
