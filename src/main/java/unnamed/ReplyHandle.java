package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/**
 * Holds the reply of one Pigeon host-API message and the list the result is wrapped in.
 */
public final class ReplyHandle {
    public final ArrayList data;
    public final BasicMessageChannel.Reply reply;

    public ReplyHandle(ArrayList data, BasicMessageChannel.Reply reply, byte[] unused) {
        this.data = data;
        this.reply = reply;
    }
}
