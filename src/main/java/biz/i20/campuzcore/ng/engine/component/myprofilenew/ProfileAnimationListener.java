/*
 * An animation listener tied to one view and a target visibility. It shrinks the view's scale to
 * zero after a fade-out ends and restores full scale as a fade-in starts. ProfileOffsetListener
 * attaches one to each alpha animation it starts.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import android.view.View;
import android.view.animation.Animation;

public final class ProfileAnimationListener implements Animation.AnimationListener{
    final int visibility;
    final View view;

    ProfileAnimationListener(int visibility, View view) {
        this.visibility = visibility;
        this.view = view;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.visibility == View.INVISIBLE) {
            view.setScaleX(0.0f);
            view.setScaleY(0.0f);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (this.visibility == View.VISIBLE) {
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
    }
}
