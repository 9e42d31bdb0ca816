/*
 * No-op touch-up listener SceneBar holds until a real one is set.
 */
package biz.i20.ellero.widget.firegram.scenebar;

import biz.i20.ellero.widget.firegram.OnFiregramTouchUpListener;

final class EmptyTouchUpListener implements OnFiregramTouchUpListener {
    @Override
    public void onTouchUp() {

    }
}
