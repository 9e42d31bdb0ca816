/*
 * Holds one shared instance whose getApplicationCode wraps a Branch session start for the given
 * activity in a Single, with the work done by LinkSubscriber.
 */
package app.branch.link;

import android.app.Activity;

import io.reactivex.Single;

public final class BranchLinkManager {

    public static final BranchLinkManager instance;

    static {
        BranchLinkManager branchIOManager = new BranchLinkManager();
        instance = branchIOManager;
    }

    private BranchLinkManager() {
    }

    public final Single<String> getApplicationCode(Activity activity) {
        // Single.create runs the subscriber on each subscription, so each subscriber starts its
        // own session.
        Single<String> single = Single.create(new LinkSubscriber(activity));
        return single;
    }
}
