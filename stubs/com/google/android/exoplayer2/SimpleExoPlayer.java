// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer 2.9-era API; the served
// 2.14 and 2.19 no longer have the factories, views and media source constructors the app calls): a
// player that decodes nothing but keeps playback's state as a real one would. prepare() goes to
// buffering, reads the source and then, on the main thread, goes to ready, or back to idle with a
// source error when the source can't be read; while ready and set to play, the position runs
// with the clock up to the source's length (known only for clipped sources), where playback ends.
// Listeners hear each change of state or of play-when-ready.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final int[] rendererTypes;
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable onEnd = this::checkEnded;
    private int playbackState = STATE_IDLE;
    private int preparations;
    private boolean playWhenReady;
    private long durationMs = C.TIME_UNSET;
    private long positionMs;
    private long positionSince;
    private SurfaceView surfaceView;

    SimpleExoPlayer(int[] rendererTypes) {
        this.rendererTypes = rendererTypes;
    }

    public void prepare(MediaSource mediaSource) {
        // In this stub the length comes from the source before preparing, whereas ExoPlayer learns
        // it from the source's timeline while preparing.
        long durationUs = mediaSource.getDurationUs();
        durationMs = durationUs == C.TIME_UNSET ? C.TIME_UNSET : durationUs / 1000;
        positionMs = 0;
        setState(STATE_BUFFERING);
        int preparation = ++preparations;
        // the source is read off the main thread, as a player's loader does
        new Thread(() -> {
            IOException failure = null;
            try {
                mediaSource.open();
            } catch (IOException e) {
                failure = e;
            }
            IOException error = failure;
            handler.post(() -> {
                if (preparation != preparations || playbackState != STATE_BUFFERING) {
                    return;
                }
                if (error == null) {
                    setState(STATE_READY);
                } else {
                    setState(STATE_IDLE);
                    for (EventListener listener : listeners) {
                        listener.onPlayerError(ExoPlaybackException.createForSource(error));
                    }
                }
            });
        }, "player-source").start();
    }

    public void clearVideoSurface() {
        surfaceView = null;
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        // The view is only kept here and nothing is drawn to it, unlike ExoPlayer, which renders
        // video onto the view's surface.
        this.surfaceView = surfaceView;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        positionMs = getCurrentPosition();
        positionSince = SystemClock.elapsedRealtime();
        this.playWhenReady = playWhenReady;
        scheduleEnd();
        notifyState();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = durationMs == C.TIME_UNSET ? Math.max(0, positionMs) : Math.max(0, Math.min(positionMs, durationMs));
        this.positionSince = SystemClock.elapsedRealtime();
        if (playbackState == STATE_ENDED) {
            // After the end, a seek goes straight to ready in this stub, whereas ExoPlayer goes
            // through buffering first.
            setState(STATE_READY);
        } else {
            scheduleEnd();
        }
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        if (playbackState != STATE_READY || !playWhenReady) {
            return positionMs;
        }
        long position = positionMs + SystemClock.elapsedRealtime() - positionSince;
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    @Override
    public int getRendererType(int index) {
        return rendererTypes[index];
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        positionMs = getCurrentPosition();
        playbackState = STATE_IDLE;
        listeners.clear();
    }

    private void setState(int state) {
        positionMs = getCurrentPosition();
        positionSince = SystemClock.elapsedRealtime();
        playbackState = state;
        scheduleEnd();
        notifyState();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(onEnd);
        if (playbackState == STATE_READY && playWhenReady && durationMs != C.TIME_UNSET) {
            handler.postDelayed(onEnd, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    private void checkEnded() {
        if (playbackState == STATE_READY && durationMs != C.TIME_UNSET && getCurrentPosition() >= durationMs) {
            setState(STATE_ENDED);
        } else {
            scheduleEnd();
        }
    }

    private void notifyState() {
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
