package unnamed;

import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.ArrayList;

/**
 * The reply of one downsizeImage message and the list its result is prepended to.
 */
public final class UploadProgressReply {
    public final ArrayList values;
    public final Reply reply;

    public UploadProgressReply(ArrayList values, Reply reply) {
        this.values = values;
        this.reply = reply;
    }

    /** Replies [code, message, null] for a CodedRuntimeException. */
    public final void error(Throwable t) {
        CodedRuntimeException exception = (CodedRuntimeException) t;
        ArrayList<Object> list = new ArrayList<>(3);
        list.add(exception.code);
        list.add(exception.getMessage());
        list.add(null);
        this.reply.reply(list);
    }
}
