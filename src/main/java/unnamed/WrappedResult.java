/*
 * VoidResultCallback that answers a channel message through a BasicMessageChannel.Reply.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class WrappedResult implements VoidResultCallback {
    final BasicMessageChannel.Reply reply;
    final ArrayList list;
    
    public WrappedResult(ArrayList arrayList, BasicMessageChannel.Reply basicMessageChannel$Reply) {
        this.list = arrayList;
        this.reply = basicMessageChannel$Reply;
    }
    
    @Override
    public final void error(Throwable throwable) {
        // Errors are replied as the list HashEqualityUtil.errorToList builds.
        this.reply.reply(HashEqualityUtil.errorToList(throwable));
    }
    
    @Override
    public final void success() {
        // On success, null is put at index 0 of the caller's list and the list is sent as the
        // reply; the list is changed in place, so reusing it adds one more element each time.
        this.list.add(0, null);
        this.reply.reply(this.list);
    }
}
