// Stand-in for ru.terrakok.cicerone.android.SupportAppNavigator (Cicerone 2.x, which no registry
// serves): carries out the router's commands in a FragmentActivity. Forward shows the fragment that
// createFragment builds for the key in the container (the first one as the root, later ones on the
// back stack), or else starts the activity that createIntent builds; a key that gets neither is
// ignored. Back pops the back stack, or finishes the activity when it is empty.
package ru.terrakok.cicerone.android;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

public class SupportAppNavigator implements Navigator {
    private final FragmentActivity activity;
    private final int containerId;

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    @Override
    public void applyCommand(Command command) {
        activity.getSupportFragmentManager().executePendingTransactions();
        if (command instanceof Forward) {
            forward((Forward) command);
        } else if (command instanceof Back) {
            back();
        }
    }

    private void forward(Forward command) {
        String screenKey = command.getScreenKey();
        Object data = command.getTransitionData();
        // The fragment is tried first here and an unknown key is dropped; Cicerone 2.x tries
        // createActivityIntent first and throws for a key that builds neither.
        Fragment fragment = createFragment(screenKey, data);
        if (fragment != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction().replace(containerId, fragment);
            // The first fragment stays off the back stack here; Cicerone adds every forwarded
            // fragment.
            if (fragmentManager.findFragmentById(containerId) != null) {
                transaction.addToBackStack(screenKey);
            }
            transaction.commit();
            return;
        }
        Intent intent = createIntent(screenKey, data);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    private void back() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            activity.finish();
        }
    }

    /** The fragment for the screen key, or null when the key names no fragment screen. */
    protected Fragment createFragment(String screenKey, Object data) {
        // Returns null here; Cicerone declares it abstract.
        return null;
    }

    /** The intent that starts the activity of the screen key, or null. */
    protected Intent createIntent(String screenKey, Object data) {
        return createActivityIntent(screenKey, data);
    }

    protected Intent createActivityIntent(String screenKey, Object data) {
        return null;
    }
}
