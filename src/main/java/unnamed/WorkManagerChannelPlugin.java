/*
 * Connects the channel lifecycle of WorkManagerPlugin to a StyledAttributes bridge: attaching
 * hands over the channel so queued invocations are sent, and detaching hands over null.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

public final class WorkManagerChannelPlugin extends WorkManagerPlugin implements FlutterPlugin
{
    private final StyledAttributes delegate;
    
    public WorkManagerChannelPlugin(final StyledAttributes delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void detachChannel() {
        this.delegate.attach(null);
    }
    
    @Override
    public final void attachChannel(final MethodChannel methodChannel) {
        this.delegate.attach(methodChannel);
    }
}
