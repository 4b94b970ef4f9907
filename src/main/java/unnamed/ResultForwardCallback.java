/*
 * Ignores the success value and sends the shared state map to the second channel result; errors
 * are left to ChannelResult.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public final class ResultForwardCallback extends ChannelResult {
    final MethodChannel.Result result;
    final Map state;

    public ResultForwardCallback(MethodChannel.Result channelResult, MethodChannel.Result channelResult2, Map map) {
        super(channelResult);
        this.result = channelResult2;
        this.state = map;
    }

    @Override
    public final void sendSuccess(Object success) {
        // The map is sent as it stands at reply time, including changes made by other callbacks.
        this.result.success(this.state);
    }
}
