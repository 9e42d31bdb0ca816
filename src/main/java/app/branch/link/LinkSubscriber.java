/*
 * On each subscription, starts a Branch session with the activity's intent data and passes the
 * emitter to LinkCallback, which later emits the result.
 */
package app.branch.link;

import android.app.Activity;
import android.content.Intent;

import io.branch.referral.Branch;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

final class LinkSubscriber implements SingleOnSubscribe<String> {


    final Activity activity;

    LinkSubscriber(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(SingleEmitter<String> source) {
        Branch branch = Branch.getInstance();
        LinkCallback callback = new LinkCallback(source);
        // The intent is read at subscription time, not when this object is built.
        Intent intent = activity.getIntent();
        branch.initSession(callback, intent.getData(), activity);

    }
}
