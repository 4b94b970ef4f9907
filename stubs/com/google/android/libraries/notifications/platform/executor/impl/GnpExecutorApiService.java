// Stand-in for the notifications library's executor service (outside code): a started service that
// runs the queued tasks in the background and stops itself when none is running.
package com.google.android.libraries.notifications.platform.executor.impl;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DispatchRunnable;

public class GnpExecutorApiService extends Service {
    /** Tasks waiting for the service; each ACTION_NEW_TASK start takes what is queued. */
    public static final Queue<Object> b = new ConcurrentLinkedQueue<>();
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /** Number of tasks running; changed on the main thread only. */
    public int c;
    private int lastStartId;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        if (intent != null && "ACTION_NEW_TASK".equals(intent.getAction())) {
            Object task;
            while ((task = b.poll()) != null) {
                Runnable runnable = (Runnable) task;
                ++c;
                executor.execute(() -> {
                    try {
                        runnable.run();
                    } finally {
                        // The count goes down on the main thread, then the service may stop.
                        handler.post(new DispatchRunnable(this, 9));
                    }
                });
            }
        }
        a();
        return START_NOT_STICKY;
    }

    /** Stops the service once no task is running. */
    public void a() {
        if (c == 0) {
            stopSelf(lastStartId);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
