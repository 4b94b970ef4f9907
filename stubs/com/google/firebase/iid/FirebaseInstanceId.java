// Stand-in for Firebase's instance id: the app's instance id and token, kept on the device (no
// Firebase server: a token is made on the device when it needs one); holds the listeners told
// when the token is refreshed.
package com.google.firebase.iid;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.InstanceIdState;
import unnamed.StoredToken;
import unnamed.knw;

public class FirebaseInstanceId {
    /** The store, shared by the instances; made by the first getInstance. */
    public static InstanceIdState f;
    private static final Map<knw, FirebaseInstanceId> instances = new HashMap<>();

    public final List e = new CopyOnWriteArrayList();
    /** The app. */
    public final knw c;

    private FirebaseInstanceId(knw app) {
        this.c = app;
    }

    public static synchronized FirebaseInstanceId getInstance(knw app) {
        if (f == null) {
            f = new InstanceIdState(app.context);
        }
        return instances.computeIfAbsent(app, FirebaseInstanceId::new);
    }

    /** Checks that the app has the application id an instance id needs. */
    public static void f(knw app) {
        if (app.options.applicationId == null || app.options.applicationId.isEmpty()) {
            throw new IllegalArgumentException("Please set your Application ID.");
        }
    }

    /** The stored token, or null. */
    public StoredToken a() {
        return f.getToken();
    }

    /** Whether the token needs to be fetched again: there is none. */
    public boolean k(StoredToken token) {
        return token == null;
    }

    /** Fetches a token: made and stored on the device. */
    public void i() {
        f.setToken(InstanceIdState.newRandomId());
    }

    /** The instance id. */
    public String c() {
        return f.getId();
    }
}
