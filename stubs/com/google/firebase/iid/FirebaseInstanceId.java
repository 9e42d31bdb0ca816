// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID, whose Google
// servers can't be reached here): the id of this app install and its push token, made up once per
// process (the token is "fcm-" and the id) instead of being issued by Google.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String id = UUID.randomUUID().toString().replace("-", "");

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }

    public Task<InstanceIdResult> getInstanceId() {
        // The task is already complete on return, where Firebase's task waits on its servers.
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return "fcm-" + id;
            }
        });
    }
}
