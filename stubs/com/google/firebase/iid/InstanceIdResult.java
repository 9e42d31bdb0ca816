// Stand-in for com.google.firebase.iid.InstanceIdResult (Firebase Instance ID, whose Google servers
// can't be reached here): this app install's id and its push token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
