/*
 * Reports a failure back over a Flutter message channel, choosing its behavior by the kind code
 * given at construction.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class ErrorReplyCallback implements ErrorCallback2 {

    public final ArrayList values;
    public final BasicMessageChannel.Reply reply;
    /**
     * Selects the onError branch; any value other than 0 answers the pending message with the
     * error.
     */
    private final int kind;

    public ErrorReplyCallback(ArrayList values, BasicMessageChannel.Reply reply, int kind) {
        this.kind = kind;
        this.values = values;
        this.reply = reply;
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                // The error is converted to a list before replying, so the channel's codec can
                // encode it.
                ArrayList list = HashEqualityHelper.errorToList(error);
                this.reply.reply(list);
                return;
        }
    }
}
