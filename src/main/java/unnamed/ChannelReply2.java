/*
 * Flutter BasicMessageChannel reply that passes the reply message, tagged with the channel name,
 * to ReplyHandler.handle.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.List;

public final class ChannelReply2 implements Reply
{
    /**
     * Only value 1 filters the message; 0 and every other value forward it unchanged.
     */
    private final int kind;
    public final String channelName;
    
    public ChannelReply2(final String channelName, final int kind) {
        this.kind = kind;
        this.channelName = channelName;
    }
    
    @Override
    public final void reply(final Object message) {
        // The default label is listed first, but matching is by value, so kind 1 still reaches its
        // own case.
        switch (this.kind) {
            default: {
                ReplyHandler.handle(this.channelName, message);
                break;
            }
            case 1: {
                // Kind 1 logs a list of more than one element as code, message and details.
                if (message instanceof List) {
                    final List list = (List)message;
                    // A list with zero or one element is dropped without any call.
                    if (list.size() > 1) {
                        ReplyHandler.handle(this.channelName, list);
                    }
                }
                else {
                    ReplyHandler.handle(this.channelName, message);
                }
                break;
            }
            case 0: {
                ReplyHandler.handle(this.channelName, message);
                break;
            }
        }
    }
}
