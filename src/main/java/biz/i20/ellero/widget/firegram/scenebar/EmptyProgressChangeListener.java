/*
 * No-op progress listener that SceneBar holds until a real one is set.
 */
package biz.i20.ellero.widget.firegram.scenebar;

import biz.i20.ellero.widget.firegram.OnFiregramProgressChangeListener;

final class EmptyProgressChangeListener implements OnFiregramProgressChangeListener {
    @Override
    public void onProgressChanged(float v) {

    }
}
