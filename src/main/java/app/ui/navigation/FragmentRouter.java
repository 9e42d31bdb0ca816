package app.ui.navigation;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.d_2;

import s.a.a.h.c_2;

public class FragmentRouter extends s.a.a.g.a {
    
    // while true, incoming navigation commands are ignored
    protected boolean blocked = false;
    
    public FragmentRouter(d_2 fm, int containerId) {
        super(fm, containerId);
    }
    
    /**
     * No fragment is created for any key; the key is only logged.
     */
    @Override
    protected Fragment a(String screenKey, Object data) {
        t.a.a.a("passed screenKey: %s", screenKey);
        return null;
    }

    @Override
    public void a(c_2 command) {
        // Commands that arrive while blocked are dropped, not queued, so they never replay after
        // unblocking.
        if (!blocked) {
            super.a(command);
        }
    }
    
    @Override
    protected Intent b(String screenKey, Object data) {
        return null;
    }
}
