// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging,
// whose Google servers can't be reached here): the service that push messages are delivered to. A
// push is delivered by starting the service with an intent whose extras are the message's data; it
// reaches onMessageReceived on a worker thread, as in the real service, and the service stops when
// idle.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class FirebaseMessagingService extends Service {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final AtomicInteger running = new AtomicInteger();

    public FirebaseMessagingService() {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /**
     * Never called here; Firebase's service calls it on each new token.
     */
    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        running.incrementAndGet();
        executor.execute(() -> {
            try {
                // Any non-null intent counts as a message here; Firebase's service checks the
                // intent's action.
                if (intent != null) {
                    onMessageReceived(new RemoteMessage(intent.getExtras()));
                }
            } finally {
                if (running.decrementAndGet() == 0) {
                    stopSelf(startId);
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
