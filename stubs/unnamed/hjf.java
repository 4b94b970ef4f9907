// Stand-in for the notifications library: the thread state store (obfuscated name hjf) on its per-account database b.
package unnamed;

import com.google.android.libraries.notifications.internal.storage.impl.room.ChimePerAccountRoomDatabase;

public final class hjf {
    public static final kdb a = kdb.l("com/google/android/libraries/notifications/internal/storage/impl/room/ThreadStateStorage");
    public final ChimePerAccountRoomDatabase b;

    public hjf(ChimePerAccountRoomDatabase b) {
        this.b = b;
    }
}
