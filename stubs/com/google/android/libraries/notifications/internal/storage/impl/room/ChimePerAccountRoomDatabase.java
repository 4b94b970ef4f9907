// Stand-in for the notifications library: the per-account database, keeping thread states in memory.
package com.google.android.libraries.notifications.internal.storage.impl.room;

import java.util.ArrayList;
import java.util.List;

public class ChimePerAccountRoomDatabase {
    public final List<Object> threadStates = new ArrayList<>();
}
