/*
 * No-op touch-down listener that SceneBar holds until a real one is set.
 */
package biz.i20.ellero.widget.firegram.scenebar;

import biz.i20.ellero.widget.firegram.OnFiregramTouchDownListener;

final class EmptyTouchDownListener implements OnFiregramTouchDownListener {
    @Override
    public void onTouchDown(float v) {

    }
}
