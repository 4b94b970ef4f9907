/*
 * Reply handler that passes each reply received on a BasicMessageChannel to
 * PigeonChannelHelper.handleReply, together with the stored channel name and the
 * VoidResultCallback waiting for the outcome.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

public final class ChannelReply implements 
    BasicMessageChannel.Reply {
    private final int kind;
    public final String channelName;
    public final VoidResultCallback result;
    
    public ChannelReply(VoidResultCallback resultCallback, String str, int i) {
        this.kind = i;
        this.result = resultCallback;
        this.channelName = str;
    }
    
    @Override
    public final void reply(Object obj) {
        String str;
        // Whatever kind holds, every case sets str to channelName, so the same name reaches
        // handleReply for all kinds.
        switch (this.kind) {
            case 0: {
                str = this.channelName;
                break;
            }
            case 1: {
                str = this.channelName;
                break;
            }
            case 2: {
                str = this.channelName;
                break;
            }
            case 3: {
                str = this.channelName;
                break;
            }
            default: {
                str = this.channelName;
                break;
            }
        }
        PigeonChannelHelper.handleReply(this.result, str, obj);
    }
}
