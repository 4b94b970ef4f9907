/*
 * Reduces a Flutter method-channel reply to a boolean on the pending invocation's completer:
 * success sets true, while an error or an unimplemented method sets false and drops their details.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class ResultAdapter implements MethodChannel.Result
{
    final PendingInvocation holder;
    
    public ResultAdapter(final PendingInvocation holder) {
        this.holder = holder;
    }
    
    @Override
    public final void error(final String s, final String s2, final Object o) {
        ((Completer)this.holder.completer).set(false);
    }
    
    @Override
    public final void notImplemented() {
        ((Completer)this.holder.completer).set(false);
    }
    
    @Override
    public final void success(final Object o) {
        ((Completer)this.holder.completer).set(true);
    }
}
