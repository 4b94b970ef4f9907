package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/** Answers a getTaskStatus call: the status (or null) on success, an error list on failure. */
public final class CallbackReply {
    private final ArrayList list;
    private final BasicMessageChannel.Reply reply;

    public CallbackReply(ArrayList list, BasicMessageChannel.Reply reply) {
        this.list = list;
        this.reply = reply;
    }

    public final void success(Object value) {
        list.add(0, value);
        reply.reply(list);
    }

    public final void error(Throwable error) {
        reply.reply(HashEqualityHelper.errorToList(error));
    }
}
