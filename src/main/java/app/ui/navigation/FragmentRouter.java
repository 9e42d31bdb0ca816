/*
 * Cicerone navigator that can be muted. While `blocked` is true, each command passed to
 * applyCommand is dropped. Otherwise the command goes to the SupportAppNavigator logic. Screen
 * keys map to no fragment and no activity intent; the fragment lookup only logs the key.
 */
package app.ui.navigation;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ru.terrakok.cicerone.commands.Command;

public class FragmentRouter extends ru.terrakok.cicerone.android.SupportAppNavigator {
    
    // while true, incoming navigation commands are ignored
    protected boolean blocked = false;
    
    public FragmentRouter(FragmentActivity fm, int containerId) {
        super(fm, containerId);
    }
    
    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        timber.log.Timber.d("passed screenKey: %s", screenKey);
        return null;
    }

    @Override
    public void applyCommand(Command command) {
        // `blocked` is protected and never set here, so a subclass must toggle it to stop or
        // resume navigation.
        if (!blocked) {
            super.applyCommand(command);
        }
    }
    
    @Override
    protected Intent createActivityIntent(String screenKey, Object data) {
        return null;
    }
}
