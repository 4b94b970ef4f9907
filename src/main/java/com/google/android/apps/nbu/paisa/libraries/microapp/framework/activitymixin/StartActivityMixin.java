package com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin;

import android.content.Intent;
import android.util.SparseArray;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import unnamed.ActivityResultHandler;
import unnamed.ActivityStarter;
import unnamed.Assertions;
import unnamed.ClassLogger;
import unnamed.PendingActivityResult;
import unnamed.ResultPayload;
import unnamed.ThreadUtil;

/**
 * Mixin to handle {@link startActivityForResult()} requests.
 */
public final class StartActivityMixin implements DefaultLifecycleObserver {

    public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/nbu/paisa/libraries/microapp/framework/activitymixin/StartActivityMixin");

    public final Map<String, ActivityResultHandler> callbacks = new HashMap<>();
    public final SparseArray<PendingActivityResult> pendingRequests = new SparseArray<>();
    private final SecureRandom random = new SecureRandom();

    public final Fragment fragment;

    public StartActivityMixin(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Registers callbacks for the given {@link ActivityResultHandler} instance.
     */
    public void registerCallback(ActivityResultHandler callback) {
        ThreadUtil.checkMainThread();
        // Registration is accepted only while the lifecycle is INITIALIZED or CREATED. Later calls
        // fail the check.
        Lifecycle.State state = fragment.getLifecycle().getCurrentState();
        Assertions.checkState(
                state == Lifecycle.State.INITIALIZED
                        || state == Lifecycle.State.CREATED,
                "registerCallback not called onCreate()");
        // Callbacks are keyed by toString(), so two handlers with equal strings collide, and the
        // second registration fails.
        String key = callbackKey(callback);
        Assertions.checkState(callbacks.get(key) == null, "Callback already registered.");
        callbacks.put(key, callback);
    }

    /**
     * Like {@link android.app.Activity#startActivityForResult}, but allowing a callback to receive the result.
     *
     * @param callback Previously registered callback to receive the activity result.
     */
    public void launchForResult(Intent intent, ResultPayload payload, ActivityResultHandler callback) {
        ThreadUtil.checkMainThread();
        // With no activity, nothing is launched and no pending entry is stored, so the callback is
        // never invoked for this call.
        if (fragment.getActivity() == null) {
            logger.atWarning()
                    .withInjectedLogSite("com/google/android/apps/nbu/paisa/libraries/microapp/framework/activitymixin/StartActivityMixin",
                            "startActivityForResult", 145, "StartActivityMixin.java")
                    .log("startActivityForResult invoked when Activity is null");
            return;
        }

        // The callback was not registered in onCreate, crash.
        String key = callbackKey(callback);
        Assertions.checkState(callbacks.containsKey(key), "Callback not registered.");

        int requestCode = allocateRequestCode();
        PendingActivityResult request = PendingActivityResult.create(key, payload.data);
        // The pending entry is stored before starting, so a result carrying this code can be
        // matched to its callback key and payload.
        pendingRequests.put(requestCode, request);
        ActivityStarter.startActivityForResult(fragment, intent, requestCode);
    }

    /**
     * Hands the result of a request this mixin launched to the callback it was launched with,
     * together with that request's payload. Returns whether the request code was this mixin's.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        PendingActivityResult request = pendingRequests.get(requestCode);
        if (request == null) {
            return false;
        }
        pendingRequests.remove(requestCode);
        callbacks.get(request.key).onActivityResult(request.data, resultCode, data);
        return true;
    }

    public static String callbackKey(ActivityResultHandler callback) {
        return callback.toString();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Drops every registration and pending request. A result for a request made earlier then
        // finds no entry.
        callbacks.clear();
        pendingRequests.clear();
    }

    /**
     * Allocates request code that is not currently in use.
     *
     */
    public int allocateRequestCode() {
        int requestCode = randomRequestCode();
        // Retries until a free code is found. This terminates only while fewer than 65536 requests
        // are pending.
        while (pendingRequests.get(requestCode) != null) { // Check if request code is free.
            requestCode = randomRequestCode();
        }
        return requestCode;
    }

    /**
     * Generates a random request code.
     *
     */
    private int randomRequestCode() {
        // Codes range over 0..65535, within the lower 16 bits (65535 = 0xFFFF).
        return random.nextInt(65536);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }
}
