/*
 * Sends an error reply over a Flutter channel as a three-element list of code, message and null.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.ArrayList;

public final class ErrorReplier
{
    public final Reply reply;
    public final ArrayList arguments;
    
    public ErrorReplier(final ArrayList arguments, final Reply reply) {
        this.arguments = arguments;
        this.reply = reply;
    }
    
    public final void replyError(final Throwable t) {
        final ArrayList<Object> list = new ArrayList<Object>(3);
        // Any Throwable other than ProcessorRuntimeException fails this cast with
        // ClassCastException before a reply is sent.
        final ProcessorRuntimeException ex = (ProcessorRuntimeException)t;
        list.add(ex.code);
        list.add(ex.getMessage());
        list.add(null);
        this.reply.reply(list);
    }
}
