package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Reads Dart's reply to a message sent on a callback channel: a list of more than one element is
 * an error (code, message, details), a reply that is no list means the channel could not be reached.
 */
public final class ReplyHandler {
    private ReplyHandler() {
    }

    public static void handle(String channelName, Object reply) {
        if (reply instanceof List) {
            List list = (List) reply;
            if (list.size() > 1) {
                Log.e("ReplyHandler", channelName + ": " + list.get(0) + ": " + list.get(1) + " " + list.get(2));
            }
        } else {
            Log.e("ReplyHandler", "Unable to establish connection on channel: " + channelName + ".");
        }
    }
}
