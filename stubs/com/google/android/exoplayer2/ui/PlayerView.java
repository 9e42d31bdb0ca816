// Stand-in for com.google.android.exoplayer2.ui.PlayerView (ExoPlayer 2.9-era API; the served 2.14
// and 2.19 no longer have the factories, views and media source constructors the app calls): the
// view a player shows its video in: a SurfaceView under the view's other children, which are its
// controls (put them into the PlayerView in the layout; layout attributes are not read). With the
// controller on, a tap shows or hides the controls and tells the visibility listener.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private Player player;
    private boolean useController = true;
    private boolean controllerVisible = true;
    private VisibilityListener visibilityListener;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        // Only stores the player; ExoPlayer's view also gives the player its video surface and
        // gives the controls the player.
        this.player = player;
    }

    public View getVideoSurfaceView() {
        return surfaceView;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        setControllerVisible(useController && controllerVisible);
    }

    public void setControllerVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController || event.getActionMasked() != MotionEvent.ACTION_UP) {
            return useController;
        }
        setControllerVisible(!controllerVisible);
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void setControllerVisible(boolean visible) {
        boolean changed = controllerVisible != visible;
        controllerVisible = visible;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != surfaceView) {
                getChildAt(i).setVisibility(visible ? VISIBLE : GONE);
            }
        }
        if (changed && visibilityListener != null) {
            visibilityListener.onVisibilityChange(visible ? VISIBLE : GONE);
        }
    }

    /** Hears when the controls are shown or hidden (View.VISIBLE or View.GONE). */
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
