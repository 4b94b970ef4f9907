// Stand-in for Firebase's instance id: holds the listeners told when the token is refreshed.
package com.google.firebase.iid;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseInstanceId {
    public final List e = new CopyOnWriteArrayList();
}
