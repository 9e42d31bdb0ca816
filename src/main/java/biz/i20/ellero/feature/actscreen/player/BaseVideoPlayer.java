/*
 * An abstract VideoPlayer base that keeps the ActPart given at construction and exposes it
 * read-only to subclasses.
 */
package biz.i20.ellero.feature.actscreen.player;

import app.network.response2.ActPart;

public abstract class BaseVideoPlayer implements VideoPlayer {

    private final ActPart session;

    public BaseVideoPlayer(ActPart session) {
        this.session = session;
    }

    protected final ActPart getSession() {
        return this.session;
    }
}
