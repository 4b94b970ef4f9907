// Stand-in for the notifications library's per-account Room database: a database its registration work runs transactions on.
package com.google.android.libraries.notifications.platform.internal.room;

import unnamed.RegistrationContext;

public abstract class GnpPerAccountRoomDatabase extends RegistrationContext {
}
