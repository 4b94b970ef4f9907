package unnamed;

import android.content.Context;
import android.content.Intent;

/** Asks the device's push channel connection for a heartbeat, keeping it alive while a conversation is open. */
public final class HeartbeatSender {
    private final Context context;

    public HeartbeatSender(Context context) {
        this.context = context;
    }

    public void sendHeartbeat() {
        context.sendBroadcast(new Intent("com.google.android.intent.action.GTALK_HEARTBEAT"));
        context.sendBroadcast(new Intent("com.google.android.intent.action.MCS_HEARTBEAT"));
    }
}
