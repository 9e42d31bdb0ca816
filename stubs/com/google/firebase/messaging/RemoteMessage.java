// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging, whose Google
// servers can't be reached here): one push message, its data as the extras of the intent that
// delivered it (string values; the keys "from" and "google.message_id" are its sender and id).
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? new Bundle(bundle) : new Bundle();
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only "from" and "google." keys are dropped; Firebase's getData also drops "gcm."
            // keys and "collapse_key".
            if (value instanceof String && !key.equals("from") && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        return bundle.getString("google.message_id");
    }

    public Intent toIntent() {
        return new Intent().putExtras(bundle);
    }
}
